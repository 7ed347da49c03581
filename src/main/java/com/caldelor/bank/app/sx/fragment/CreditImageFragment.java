/*
 * Shows the image attachments of one credit application as an expandable list grouped by file
 * type, hosted by CreditApplyDetailActivity. On view creation it reads the credit and an editable
 * flag from the arguments, builds the title bar, and requests the image list. The result is
 * grouped by file type and copied into the list that the adapter shares. A bus event with code 281
 * reloads the list, and one with code 289 that carries a file id asks for delete confirmation. A
 * successful delete posts 281, which this same fragment receives, so the list refreshes itself.
 */
package com.caldelor.bank.app.sx.fragment;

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
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.CreditImageUploadActivity;
import com.caldelor.bank.app.sx.adapter.CreditImageExpandableListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.sx.entity.CreditImageGroup;
import com.caldelor.bank.app.sx.entity.CreditImageListBody;
import com.caldelor.bank.app.sx.entity.CreditImageListData;
import com.caldelor.bank.app.sx.entity.CreditImageListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditImageFragment extends BankBaseFragment {
    @BindView(R.id.expandListView)
    ExpandableListView expandListView;

    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place
     * and never reassigned.
     */
    private List<CreditImageGroup> list = new ArrayList<>();
    private CreditImageExpandableListAdapter adapter;
    private CreditApplyDetailActivity mActivity;

    /**
     * Set from the "item" argument in initViews; it stays null until then, and the reload on event
     * 281 is skipped while it is null.
     */
    private Credit credit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Code 281 refetches all images; the empty file type is the same value that the first load
        // sends.
        if (event.getCode() == 281) {
            if (this.credit != null) {
                doGetCreditImageListRequest("", this.credit.SEARIALNO);
            }
        }else if(event.getCode() == 289){
            // The file id is read from the event's data bundle; an empty or missing id is ignored
            // and no dialog is shown.
            String fileId = event.getData().getString("fileId");
            if(!TextUtils.isEmpty(fileId)){
                showDeleteConfirmDialog(fileId);
            }
        }
    }

    public CreditImageFragment() {
        setTitle("影像资料");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_sx_credit_image, null);
        ButterKnife.bind(this, view);
        // Registration happens on every view creation, so events are delivered once this view
        // exists.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The host activity must be a CreditApplyDetailActivity, or this cast throws; the drawer,
        // progress dialog and toasts all go through it.
        mActivity = (CreditApplyDetailActivity) activity;
        TitleBuilder titleBuilder = new TitleBuilder(view);
        TitleBuilder builder = titleBuilder.setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.openDrawer();
                    }
                }).setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                });
        // Editability defaults to false, which hides the add button and is passed on to the
        // adapter.
        boolean editable = getArguments().getBoolean("editable", false);
        if(editable) {
            builder.setRightText("添加")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Upload is keyed by the credit's serial number, so it relies on
                            // credit having been set further down in this method.
                            CreditImageUploadActivity.start(activity, credit.SEARIALNO);
                        }
                    });
        }

        // The adapter is created before any data arrives, so the empty view shows until setData
        // fills the list.
        adapter = new CreditImageExpandableListAdapter(activity, list);
        adapter.setEditable(editable);
        expandListView.setAdapter(adapter);
        expandListView.setEmptyView(emptyText);

        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Opens the preview with the tapped group's ImageItem list, starting at the tapped
                // child; the index works because group() builds that list in the same order as the
                // group's images.
                ImagePreviewActivity.start(activity, list.get(groupPosition).getImageItems(), childPosition);
                return false;
            }
        });

        Credit credit = (Credit) getArguments().getSerializable("item");
        this.credit = credit;
        // With no credit argument no request is sent, and only the empty view is shown.
        if (credit != null) {
            doGetCreditImageListRequest("", credit.SEARIALNO);
        }
    }

    /**
     * The progress dialog is dismissed in both onResult and onCompleted, so it closes whether or
     * not a result arrives.
     */
    private void doGetCreditImageListRequest(String fileType,String id) {
        mActivity.showProgressDialog();
        CreditImageListBody body = new CreditImageListBody();
        body.FILETYPE = fileType;
        body.SEARIALNO = id;
        ObservableDecorator.decorate(RequestClient.get().getCreditImageList(body)).subscribe(new ApiSubcriber<CreditImageListResult>() {
            @Override
            public void onResult(CreditImageListResult result) {
                mActivity.dismissProgressDialog();
                CreditImageListData data = result.getData();
                // A missing inner data object falls back to the outer description, and a failed
                // inner result shows its message; in both cases the list keeps its old contents.
                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data.getData());
                    } else {
                        mActivity.showToast(data.getMsg());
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

    /**
     * Rebuilds the shared list and opens the first group if there is one; a null response clears
     * the list.
     */
    private void setData(List<CreditImage> data) {
        list.clear();
        if (data != null) {
            list.addAll(group(data));
        }
        if (list.size() > 0) {
            expandListView.expandGroup(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Groups images by FILETYPE in a TreeMap, so groups come out in ascending key order while the
     * images inside each group keep their server order. For example, types B, A, B give group A
     * with the second image, then group B with the first and third.
     */
    private List<CreditImageGroup> group(List<CreditImage> list) {
        TreeMap<String, List<CreditImage>> map = new TreeMap<>();
        for (int i = 0; i < list.size(); i++) {
            CreditImage item = list.get(i);
            String url = RequestClient.generateImageUrl(item.FILEPATH);
            // Each image's url is built from its FILEPATH and stored on the item itself, so the
            // CreditImage objects are changed as well as grouped.
            item.setUrl(url);
            if (map.containsKey(item.FILETYPE)) {
                map.get(item.FILETYPE).add(item);
            } else {
                List<CreditImage> sublist = new ArrayList<>();
                sublist.add(item);
                map.put(item.FILETYPE, sublist);
            }
        }
        List<CreditImageGroup> result = new ArrayList<>();
        Set<String> keys = map.keySet();
        for(String key : keys){
            ArrayList<ImageItem> imageUrlList = new ArrayList<>();
            for(CreditImage creditImage : map.get(key)){
                imageUrlList.add(new ImageItem(creditImage.getUrl()));
            }
            // The group title is the display name for the type key, not the raw key.
            String keyName = CreditImage.getFileTypeName(key);
            // Each group carries both the CreditImage list and a parallel ImageItem list of the
            // same urls, so one child position indexes both.
            CreditImageGroup group = new CreditImageGroup(keyName, map.get(key), imageUrlList);
            result.add(group);
        }
        return result;
    }

    private void showDeleteConfirmDialog(String fileId) {
        PromptDialog dialog = new PromptDialog(activity, "确认删除该资料信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // The dialog closes on either button, but only confirm sends the delete.
                if (confirm) {
                    doDeleteCreditImageRequest(fileId);
                }
            }
        });
        dialog.setTitle("提示").show();
    }

    /**
     * Deletes one image by id. On success it posts event 281, which this fragment's own subscriber
     * receives, so the list is refetched.
     */
    private void doDeleteCreditImageRequest(String id) {
        mActivity.showProgressDialog();
        SxCreditDeleteBody body = new SxCreditDeleteBody();
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditImage(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                mActivity.dismissProgressDialog();
                SxResponseData responseData = result.getData();
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        mActivity.showToast("删除成功");
                        EventBus.getDefault().post(new NotifyEvent(281));
                    } else {
                        mActivity.showToast(responseData.getMsg());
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
        // This clears Glide's whole disk cache, not just this fragment's images. It runs on a new
        // thread because Glide rejects disk-cache clearing on the main thread.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(activity).clearDiskCache();//注意必须要在异步中进行
                    }
                })
                .start();
    }
}
