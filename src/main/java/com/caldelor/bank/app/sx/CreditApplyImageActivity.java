/*
 * Shows the image material of one credit application as an expandable list grouped by file type,
 * and lets the user add, preview and delete entries. The serial number comes from the starting
 * intent; init stores it and requests the list. setData then replaces groupList, expands every
 * group and refreshes the adapter. A delete is confirmed in a dialog and sent to the server. On
 * success the activity posts NotifyEvent 281, which onNotifyEvent answers by reloading the whole
 * list, while event 289 carrying a fileId opens the delete confirmation.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.sx.adapter.CreditImageExpandableListAdapter;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.sx.entity.CreditImageGroup;
import com.caldelor.bank.app.sx.entity.CreditImageListBody;
import com.caldelor.bank.app.sx.entity.CreditImageListData;
import com.caldelor.bank.app.sx.entity.CreditImageListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信-客户影像资料
 */
public class CreditApplyImageActivity extends BankBaseActivity {
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.expandListView)
    ExpandableListView expandListView;
    /**
     * Read from the "serialNo" intent extra in init. While it is empty or null, neither loading
     * nor the add action proceeds.
     */
    private String serialNo;
    /**
     * The adapter is given this same list, so setData clears and refills it in place instead of
     * replacing it.
     */
    private List<CreditImageGroup> groupList = new ArrayList<>();
    private CreditImageExpandableListAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Code 281 reloads the list and is posted by this class after a successful delete. Code
        // 289 expects a bundle holding "fileId" and only opens the confirmation.
        if (event.getCode() == 281) {
            if (!TextUtils.isEmpty(serialNo)) {
                doGetCreditImageListRequest("", serialNo);
            }
        } else if (event.getCode() == 289) {
            Bundle data = event.getData();
            String fileId = data.getString("fileId");
            if (!TextUtils.isEmpty(fileId)) {
                showDeleteConfirmDialog(fileId);
            }
        }
    }

    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, CreditApplyImageActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_image);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right-hand "添加" action opens the upload screen for the same serial number, and shows
        // a toast instead when serialNo is missing.
        initBackTitle("客户影像资料", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(serialNo)) {
                    CreditImageUploadActivity.start(activity, serialNo);
                } else {
                    showToast("信息异常，请退出重试！");
                }
            }
        });
        adapter = new CreditImageExpandableListAdapter(activity, groupList);
        adapter.setEditable(true);
        expandListView.setAdapter(adapter);
        // The empty view shows whenever groupList is empty, including after a response with a null
        // list.
        expandListView.setEmptyView(emptyText);
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // childPosition indexes the group's imageItems, which group() builds in the same
                // order as the group's CreditImage list, so the preview opens on the tapped image.
                // Returning false leaves the click unconsumed.
                CreditImageGroup group = groupList.get(groupPosition);
                ImagePreviewActivity.start(activity, group.getImageItems(), childPosition);
                return false;
            }
        });
        // The serial number is read only after the adapter is set, so the first response has a
        // list to fill.
        serialNo = getIntent().getStringExtra("serialNo");
        if (!TextUtils.isEmpty(serialNo)) {
            doGetCreditImageListRequest("", serialNo);
        }
    }

    /**
     * 授信影像列表查询
     */
    private void doGetCreditImageListRequest(String FILETYPE, String SEARIALNO) {
        // The progress dialog is dismissed both in onResult and in onCompleted.
        showProgressDialog();
        CreditImageListBody body = new CreditImageListBody();
        body.FILETYPE = FILETYPE;
        body.SEARIALNO = SEARIALNO;
        ObservableDecorator.decorate(RequestClient.get().getCreditImageList(body)).subscribe(new ApiSubcriber<CreditImageListResult>() {
            @Override
            public void onResult(CreditImageListResult result) {
                dismissProgressDialog();
                // The response has two levels: a missing inner data shows the outer desc, and
                // inner data without success shows its msg.
                CreditImageListData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        List<CreditImage> list = data.getData();
                        setData(list);
                    } else {
                        showToast(data.getMsg());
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

    private void setData(List<CreditImage> list) {
        // A null list leaves groupList empty, so no group is expanded and the empty view appears.
        groupList.clear();
        if (list != null) {
            List<CreditImageGroup> groups = group(list);
            groupList.addAll(groups);
        }
        for (int i = 0; i < groupList.size(); i++) {
            // Groups are expanded by index before the adapter is notified, so every group opens
            // expanded after each load.
            expandListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 分组
     */
    private List<CreditImageGroup> group(List<CreditImage> itemList) {
        // TreeMap orders groups by their FILETYPE string rather than by server order. For example,
        // items typed "02", "01", "02" give group "01" first and then group "02" with two items.
        // Each FILETYPE must be non-null, because a TreeMap with natural ordering rejects null
        // keys.
        Map<String, List<CreditImage>> map = new TreeMap<>();//以资料类型分组
        for (int i = 0; i < itemList.size(); i++) {
            CreditImage item = itemList.get(i);
            // The full URL is written back onto the incoming item, so the CreditImage objects
            // stored in the group carry it too.
            item.setUrl(RequestClient.generateImageUrl(item.FILEPATH));
            if (map.containsKey(item.FILETYPE)) {
                map.get(item.FILETYPE).add(item);
            } else {
                List<CreditImage> list = new ArrayList<>();
                list.add(item);
                map.put(item.FILETYPE, list);
            }
        }
        List<CreditImageGroup> groups = new ArrayList<>();
        for (String FILETYPE : map.keySet()) {
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            // The ImageItem list mirrors the CreditImage list one for one and in the same order,
            // which the preview index relies on.
            for (CreditImage item : map.get(FILETYPE)) {
                ImageItem imageItem = new ImageItem(item.getUrl());
                imageItems.add(imageItem);
            }
            // The group header uses the display name from getFileTypeName, while the raw type only
            // serves as the grouping key.
            CreditImageGroup group = new CreditImageGroup(CreditImage.getFileTypeName(FILETYPE), map.get(FILETYPE), imageItems);
            groups.add(group);
        }
        return groups;
    }

    /**
     * 删除提示框
     */
    private void showDeleteConfirmDialog(final String id) {
        new PromptDialog(activity, "确认删除该资料信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog closes on either choice, and only a confirmation sends the delete.
                dialog.dismiss();
                if (confirm) {
                    doDeleteCreditImageRequest(id);
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * 影像资料删除
     * @param id 授信申请信息表—影像信息 ID
     */
    private void doDeleteCreditImageRequest(String id) {
        showProgressDialog();
        SxCreditDeleteBody body = new SxCreditDeleteBody();
        // The id is the fileId that arrived with event 289.
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditImage(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        showToast("删除成功");
                        // Instead of removing the row locally, the screen posts 281, and
                        // onNotifyEvent reloads the list from the server.
                        EventBus.getDefault().post(new NotifyEvent(281));
                    } else {
                        // A rejected delete shows its message in a tip dialog, while a missing
                        // inner data falls back to a toast of desc.
                        showTipDialog(data.getMsg());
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
    public void onDestroy() {
        super.onDestroy();
        // Glide requires clearDiskCache to run off the main thread, hence the separate thread
        // started after super.onDestroy.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
            }
        }).start();
    }

}
