/*
 * Shows the post-loan image files of one record, identified by the serialNo argument, as an
 * expandable list grouped by file type. initViews reads the arguments, wires the title bar and the
 * adapter, and starts the first load. doGetInspectImageListRequest fetches the files, and setData
 * regroups them into the shared list field that both the adapter and the child-click preview read.
 * EventBus events drive the rest: code 370 carries a fileId and opens a delete confirmation, and a
 * successful delete posts code 368, which this fragment receives itself and answers with a reload.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.inspection.InspectDetailActivity;
import com.caldelor.bank.app.inspection.InspectImageUploadActivity;
import com.caldelor.bank.app.inspection.adapter.InspectImageExpandableListAdapter;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectDeleteBody;
import com.caldelor.bank.app.inspection.entity.InspectImageGroup;
import com.caldelor.bank.app.inspection.entity.InspectImageListResult;
import com.caldelor.bank.app.inspection.entity.InspectResponseData;
import com.caldelor.bank.app.sx.entity.CreditImageListBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贷后资料
 */
public class InspectImageFragment extends BankBaseFragment {
    @BindView(R.id.expandListView)
    ExpandableListView expandListView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    private InspectImageExpandableListAdapter adapter;
    /**
     * Filled in place by setData and handed to the adapter once in initViews, so group positions
     * in the adapter and in the child-click handler refer to the same entries.
     */
    private List<InspectImageGroup> list = new ArrayList<>();
    /**
     * The host activity, cast once in initViews. The title-bar handlers, progress dialog and
     * toasts all go through it, so the fragment only works inside InspectDetailActivity.
     */
    private InspectDetailActivity mActivity;
    /**
     * Read from the arguments in initViews. While it is null, no load happens there and the 368
     * reload is skipped too.
     */
    private String serialNo;


    public InspectImageFragment() {
        setTitle("影像资料");
    }

