/*
 * Runs a four-step guided capture flow for a business record: face verification, video recording,
 * upload, and a finish screen, with each step's prompt shown and spoken aloud. The activity is
 * launched with a serialized RecordDataBody and an optional record id, and on creation it asks the
 * server for the probe text handed to the recorder, closing through a dialog if none is
 * configured. currentStep selects what the main button does. Results come back through
 * onActivityResult and network callbacks, which advance the flow by calling setSteping. Upload
 * callbacks and spoken prompts are routed through mHandler, so their UI work runs on the thread
 * that created the activity.
 */
package com.caldelor.bank.app.rec;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceCollectActivity;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.rec.entity.FaceValidationBody;
import com.caldelor.bank.app.rec.entity.RecordDataBody;
import com.caldelor.bank.app.rec.entity.RecordVideoDataBody;
import com.caldelor.bank.app.rec.entity.RecordVideoProbe;
import com.caldelor.bank.app.rec.entity.RecordVideoProbeListBody;
import com.caldelor.bank.app.rec.entity.RecordVideoProbeListResult;
import com.caldelor.bank.app.rec.entity.UploadVideoResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.core.BaiduTTSHelper;
import com.caldelor.core.jzvd.JZVideoPlayer;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.net.result.StringResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 双录
 */
public class RecordVideoActivity extends BankBaseActivity {

    /**
     * Request code checked in onRequestPermissionsResult for the batch of storage, audio and
     * camera permissions asked for by checkPermission.
     */
    private static final int PERMISSIONS_REQUEST_RECORD = 3012;
    /**
     * Request code for CameraActivity; onActivityResult only handles it together with result code
     * 3200.
     */
    private static final int REQUEST_VIDEO_RECORD = 1500;
    /**
     * Request code that takePhoto passes with the system camera intent.
     */
    private static final int REQUEST_TAKE_PHOTO = 1501;

