/*
 * Lets the user attach images to a credit record, keyed by the serial number passed in the launch
 * intent, and submit them together. Tapping the list footer checks that a category is chosen, asks
 * for storage and camera permissions and opens a picture picker. Picked results come back through
 * onActivityResult and are appended to the shared list, each tagged with the current category. The
 * confirm button sends the whole list in one add request, while an event with code 288 carrying a
 * list position leads to a confirmed delete request for that entry; both requests post event 281
 * on success.
 */
package com.caldelor.bank.app.sx;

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
import com.caldelor.bank.app.sx.adapter.UploadImagesAdapter;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.sx.entity.CreditImageAddBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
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

public class CreditImageUploadActivity extends BankBaseActivity {

    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.listView)
    ListView listView;
    private UploadImagesAdapter adapter;
    private String serialNo;
    /**
     * The same final instance is handed to the adapter and is only ever mutated, never reassigned,
     * so each change is followed by notifyDataSetChanged to refresh the ListView.
     */
    private final List<CreditImage> list = new ArrayList<>();
    public static final int CAMERA_REQUEST = 1021;
    public static final int PICK_IMAGE_REQUEST = 1022;

    /**
     * The serial number is read back in initViews and becomes the record key of the add request;
     * if the extra is missing, serialNo ends up null.
     */
    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, CreditImageUploadActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_image_upload);
        // Views must be bound before initViews runs, because it uses listView and typeText
        // straight away.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initBackTitle("上传授信影像", view -> onBackPressed());
        serialNo = getIntent().getStringExtra("serialNo");
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footer_addpic, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every picked image is tagged with curType, so picking is refused while no
                // category code is set.
                if (TextUtils.isEmpty(curType)) {
                    showToast("请先选择资料类别");
                    return;
                }
                doOpenAlbum();
            }
        });
        // The footer is added before setAdapter, which older Android versions require for ListView
        // headers and footers, and it stays below the image rows.
        listView.addFooterView(footView);
        adapter = new UploadImagesAdapter(this, list);
        listView.setAdapter(adapter);
        // The dictionary can be null or have no names; the category tap handles that by fetching
        // it.
        imageTypeData = DictManager.get().getDictData2("SX_FILETYPE");
        // Label and code are set together so the shown text and the tag on new images start in
        // step.
        typeText.setText("证件");
        curType = "21";
    }

    private String curType;
    private DictData imageTypeData;

    @OnClick({R.id.typeText, R.id.okText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.typeText: {
                // When the dictionary is missing or empty, this tap only fetches it and returns;
                // the wheel opens on a later tap, once onResult has stored the data.
                if (imageTypeData == null || imageTypeData.getNames().length == 0) {
                    DictManager.get().doGetCreditDictListRequest("SX_FILETYPE", null, new DictManager.OnResultListener() {
                        @Override
                        public void onResult(String code, DictData dictData) {
                            imageTypeData = dictData;
                        }

                        @Override
                        public void onError(String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                showToast(msg);
                            }
                        }
                    });
                    return;
                }
                selectWheel(imageTypeData.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        typeText.setText(item);
                        // The wheel index is applied to getList(), so getNames() and getList()
                        // must be in the same order. A new category affects only images picked
                        // afterwards; entries already in the list keep their type.
                        curType = imageTypeData.getList().get(index).BH;
                    }
                });
            }
            break;
            case R.id.okText: {
                // An empty list sends nothing and shows no message.
                if (!list.isEmpty()) {
                    doAddCreditImageRequest(list);
                }
            }
            break;
            default:
                break;
        }
    }

    private void doAddCreditImageRequest(List<CreditImage> list) {
        CreditImageAddBody data = new CreditImageAddBody();
        data.SEARIALNO = serialNo;
        data.FILES = list;
        // On success the screen posts 281 and closes; otherwise it shows the message from the
        // response data, or the top-level description when there is no data, and keeps the list so
        // the user can submit again.
        ObservableDecorator.decorate(RequestClient.get().addCreditImage(data)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData resp = result.getData();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        showToast("添加成功");
                        EventBus.getDefault().post(new NotifyEvent(281));
                        finish();
                    } else {
                        showToast(resp.getMsg());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4028 is the request code handed to the picker in doOpenAlbum, so only that picker's
        // results are handled here.
        if (requestCode == 4028) {
            if (resultCode == RESULT_OK) {
                ArrayList<PictureEntity> photos = data.getParcelableArrayListExtra("list");
                // Each picked PictureEntity becomes one CreditImage built from its id, the current
                // category and its file id; picking again appends rather than replaces.
                for (PictureEntity item : photos) {
                    list.add(new CreditImage(item.getId(), curType, item.getFileId()));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void doOpenAlbum() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted; on refusal nothing happens and no message is shown.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // The picker reports back with request code 4028, which onActivityResult
                    // matches.
                    PictureSelectUploadAcitivity.start(activity, "https://api.creditbank.example/File/uploadImage",
                            true, 1, 4028);
                }
            }
        });
    }


    /**
     * Deletes on the server by ID and broadcasts event 281, then removes the entry from the local
     * list.
     */
    private void doDeleteCreditImageRequest(String id) {
        showProgressDialog();
        SxCreditDeleteBody data = new SxCreditDeleteBody();
        data.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditImage(data)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData resp = result.getData();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        showToast("删除成功");
                        // Walking backwards keeps indices not yet visited valid after remove(i),
                        // and every entry with a matching ID is removed, not just the first.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(list.get(i).ID, id)) {
                                list.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new NotifyEvent(281));
                    } else {
                        showToast(resp.getMsg());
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

    private void showDeleteConfirmDialog(final String id) {
        // The dialog is dismissed before acting, so the delete request starts with the prompt
        // already closed; cancelling leaves the list unchanged.
        PromptDialog dialog = new PromptDialog(activity, "确认删除该资料信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doDeleteCreditImageRequest(id);
                }
            }
        });
        dialog.setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            case 288: {
                // The position defaults to -1, so an event without one is ignored.
                int index = event.getData().getInt("position", -1);
                if (index >= 0) {
                    CreditImage item = list.get(index);
                    showDeleteConfirmDialog(item.ID);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The title-bar arrow set up in initViews also calls onBackPressed, so both paths ask
        // first; only confirming finishes, and images not yet submitted are dropped.
        PromptDialog dialog = new PromptDialog(activity, "确定退出上传授信影像吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    finish();
                }
            }
        });
        dialog.setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("提示").show();
    }
}