    /**
     * Runs on the main thread because both branches lead to view work: a reload that rebuilds the
     * list, or a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 368) {
            //刷新
            if (serialNo != null) {
                // Sends an empty file type, the same as the initial load in initViews.
                doGetInspectImageListRequest("", serialNo);
            }
        } else if (event.getCode() == 370) {
            //删除信贷影像资料
            String id = event.getData().getString("fileId");
            // A 370 event with no fileId in its data bundle is ignored, so no dialog opens.
            if (!TextUtils.isEmpty(id)) {
                showDeleteConfirmDialog(id);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspect_image, null);
        ButterKnife.bind(this, view);
        // Registered here on the first view creation only; later view creations keep that subscription.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = (InspectDetailActivity) activity;
        TitleBuilder builder = new TitleBuilder(view).setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                }).setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                })
                .setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                })
                .setMenuText("菜单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                });

        // A missing argument means read-only: no 添加 button, and the adapter is told it is not
        // editable.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            builder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // serialNo is read at click time, so the upload screen gets the value assigned
                    // further down in initViews.
                    InspectImageUploadActivity.start(activity, serialNo);
                }
            });
        }

        adapter = new InspectImageExpandableListAdapter(activity, list);
        adapter.setEditable(editable);
        expandListView.setAdapter(adapter);
        // The list view shows this while the adapter has no groups, which covers both a record
        // with no files and an empty result.
        expandListView.setEmptyView(emptyText);
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Opens the preview at the tapped child's position within that group's ImageItem
                // list, which group builds in the same order as the group's entries.
                ImagePreviewActivity.start(activity, list.get(groupPosition).getImageItems(), childPosition);
                return false;
            }
        });

        serialNo = getArguments().getString("serialNo");
        if (serialNo != null) {
            //获取信贷影像资料
            doGetInspectImageListRequest("", serialNo);
        }
    }

    //获取信贷影像资料
    private void doGetInspectImageListRequest(String fileType, String searialNo) {
        // The progress dialog is dismissed in both onResult and onCompleted, so it closes whether
        // or not a completion follows the result.
        mActivity.showProgressDialog();
        CreditImageListBody body = new CreditImageListBody();
        body.FILETYPE = fileType;
        body.SEARIALNO = searialNo;
        ObservableDecorator.decorate(RequestClient.get().getInspectImageList(body))
                .subscribe(new ApiSubcriber<InspectImageListResult>() {
                    @Override
                    public void onResult(InspectImageListResult result) {
                        mActivity.dismissProgressDialog();
                        // On success setData replaces the list. On failure the old groups stay on
                        // screen and only the server's description is shown.
                        if (result.isSuccess()) {
                            setData(result.getData());
                        } else {
                            mActivity.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    private void setData(InspectImageListResult.DataBeanX data) {
        // Clearing first means a null data block or a null item list leaves an empty list, which
        // brings up emptyText.
        list.clear();
        if (data != null) {
            List<InspectImageListResult.DataBeanX.DataBean> items = data.getData();
            if (items != null) {
                list.addAll(group(items));
            }
        }
        // Only the first group is expanded, and only when at least one group exists.
        if (list.size() > 0) {
            //默认展开
            expandListView.expandGroup(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据类型合并
     */
    private List<InspectImageGroup> group(List<InspectImageListResult.DataBeanX.DataBean> data) {
        // The TreeMap keys groups by FILETYPE in sorted string order, so groups appear in
        // type-code order, not in the order the server sent. For items of types "2", "1", "2", the
        // result is group "1" holding the second item, then group "2" holding the first and third
        // items in their original order.
        TreeMap<String, List<InspectImageListResult.DataBeanX.DataBean>> groups = new TreeMap<>();
        for (int i = 0; i < data.size(); i++) {
            InspectImageListResult.DataBeanX.DataBean item = data.get(i);
            // Each item gets its full image URL here, before grouping, so both the group's raw
            // entries and the ImageItem list built below carry it.
            item.setUrl(RequestClient.generateImageUrl(item.getFILEPATH()));
            if (groups.containsKey(item.getFILETYPE())) {
                groups.get(item.getFILETYPE()).add(item);
            } else {
                List<InspectImageListResult.DataBeanX.DataBean> items = new ArrayList<>();
                items.add(item);
                groups.put(item.getFILETYPE(), items);
            }
        }
        List<InspectImageGroup> list = new ArrayList<>();
        Set<String> keys = groups.keySet();
        for (String key : keys) {
            ArrayList<ImageItem> array = new ArrayList<>();
            List<InspectImageListResult.DataBeanX.DataBean> items = groups.get(key);
            for (InspectImageListResult.DataBeanX.DataBean item : items) {
                array.add(new ImageItem(item.getUrl()));
            }
            // Each group gets its display name from getFileTypeName, plus the raw entries and a
            // parallel ImageItem list for the preview.
            list.add(new InspectImageGroup(InspectImageListResult.DataBeanX.DataBean.getFileTypeName(key),
                    groups.get(key), array));
        }
        return list;
    }

    private void showDeleteConfirmDialog(String id) {
        PromptDialog dialog = new PromptDialog(activity, "确认删除该资料信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog closes on either button, and only a confirm sends the delete request.
                dialog.dismiss();
                if (confirm) {
                    doDeleteCreditImageRequest(id);
                }
            }
        });
        dialog.setTitle("提示").show();
    }

    //删除指定的信贷影像资料
    private void doDeleteCreditImageRequest(String id) {
        mActivity.showProgressDialog();
        InspectDeleteBody body = new InspectDeleteBody();
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteInspectImage(body))
                .subscribe(new ApiSubcriber<InspectBooleanResult>() {
                    @Override
                    public void onResult(InspectBooleanResult result) {
                        mActivity.dismissProgressDialog();
                        // If the response has no data block, the toast falls back to the outer
                        // description. If it has one, that block's own success flag and message
                        // decide the toast.
                        InspectResponseData body = result.getData();
                        if (body != null) {
                            if (body.isSuccess()) {
                                mActivity.showToast("删除成功");
                                // Posting 368 reaches this fragment's own onNotifyEvent, which
                                // reloads the list so the deleted file disappears.
                                EventBus.getDefault().post(new NotifyEvent(368));
                            } else {
                                mActivity.showToast(body.getMsg());
                            }
                        } else {
                            mActivity.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide's disk cache must be cleared off the main thread, so this runs on a new thread. It
        // clears the whole Glide disk cache, not just this screen's images.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
            }
        }).start();
    }
}
