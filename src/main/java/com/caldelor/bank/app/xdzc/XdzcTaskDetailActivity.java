package com.caldelor.bank.app.xdzc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.xdzc.adapter.XdzcImageAdapter;
import com.caldelor.bank.app.xdzc.adapter.XdzcImagesUploadAdapter;
import com.caldelor.bank.app.xdzc.entity.XdzcHHLSHBody;
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.bank.app.xdzc.entity.XdzcImageUploadBody;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.select.entity.PictureEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 信贷资产回访 task: its saved attachments, new attachments by type (saveXdzcFj), the follow-up
 * record (XdzcAddHfjlActivity) and the final submit (submitXdzcHh, posts 561).
 * Attachments and submit need the follow-up number HHLSH, which the record screen returns.
 */
public class XdzcTaskDetailActivity extends BankBaseActivity {
    private static final int REQUEST_HFJL = 1;
    private static final int REQUEST_PICTURE = 4028;
    private static final String[] FILE_TYPES = {"0", "1", "2", "3", "4", "5"};

    private XdzcTask task;
    private String HHLSH;
    private String fileType;
    private List<XdzcImage> imageList = new ArrayList<>();
    private List<XdzcImage> uploadList = new ArrayList<>();
    private XdzcImageAdapter imageAdapter;
    private XdzcImagesUploadAdapter uploadAdapter;
    private TextView typeText;

    public static void start(Activity activity, XdzcTask task) {
        Intent intent = new Intent(activity, XdzcTaskDetailActivity.class);
        intent.putExtra("XDZC_TASK", task);
        activity.startActivity(intent);
    }

    /**
     * 369: an attachment waiting for saving is removed by its "position".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 369) {
            int position = event.getData().getInt("position", -1);
            if (position >= 0 && position < uploadList.size()) {
                uploadList.remove(position);
                uploadAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xdzc_task_detail);
        initBackTitle("回访任务详情", true);
        task = (XdzcTask) getIntent().getSerializableExtra("XDZC_TASK");
        HHLSH = task.HHID;
        setTextValue(R.id.tvHM, "户名：" + task.HM);
        setTextValue(R.id.tvKHH, "客户号：" + task.KHH);
        setTextValue(R.id.tvHHLX, "回访类型：" + task.HHLX_H);
        setTextValue(R.id.tvGHR, "管户人：" + task.GHR_XM);
        setTextValue(R.id.tvREMARK, task.REMARK);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new XdzcImageAdapter(this, imageList);
        rvImages.setAdapter(imageAdapter);
        uploadAdapter = new XdzcImagesUploadAdapter(this, uploadList);
        ((ListView) findViewById(R.id.listView)).setAdapter(uploadAdapter);

        typeText = findViewById(R.id.tvFileType);
        String[] names = new String[FILE_TYPES.length];
        for (int i = 0; i < names.length; i++) names[i] = XdzcImage.getFileTypeName(FILE_TYPES[i]);
        typeText.setOnClickListener(v -> selectWheel(names, (index, item) -> {
            fileType = FILE_TYPES[index];
            typeText.setText(item);
        }));
        findViewById(R.id.tvHfjl).setOnClickListener(v -> XdzcAddHfjlActivity.startActivityForResult(activity, task, REQUEST_HFJL));
        findViewById(R.id.addText).setOnClickListener(v -> {
            if (TextUtils.isEmpty(fileType)) {
                showToast("请选择附件类型");
            } else {
                PictureSelectUploadAcitivity.start(activity, Configs.HOST_IMAGE_UPLOAD, false, 1, REQUEST_PICTURE);
            }
        });
        findViewById(R.id.saveText).setOnClickListener(v -> doSaveFjRequest());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> doSubmitRequest());
        doGetImageListRequest();
    }

    private void doGetImageListRequest() {
        if (TextUtils.isEmpty(HHLSH)) return;
        XdzcHHLSHBody body = new XdzcHHLSHBody();
        body.HHLSH = HHLSH;
        request(RequestClient.get().getXdzcImageList(body), null, true);
    }

    /**
     * New attachments are saved under the follow-up number with their type; the ids are comma-joined in PIC.
     */
    private void doSaveFjRequest() {
        if (TextUtils.isEmpty(HHLSH)) {
            showToast("请先填写回访记录");
            return;
        }
        if (uploadList.isEmpty()) {
            showToast("请添加附件");
            return;
        }
        StringBuilder ids = new StringBuilder();
        final String type = uploadList.get(0).FILETYPE;
        for (XdzcImage image : uploadList) {
            if (!TextUtils.equals(type, image.FILETYPE)) continue;
            if (ids.length() > 0) ids.append(",");
            ids.append(image.ID);
        }
        XdzcImageUploadBody body = new XdzcImageUploadBody();
        body.HHLSH = HHLSH;
        body.PIC = ids.toString();
        body.WJLX = type;
        request(RequestClient.get().saveXdzcFj(body), () -> {
            for (int i = uploadList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(type, uploadList.get(i).FILETYPE)) uploadList.remove(i);
            }
            uploadAdapter.notifyDataSetChanged();
            if (!uploadList.isEmpty()) {
                doSaveFjRequest();
                return;
            }
            showToast("保存成功");
            doGetImageListRequest();
        }, false);
    }

    private void doSubmitRequest() {
        if (TextUtils.isEmpty(HHLSH)) {
            showToast("请先填写回访记录");
            return;
        }
        XdzcHHLSHBody body = new XdzcHHLSHBody();
        body.HHLSH = HHLSH;
        request(RequestClient.get().submitXdzcHh(body), () -> {
            showToast("提交成功");
            EventBus.getDefault().post(new NotifyEvent(561));
            finish();
        }, false);
    }

    /**
     * Runs one xdzc call; on success either fills the saved image list or runs onSuccess.
     */
    private <T> void request(Observable<XdzcBaseResponse<T>> observable, final Runnable onSuccess, final boolean isImageList) {
        showProgressDialog();
        ObservableDecorator.decorate(observable).subscribe(new ApiSubcriber<XdzcBaseResponse<T>>() {
            @Override
            public void onResult(XdzcBaseResponse<T> response) {
                dismissProgressDialog();
                XdzcBaseResponseData<T> data = response.getData();
                if (data == null) {
                    showToast(response.getDesc());
                } else if (!data.isSuccess()) {
                    showToast(data.getMsg());
                } else if (isImageList) {
                    imageList.clear();
                    if (data.getData() != null) imageList.addAll((List<XdzcImage>) data.getData());
                    imageAdapter.notifyDataSetChanged();
                    findViewById(R.id.emptyText).setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    onSuccess.run();
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK || intent == null) return;
        if (requestCode == REQUEST_HFJL) {
            HHLSH = intent.getStringExtra("XDZC_HHLSH");
            doGetImageListRequest();
        } else if (requestCode == REQUEST_PICTURE) {
            List<PictureEntity> selectList = intent.getParcelableArrayListExtra("list");
            for (PictureEntity picture : selectList) {
                XdzcImage image = new XdzcImage(fileType, picture.getLocalMedia().getCompressPath());
                image.ID = picture.getId();
                uploadList.add(image);
            }
            uploadAdapter.notifyDataSetChanged();
        }
    }
}
