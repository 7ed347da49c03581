/*
 * Collects images for one inspection record, identified by a serial number, and submits them
 * together. The user picks a document category, then taps the list footer to get storage and
 * camera permissions and open a picture picker. Each picture it returns is added to the shared
 * list with the current category and shown through the adapter. OK sends the whole list with the
 * serial number, and a delete event from the adapter asks for confirmation before removing the
 * entry on the server and then locally. Each successful call posts a NotifyEvent with code 368 on
 * EventBus for its subscribers.
 */
package com.caldelor.bank.app.inspection;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.adapter.InspectUploadImagesAdapter;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectDeleteBody;
import com.caldelor.bank.app.inspection.entity.InspectImage;
import com.caldelor.bank.app.inspection.entity.InspectImageAddBody;
import com.caldelor.bank.app.inspection.entity.InspectResponseData;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.select.entity.PictureEntity;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 影像上传
 */
public class InspectImageUploadActivity extends BankBaseActivity {

    /** 拍照 */
    public final static int CAMERA_REQUEST = 1021;
    /** 相册 */
    public final static int PICK_IMAGE_REQUEST = 1022;

    /**
     * Shows the chosen category label; tapping it goes through onViewClick to load or pick a
     * category.
     */
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Read from the launching intent's "serialNo" extra in initViews and sent with every add
     * request; it is null if the extra is absent.
     */
    private String serialNo;
    /**
     * Category code attached to each picture at the moment it is added. It starts as "21" and is
     * replaced by the BH of the picked dictionary entry, so pictures added before and after a
     * change keep different codes.
     */
    private String curType;

    /**
     * Category dictionary; it may be null or have no names until the reload in onViewClick
     * succeeds.
     */
    private DictData imageTypeData;
    private InspectUploadImagesAdapter adapter;
    /**
     * The same instance is held by the adapter, so additions, removals and the OK request all act
     * on it, and the adapter only needs notifyDataSetChanged after a change.
     */
    private final List<InspectImage> list = new ArrayList<>();

