/*
 * Screen that lets the user pick up to nine images with PictureSelector, shows them in a
 * four-column grid that previews on tap, and uploads them after a confirmation dialog. The "type"
 * extra chooses UploadSealAsyncTask or UploadImageAsyncTask. Their listener callbacks post through
 * handler to disable the button, mark the current item and store each item's status. On
 * completion, failures are counted and the button becomes a finish action. It returns the entity
 * list with RESULT_OK, or first offers to upload the same list again. Callers open the screen
 * through the start methods with startActivityForResult.
 */
package com.caldelor.select;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.caldelor.bank.R;
import com.caldelor.bank.app.util.GlideEngine;
import com.caldelor.base.BankApplication;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.result.ResponseCode;
import com.caldelor.select.adapter.PictureGridAdapter;
import com.caldelor.select.entity.PictureEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PictureSelectUploadAcitivity extends BankBaseActivity {

    public static final int PICTURE_UPLOAD = 4028;
    /**
     * Values for the "type" extra. onCreate reads 0 (UPLOAD_TYPE_SEAL) when the extra is absent,
     * and any other value means a confirmed upload starts no task.
     */
    public static final int UPLOAD_TYPE_SEAL = 0;
    public static final int UPLOAD_TYPE_FILE = 1;

    private TextView uploadText;
    private TextView uploadTip;
    private RecyclerView mRecyclerView;
    private PictureGridAdapter mAdapter;
    /**
     * Cap shared by the grid adapter and the gallery picker, so both allow the same nine images.
     */
    private final int maxSelectNum = 9;
    /**
     * Passed to the seal task through execute and to the file task through its constructor.
     */
    private String param;
    private int uploadType;
    /**
     * Only the file upload task receives this flag.
     */
    private boolean addWaterMark;

    /**
     * Always requests the seal upload type. The watermark extra is left unset, so onCreate reads
     * false.
     */
    public static void start(Activity activity, String param, int requestCode) {
        Intent intent = new Intent(activity, PictureSelectUploadAcitivity.class);
        intent.putExtra("type", UPLOAD_TYPE_SEAL);
        intent.putExtra("param", param);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * General entry point: type selects the upload task, and addWaterMark is forwarded only to the
     * file upload.
     */
    public static void start(Activity activity, String param, boolean addWaterMark, int type, int requestCode) {
        Intent intent = new Intent(activity, PictureSelectUploadAcitivity.class);
        intent.putExtra("type", type);
        intent.putExtra("param", param);
        intent.putExtra("addWaterMark", addWaterMark);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture_upload);
        initBackTitle("图片上传", true);

        param = getIntent().getStringExtra("param");
        uploadType = getIntent().getIntExtra("type", 0);
        addWaterMark = getIntent().getBooleanExtra("addWaterMark", false);

        uploadTip = findViewById(R.id.uploadTip);
        uploadText = findViewById(R.id.uploadText);
        // This first action asks for confirmation; onUploadImageResult later replaces this
        // listener with the finish-or-retry action.
        uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureEntity> list = mAdapter.getEntities();
                if (!list.isEmpty()) {
                    showUploadDialog(list);
                } else {
                    showToast("请先选择图片");
                }
            }
        });

        mRecyclerView = findViewById(R.id.recycler);
        // Four columns, matching the four passed to the spacing decoration below.
        PictureGridLayoutManager manager = new PictureGridLayoutManager(this, 4, 1, false);
        mRecyclerView.setLayoutManager(manager);
        // 每行显示个数
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        // The onAddPicClickListener field is already set here, because instance field initializers
        // run before onCreate.
        mAdapter = new PictureGridAdapter(activity, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Taps on a tile preview the media by its MIME type; nothing happens while the list is
            // empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Videos play from getAndroidQToPath when it is non-empty, otherwise from
                    // getPath.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // For audio, a content URI path is swapped for getAndroidQToPath; plain file
                    // paths are used directly.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(activity).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Images open the library's external preview at the tapped position over the
                    // whole selected list.
                    default:
                        // 预览图片
                        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
                        windowAnimationStyle.activityPreviewEnterAnimation = R.anim.picture_anim_up_in;                  // 预览显示时进入动画
                        windowAnimationStyle.activityPreviewExitAnimation = R.anim.picture_anim_down_out;                // 预览退出时退出动画
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureWindowAnimationStyle(windowAnimationStyle)// 设置相册Activity进入、退出动画
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * The dialog is dismissed before dispatching. Declining does nothing and keeps the selection.
     */
    private void showUploadDialog(List<PictureEntity> list) {
        PromptDialog dialog = new PromptDialog(activity, "确定上传选择照片吗？", (dlg, flag) -> {
            dlg.dismiss();
            if (flag) {
                if (uploadType == UPLOAD_TYPE_SEAL) {
                    doUploadSealImageTask(list);
                } else if (uploadType == UPLOAD_TYPE_FILE) {
                    doUploadFileTask(list);
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the gallery for images only, seeded with the adapter's current list so earlier picks
     * stay checked. The result replaces the adapter list through MyResultCallback.
     */
    private final PictureGridAdapter.onAddPicClickListener onAddPicClickListener = new PictureGridAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)// 最小选择数量
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))//动画效果
                    .imageSpanCount(4)// 每行显示个数
                    .isPageStrategy(true, 50, true)
                    .isCamera(true)
                    .isPreviewImage(true)
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionData(mAdapter.getData())// 传入已选图片
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * Handles a selection that arrives as an activity result with PictureConfig.CHOOSE_REQUEST,
     * replacing the adapter list as MyResultCallback does. Results other than RESULT_OK and other
     * request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the seal upload: param goes to execute, while the entity list and listener go to the
     * constructor.
     */
    private void doUploadSealImageTask(List<PictureEntity> list) {
        UploadSealAsyncTask asyncTask = new UploadSealAsyncTask(list, new UploadListener() {
            @Override
            public void onStart() {
                // View changes are posted through handler so they run on the handler's thread, not
                // on the thread calling the listener.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The button is disabled during the upload so it cannot start a second
                        // task; onUploadImageResult enables it again.
                        uploadText.setText("照片上传中...");
                        uploadText.setBackgroundResource(R.drawable.btn_gradient_blue_disable);
                        uploadText.setEnabled(false);
                    }
                });
            }

            @Override
            public void onPosition(final int position) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the item being uploaded in the grid; onUploadImageResult clears
                        // the mark with -1.
                        mAdapter.setSelection(position);
                    }
                });
            }

            @Override
            public void onResult(final int position, final PictureEntity entity) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the returned entity's result at that index, which the failure
                        // count in onCompleted reads later.
                        mAdapter.setStatus(position, entity);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onCompleted() {
                // Any status other than 1 counts as a failure. For example, statuses 1, 0, 1, 2, 1
                // give count 2, shown as 3 uploaded and 2 failed.
                List<PictureEntity> list = mAdapter.getEntities();
                int count = 0;
                for (PictureEntity entity : list) {
                    if (entity.getStatus() != 1) {
                        count++;
                    }
                }
                onUploadImageResult(list, count);
            }
        });
        asyncTask.execute(param);
    }

    private void doUploadFileTask(List<PictureEntity> list) {
        // Same listener flow as the seal upload, but param and addWaterMark go to the constructor
        // and execute takes no arguments.
        UploadImageAsyncTask asyncTask = new UploadImageAsyncTask(param, addWaterMark, list, new UploadListener() {
            @Override
            public void onStart() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadText.setText("照片上传中...");
                        uploadText.setBackgroundResource(R.drawable.btn_gradient_blue_disable);
                        uploadText.setEnabled(false);
                    }
                });
            }

            @Override
            public void onPosition(final int position) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setSelection(position);
                    }
                });
            }

            @Override
            public void onResult(final int position, final PictureEntity entity) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setStatus(position, entity);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                // Only an invalid access token is handled: a toast through the application
                // context, then NotifyEvent 152 on the default EventBus. Other codes are ignored.
                if (code == ResponseCode.ACCESSTOKEN_NOT_VALID) {
                    Toast.makeText(BankApplication.getContext(), "安全令牌失效，请重新登录", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new NotifyEvent(152));
                }
            }

            @Override
            public void onCompleted() {
                List<PictureEntity> list = mAdapter.getEntities();
                int count = 0;
                for (PictureEntity entity : list) {
                    if (entity.getStatus() != 1) {
                        count++;
                    }
                }
                // Same counting rule as the seal upload's onCompleted.
                onUploadImageResult(list, count);
            }
        });
        asyncTask.execute();
    }

    /**
     * Runs on handler: clears the item mark, shows the uploaded and failed totals, enables the
     * button again as "完成上传" and swaps its click action.
     */
    private void onUploadImageResult(final List<PictureEntity> list, final int count/*失败数量*/) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setSelection(-1);
                uploadTip.setVisibility(View.VISIBLE);
                // The uploaded figure is the list size minus count; for example, 9 entities with 2
                // failures show 7 and 2.
                uploadTip.setText(String.format("已上传照片%d张，失败%d张", list.size() - count, count));
                uploadText.setBackgroundResource(R.drawable.btn_gradient_blue_selector);
                uploadText.setEnabled(true);
                uploadText.setText("完成上传");
                uploadText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no failures, the button returns the list and closes the screen at
                        // once.
                        if (count == 0) {
                            Intent intent = new Intent();
                            // The cast requires the adapter's entity list to be an ArrayList, and
                            // putting it in the Intent requires PictureEntity to be Parcelable.
                            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            //弹框提示：尚有N张照片未上传成功，是否继续上传？
                            PromptDialog dialog = new PromptDialog(activity, String.format("尚有%d张照片未上传成功，是否继续上传？", count), (dlg, flag) -> {
                                dlg.dismiss();
                                // Confirming runs the same upload type again on the full entity
                                // list, successes included. Declining returns the list with
                                // RESULT_OK as if finished.
                                if (flag) {
                                    if (uploadType == UPLOAD_TYPE_SEAL) {
                                        doUploadSealImageTask(list);
                                    } else if (uploadType == UPLOAD_TYPE_FILE) {
                                        doUploadFileTask(list);
                                    }
                                } else {
                                    Intent intent = new Intent();
                                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Static nested class that holds the adapter through a weak reference, so the picker's pending
     * callback keeps neither the adapter nor the activity alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final WeakReference<PictureGridAdapter> mAdapterWeakReference;

        public MyResultCallback(PictureGridAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> list) {
            // Once the adapter has been garbage collected, the result is dropped.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(list);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling leaves the current selection unchanged.
         */
        @Override
        public void onCancel() {

        }
    }
}