    @BindView(R.id.stepView)
    HorizontalStepView stepView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.prevText)
    TextView prevText;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.videoPlayer)
    JzvdStd videoPlayer;
    @BindView(R.id.tipText)
    TextView tipText;
    /**
     * Server id of the record. It may be empty on launch, in which case saveRecordDataRequest
     * fills it in after face verification passes. It also names the local .jpg and .mp4 files.
     */
    private String recordDataId;
    /**
     * Index 0 to 3 into tips and stepsBeanList; onViewClick switches on it to decide what the main
     * button does.
     */
    private int currentStep = 0;
    private RecordDataBody mRecordDataBody;
    private List<StepBean> stepsBeanList;
    private String photoPath;
    private String videoPath;
    /**
     * Content of the first probe returned by the server, passed to CameraActivity. It is reset to
     * empty before each probe request and stays empty if that request fails.
     */
    private String probeString;
    /**
     * One prompt per step, indexed by currentStep, so it must keep exactly four entries to match
     * steps 0 to 3.
     */
    private final String[] tips = new String[]{
            "欢迎使用示例金融双录功能\n第一步，请点击人脸核身",
            "第二步，请点击录像",
            "第三步，请点击上传",
            "您已完成双录，谢谢使用"
    };

    /**
     * Launches the flow. The body travels as a Serializable extra and businessId becomes
     * recordDataId, so an empty id makes face verification create a new record first.
     */
    public static void start(Activity context, String businessId, RecordDataBody body) {
        Intent starter = new Intent(context, RecordVideoActivity.class);
        starter.putExtra("recordDataBody", body);
        starter.putExtra("recordDataId", businessId);
        context.startActivity(starter);
    }

    private static final int MSG_UPLOAD_START = 1;
    private static final int MSG_UPLOAD_COMPLETED = 2;
    private static final int MSG_UPLOAD_ERROR = 3;
    private static final int MSG_TEXT_TO_SPEECH_START = 1020;
    private static final int MSG_TEXT_TO_SPEECH_END = 1021;
    private static final int MSG_RECORD_QUIT = 1022;
    /**
     * Upload listener callbacks post here rather than showing or dismissing dialogs themselves.
     * Speech start is also delayed through this handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPLOAD_START:
                    showProgressDialog(false, "正在上传中，请耐心等待...");
                    break;
                case MSG_UPLOAD_COMPLETED:
                    dismissProgressDialog();
                    Bundle data = msg.getData();
                    if (data != null) {
                        String recordDataId = data.getString("recordDataId");
                        String videoFileId = data.getString("fileId");
                        // Both ids are required before the record is updated. A success without a
                        // file id stops here, with the progress dialog dismissed and the flow
                        // still on step 2.
                        if (!TextUtils.isEmpty(recordDataId) && !TextUtils.isEmpty(videoFileId)) {
                            updateRecordDataRequest(recordDataId, videoFileId);
                        }
                    }
                    break;
                case MSG_UPLOAD_ERROR:
                    dismissProgressDialog();
                    break;
                case MSG_TEXT_TO_SPEECH_START:
                    String text = (String) msg.obj;
                    BaiduTTSHelper.get().speak(text);
                    break;
                case MSG_TEXT_TO_SPEECH_END:
                    BaiduTTSHelper.get().stop();
                    break;
                case MSG_RECORD_QUIT:
                    showRecordQuitDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        // Binding must happen before initViews, which reads and writes the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("影像采集", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The body is read back as the same Serializable that start put in; it is null when the
        // activity was launched without it.
        mRecordDataBody = (RecordDataBody) getIntent().getSerializableExtra("recordDataBody");
        recordDataId = getIntent().getStringExtra("recordDataId");
        // With no id the paths stay null here; onViewClick rebuilds videoPath once
        // saveRecordDataRequest has supplied an id.
        if (!TextUtils.isEmpty(recordDataId)) {
            photoPath = FileManager.get().getRecPath(recordDataId + ".jpg");
            videoPath = FileManager.get().getRecPath(recordDataId + ".mp4");
        }

        // Initialised before setSteping(0), which queues the first spoken prompt.
        BaiduTTSHelper.get().init();

        // All four steps start at state -1, meaning not reached; setSteping sets the current step
        // to 0 and finished steps to 1.
        stepsBeanList = new ArrayList<>();
        stepsBeanList.add(new StepBean("认证", -1));
        stepsBeanList.add(new StepBean("录像", -1));
        stepsBeanList.add(new StepBean("上传", -1));
        stepsBeanList.add(new StepBean("完成", -1));
        stepView.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(activity, android.R.color.white))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(activity, R.color.uncompleted_text_color))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(activity, android.R.color.white))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(activity, R.color.uncompleted_text_color))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(activity, R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(activity, R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(activity, R.drawable.attention));//设置StepsViewIndicator AttentionIcon

        // Runs before the null check, so the step view and first prompt are in place even when the
        // error dialog closes the screen.
        setSteping(0);

        // Without a body there are no business and product type codes for the probe request, so
        // the user can only dismiss and leave.
        if (mRecordDataBody == null) {
            showTipDialog("业务类型无效，请重新选择", "确定", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    finish();
                }
            });
            return;
        }

        // The probe text must arrive before recording, since both record buttons pass probeString
        // to CameraActivity.
        doGetRecordVideoProbeListRequest(mRecordDataBody.YWLXBH, mRecordDataBody.CPLXBH);
    }

    /**
     * Moves the flow to step, which must be 0 to 3 because tips has four entries. For step 2,
     * steps 0 and 1 get state 1, step 2 gets 0 and step 3 keeps -1. For step 3, the last one, all
     * four become 1, so the finish screen shows every step complete.
     */
    private void setSteping(int step) {
        currentStep = step;
        tipText.setText(tips[step]);
        sendTextToSpeek(tips[step]);

        // Clears any click listener on the image so only the bound text buttons act.
        imageView.setOnClickListener(null);
        if (step == 0) {
            textView.setText("人脸核身");
            textView2.setVisibility(View.GONE);
            prevText.setVisibility(View.GONE);
        } else if (step == 1) {
            textView.setText("录像");
            textView2.setVisibility(View.VISIBLE);
            prevText.setVisibility(View.GONE);
        } else if (step == 2) {
            textView.setText("上传");
            textView2.setVisibility(View.GONE);
            prevText.setVisibility(View.VISIBLE);
            prevText.setText("返回重新录制");
        } else if (step == 3) {
            textView.setText("完成");
            textView2.setVisibility(View.GONE);
            prevText.setVisibility(View.GONE);
        }

        // The loop marks every earlier step finished; the list is pushed to the view again so the
        // new states are drawn.
        if (stepsBeanList != null && stepsBeanList.size() > step) {
            for (int i = 0; i < step; i++) {
                stepsBeanList.get(i).setState(1);
            }
            if (step == (stepsBeanList.size() - 1)) {
                stepsBeanList.get(step).setState(1);
            } else {
                stepsBeanList.get(step).setState(0);
            }
            stepView.setStepViewTexts(stepsBeanList);//总步骤
        }
    }

    /**
     * The main button's action depends on currentStep. The second button, visible only on step 1,
     * records with the flag set to false instead of true. The back text, visible only on step 2,
     * stops playback and returns to step 1 so the video can be recorded again.
     */
    @OnClick({R.id.textView, R.id.textView2, R.id.prevText})
    public void onViewClick(View view) {
        if (view.getId() == R.id.textView) {
            switch (currentStep) {
                case 0:
                    FaceCollectActivity.startActivityForResult(activity);
                    break;
                case 1:
                    // When any permission is missing, the request is fired and false is returned;
                    // the user must tap again after granting, since nothing resumes recording
                    // automatically.
                    if (checkPermission()) {
                        // Rebuilt here because recordDataId may have been set by
                        // saveRecordDataRequest after initViews ran.
                        videoPath = FileManager.get().getRecPath(recordDataId + ".mp4");
                        CameraActivity.startActivityForResult(activity, videoPath, probeString, true, REQUEST_VIDEO_RECORD);
                    }
                    break;
                case 2:
                    uploadFile(videoPath);
                    break;
                case 3:
                    // Posts the same event as a confirmed back press before closing.
                    EventBus.getDefault().post(new NotifyEvent(277));
                    finish();
                    break;
            }
        } else if (view.getId() == R.id.textView2) {
            if (checkPermission()) {
                videoPath = FileManager.get().getRecPath(recordDataId + ".mp4");
                CameraActivity.startActivityForResult(activity, videoPath, probeString, false, REQUEST_VIDEO_RECORD);
            }
        } else if (view.getId() == R.id.prevText) {
            JZVideoPlayer.releaseAllVideos();
            JZVideoPlayer.goOnPlayOnPause();
            setSteping(1);
        }
    }

    /**
     * Returns true only when all four permissions are granted; otherwise it requests all four
     * together and returns false.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_RECORD);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_RECORD) {
            // The toast is chosen from the first entry of grantResults, which corresponds to
            // READ_EXTERNAL_STORAGE in the requested order.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showToast("授权完成，开始录制吧~");
            } else {
                showToast("授权失败，请重试~");
            }
        }
    }

    //调用系统相机拍摄照片
    private void takePhoto(String photoPath) {
        // Any exception while building or starting the intent is printed and swallowed, so the
        // caller gets no failure signal.
        try {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            File out = new File(photoPath);
            // An old photo at the same path is removed before the camera writes its output there.
            if (out.exists()) {
                out.delete();
            }
            Uri uri = Uri.fromFile(out);
            //指定存储路径，这样就可以保存原图了
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the file at fileName. On a successful parsed response, the returned file id and
     * recordDataId go through MSG_UPLOAD_COMPLETED, which calls updateRecordDataRequest. An empty
     * path only shows a toast and the step stays at 2.
     */
    private void uploadFile(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            FileUploader.uploadFile("https://files.example/File/upload", fileName, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    mHandler.sendEmptyMessage(MSG_UPLOAD_START);
                }

                @Override
                public void onSuccess(String response) {
                    UploadVideoResult uploadVideoResult = new Gson().fromJson(response, UploadVideoResult.class);
                    // A null parse or an unsuccessful result both count as failure and dismiss the
                    // progress dialog through MSG_UPLOAD_ERROR.
                    if (uploadVideoResult != null && uploadVideoResult.isSuccess()) {
                        showToast("文件上传完成");
                        Message message = Message.obtain();
                        message.what = MSG_UPLOAD_COMPLETED;
                        Bundle bundle = new Bundle();
                        // recordDataId is read when the callback runs, not when the upload
                        // started.
                        bundle.putString("recordDataId", recordDataId);
                        bundle.putString("fileId", uploadVideoResult.getFileid());
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    } else {
                        showToast("文件上传失败，请稍后重试");
                        mHandler.sendEmptyMessage(MSG_UPLOAD_ERROR);
                    }
                }

                @Override
                public void onError() {
                    mHandler.sendEmptyMessage(MSG_UPLOAD_ERROR);
                    showToast("文件上传失败");
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * Creates the record from mRecordDataBody and takes the new id from the response data. An
     * empty or null result shows the error toast and leaves the flow on step 0; a network error is
     * left to the base subscriber.
     */
    public void saveRecordDataRequest() {
        ObservableDecorator.decorate(
                RequestClient.get().saveRecordData(mRecordDataBody)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onResult(StringResult result) {
                if (result == null || TextUtils.isEmpty(result.getData())) {
                    showToast(MSG_ERROR);
                    return;
                }
                recordDataId = result.getData();

                // Only reached with a non-empty id, so the recorder and upload steps have a file
                // name base.
                setSteping(1);
            }
        });
    }

    /**
     * Fetches the probe list for the business type and product type. An empty list or empty first
     * content schedules the quit dialog. A null result or an error leaves probeString empty
     * without quitting.
     */
    public void doGetRecordVideoProbeListRequest(String ywlx, String cplx) {
        probeString = "";
        RecordVideoProbeListBody recordVideoProbeListBody = new RecordVideoProbeListBody();
        recordVideoProbeListBody.YWLX = ywlx;
        recordVideoProbeListBody.CPLX = cplx;
        ObservableDecorator.decorate(
                RequestClient.get().getRecordVideoProbeList(recordVideoProbeListBody)).subscribe(new ApiSubcriber<RecordVideoProbeListResult>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onResult(RecordVideoProbeListResult result) {
                if (result != null) {
                    List<RecordVideoProbe> probeList = result.getData();
                    if (probeList == null || probeList.isEmpty()) {
                        // Waits 400 ms before the quit dialog, which stops any speech and closes
                        // the screen when dismissed.
                        mHandler.sendEmptyMessageDelayed(MSG_RECORD_QUIT, 400);
                        return;
                    }
                    // Only the first probe in the list is used; the others are ignored.
                    probeString = StringUtils.getString(probeList.get(0).CONTENT);
                    if (TextUtils.isEmpty(probeString)) {
                        mHandler.sendEmptyMessageDelayed(MSG_RECORD_QUIT, 400);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Marks the record uploaded with the server file id; REMARK is also set to the record id.
     */
    private void updateRecordDataRequest(String recordId, String fileId) {
        RecordVideoDataBody updateDataBody = new RecordVideoDataBody();
        updateDataBody.ID = recordId;
        updateDataBody.IS_UPLOAD = "1"; // 是否上传
        updateDataBody.VIDEO_FILENAME = fileId;
        updateDataBody.REMARK = recordId;

        ObservableDecorator.decorate(
                RequestClient.get().updateRecordData(updateDataBody)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onResult(StringResult result) {
                // Advancing to the final step depends only on onResult being called; the returned
                // data is not read.
                setSteping(3);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face-collection branch matches request code 1131. The captured face comes as a
        // Base64 string held by IntentUtils, not from data.
        if (resultCode == Activity.RESULT_OK && requestCode == 1131) {
            String faceImage = IntentUtils.getInstance().getBitmap();
            if (!TextUtils.isEmpty(faceImage)) {
                Bitmap bitmap = FaceCollectActivity.base64ToBitmap(faceImage);
                faceMatch(bitmap);
            } else {
                showToast("未识别到有效人脸信息！");
            }
        } else if (resultCode == 3200 && requestCode == REQUEST_VIDEO_RECORD) {
            videoPath = data.getStringExtra("videoPath");

            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(videoPath, "", 0);
            videoPlayer.thumbImageView.setImageBitmap(getFrameWithVideo(videoPath));
            setSteping(2);
        }
    }

    /**
     * 人脸核身
     */
    private void faceMatch(Bitmap bitmap) {
        byte[] fileData = BitmapUtils.resize(bitmap, 200, 200);
        String faceId = Base64.encodeToString(fileData, Base64.NO_WRAP);

        FaceValidationBody faceValidationBody = new FaceValidationBody();
        faceValidationBody.certno = mRecordDataBody.ZJH;
        faceValidationBody.certname = mRecordDataBody.MC;
        faceValidationBody.faceid = faceId;

        User user = SharedData.get().getLoginUser();
        if (user != null) {
            UserInfo userInfo = user.getUserInfo();
            if (userInfo != null) {
                faceValidationBody.ygh = userInfo.YGH;
                faceValidationBody.xm = userInfo.XM;
            }
        }
        ObservableDecorator.decorate(RequestClient.get().faceMatchById(faceValidationBody))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        sendResult(true, result.getDesc());
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        sendResult(false, result.getDesc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendResult(false, ApiSubcriber.MSG_ERROR);
                    }

                    // On a pass with no record id yet, the record is created first and
                    // saveRecordDataRequest advances to step 1. On a pass with an id, step 1
                    // follows after 300 ms. Any failure, including network errors, shows the retry
                    // dialog after 300 ms and stays on step 0.
                    private void sendResult(boolean pass, String desc) {
                        if (pass) {
                            if (TextUtils.isEmpty(recordDataId)) {
                                saveRecordDataRequest();
                            } else {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        setSteping(1);
                                    }
                                }, 300);
                            }
                        } else {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    showTipDialog("人脸核身失败，请重试");
                                }
                            }, 300);
                        }
                    }
                });
    }

    /**
     * 获取视频帧
     */
    private Bitmap getFrameWithVideo(String videoPath) {
        // Reads a representative frame from the recorded file for the thumbnail. A missing file
        // shows a toast and returns null, which leaves the thumbnail empty.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        File file = new File(videoPath);
        if (file.exists()) {
            media.setDataSource(file.getAbsolutePath());
            return media.getFrameAtTime();
        } else {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Empty text is skipped. Speech starts 300 ms later through MSG_TEXT_TO_SPEECH_START, so each
     * step's prompt is spoken after its text is set.
     */
    private void sendTextToSpeek(String text) {
        if (!TextUtils.isEmpty(text)) {
            Message message = Message.obtain();
            message.what = MSG_TEXT_TO_SPEECH_START;
            message.obj = text;
            mHandler.sendMessageDelayed(message, 300);
        }
    }

    private void showRecordQuitDialog() {
        // Speech is stopped before the dialog so a pending prompt does not run over the quit
        // message; dismissing the dialog closes the screen.
        mHandler.sendEmptyMessage(MSG_TEXT_TO_SPEECH_END);
        showTipDialog("您办理的业务产品暂未开通，不需要影像采集", "确定", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // Speech is paused and all players released whenever the screen leaves the foreground,
        // including while CameraActivity or face collection is open.
        BaiduTTSHelper.get().pause();

        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech helper and the face image held by IntentUtils, both of which outlive
        // single calls.
        BaiduTTSHelper.get().release();
        IntentUtils.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Both the title bar back button and the system back key come here. Only a confirmed
        // choice posts the notify event and closes; cancelling just dismisses the dialog.
        new PromptDialog(activity, "确定退出双录吗？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                EventBus.getDefault().post(new NotifyEvent(277));
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