    /**
     * Runs on the main thread and acts only on code 369. The event bundle's "position" indexes
     * list to find the image whose ID goes to the delete confirmation, and a missing position
     * (default -1) is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 369) {
            int position = event.getData().getInt("position", -1);
            if (position >= 0) {
                InspectImage image = list.get(position);
                showDeleteConfirmDialog(image.ID);
            }
        }
    }

    /**
     * The extra is read back under the same "serialNo" key in initViews.
     */
    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, InspectImageUploadActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_image_upload);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Must run after ButterKnife.bind because it uses listView and typeText. The footer is added
     * before setAdapter, since older ListView versions accept footers only before an adapter is
     * set. Footer clicks open the picker only when a category is set.
     */
    private void initViews() {
        initBackTitle("上传季检影像", view -> onBackPressed());
        serialNo = getIntent().getStringExtra("serialNo");
        View view = LayoutInflater.from(this).inflate(R.layout.layout_footer_addpic, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(curType)) {
                    showToast("请先选择资料类别");
                } else {
                    doOpenAlbum();
                }
            }
        });
        listView.addFooterView(view);
        adapter = new InspectUploadImagesAdapter(this, list);
        listView.setAdapter(adapter);

        // Taken from DictManager's cache; when it is null or has no names, tapping the category
        // reloads it instead of opening the wheel.
        imageTypeData = DictManager.get().getDictData2("SX_FILETYPE");
        typeText.setText("证件");//默认是证件
        // Matches the default label above, so the shown label and the stored code start out in
        // step.
        curType = "21";
    }

    /**
     * OK sends the list only when at least one image has been added; with an empty list it does
     * nothing. With no dictionary loaded, a category tap only fetches SX_FILETYPE and stores the
     * result without opening the wheel, so a second tap is needed. Otherwise it shows the wheel of
     * names.
     */
    @OnClick({R.id.typeText, R.id.okText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.okText:{
                if(!list.isEmpty()) {
                    doAddInspectImageRequest(list);
                }
                break;
            }
            case R.id.typeText: {//资料类别列表
                if(imageTypeData == null || imageTypeData.getNames().length == 0) {
                    DictManager.get().doGetCreditDictListRequest("SX_FILETYPE", null, new DictManager.OnResultListener() {
                        @Override
                        public void onResult(String dictType, DictData dictData) {
                            imageTypeData = dictData;
                        }

                        @Override
                        public void onError(String errorInfo) {
                            if(!TextUtils.isEmpty(errorInfo)) {
                                showToast(errorInfo);
                            }
                        }
                    });
                } else {
                    selectWheel(imageTypeData.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String item) {
                            typeText.setText(item);
                            // The wheel position is used as an index into getList(), so names and
                            // entries are matched by order: picking position 2 takes the BH of the
                            // third entry.
                            curType = imageTypeData.getList().get(position).BH;
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Sends the serial number and every current image in one body. On success it toasts, posts
     * NotifyEvent 368 and closes the screen. On failure it shows the inner message, or the outer
     * description when the data wrapper is null.
     */
    private void doAddInspectImageRequest(List<InspectImage> images) {
        showProgressDialog();
        InspectImageAddBody body = new InspectImageAddBody();
        body.SEARIALNO = serialNo;
        body.FILES = images;
        ObservableDecorator.decorate(RequestClient.get().addInspectImage(body)).subscribe(new ApiSubcriber<InspectBooleanResult>() {
            @Override
            public void onResult(InspectBooleanResult result) {
                // The dialog is dismissed in both onResult and onCompleted, so it closes whichever
                // callback arrives.
                dismissProgressDialog();
                InspectResponseData response = result.getData();
                if (response != null) {
                    if (response.isSuccess()) {
                        showToast("添加成功");
                        EventBus.getDefault().post(new NotifyEvent(368));
                        finish();
                    } else {
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Removes the server record, then drops the image from the local list and adapter.
     */
    private void doDeleteInspectImageRequest(String id) {
        showProgressDialog();
        InspectDeleteBody body = new InspectDeleteBody();
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteInspectImage(body)).subscribe(new ApiSubcriber<InspectBooleanResult>() {
            @Override
            public void onResult(InspectBooleanResult result) {
                dismissProgressDialog();
                InspectResponseData response = result.getData();
                if (response != null) {
                    if (response.isSuccess()) {
                        showToast("删除成功");
                        // Only the first entry whose ID matches is removed. When none matches, the
                        // list is unchanged, but the adapter is still refreshed and the event
                        // still posted.
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(list.get(i).ID, id)) {
                                list.remove(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new NotifyEvent(368));
                    } else {
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The dialog is dismissed on either choice, and the delete request runs only on confirm.
     */
    private void showDeleteConfirmDialog(String id) {
        new PromptDialog(activity, "确认删除该资料信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doDeleteInspectImageRequest(id);
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * RxPermissions emits one combined result for the three permissions, so the picker opens only
     * when all are granted; a denial does nothing. The picker is started with request code 4028,
     * which onActivityResult checks.
     */
    private void doOpenAlbum() {
        RxPermissions permissions = new RxPermissions(InspectImageUploadActivity.this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {//同意了
                            PictureSelectUploadAcitivity.start(activity,
                                    "https://api.bank-app.example/File/uploadImage",
                                    true, 1, 4028);
                        }
                    }
                });
    }

    /**
     * Acts only on request code 4028 with RESULT_OK. Each returned PictureEntity becomes an
     * InspectImage built from its id, the current curType and its file id. For example, two
     * pictures returned while curType is "21" are both stored with "21".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4028) {
            if (resultCode == RESULT_OK) {
                ArrayList<PictureEntity> images = data.getParcelableArrayListExtra("list");
                for (PictureEntity picture : images) {
                    LogUtils.e("uploader", "已上传--->" + curType + " " +picture.toString());
                    list.add(new InspectImage(picture.getId(), curType, picture.getFileId()));
                }
                adapter.notifyDataSetChanged();//刷新
            }
        }
    }

    /**
     * The title's back arrow also calls this method, so both exits finish the screen only after
     * the user confirms.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出上传季检影像吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    finish();
                }
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
