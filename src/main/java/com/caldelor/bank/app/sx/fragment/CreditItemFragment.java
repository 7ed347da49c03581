/*
 * Lists the products under one credit application, hosted by CreditApplyDetailActivity. It reads
 * the credit and an editable flag from the arguments, builds the title bar and adapter, and
 * fetches the items by the credit's serial number. When editable, add, tap-to-edit and
 * long-press-delete open the edit activity or a confirmation dialog. After a successful delete, a
 * result dialog posts event 310 when it is closed, and this fragment's own subscriber reloads the
 * list on that code.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.CreditItemEditActivity;
import com.caldelor.bank.app.sx.adapter.CreditItemListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditItemFragment extends BankBaseFragment {
    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Assigned from the "item" argument in initViews; while it is null, the reload on event 310
     * and tap-to-edit do nothing.
     */
    private Credit credit;
    private CreditItemListAdapter adapter;
    /**
     * Shared by reference with the adapter, so setData refills it in place before notifying.
     */
    private List<CreditItem> list = new ArrayList<>();
    private CreditApplyDetailActivity mActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Event 310 comes from showResultDialog once a delete succeeds and also reloads after
        // edits elsewhere that post the same code.
        if (event.getCode() == 310) {
            if (this.credit != null) {
                doGetCreditItemListRequest(credit.SEARIALNO);
            }
        }
    }

    public CreditItemFragment() {
        setTitle("授信项下");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied from the container.
        View view = inflater.inflate(R.layout.fragment_sx_credit_item_list, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Fails with a cast exception unless the host is a CreditApplyDetailActivity, which
        // supplies the drawer, back handling, progress dialog and toasts.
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


        adapter = new CreditItemListAdapter(activity, list);
        listView.setAdapter(adapter);
        // The empty text shows whenever the list has no items, including before the first response
        // and when no credit was passed.
        listView.setEmptyView(emptyText);

        // Without the editable flag, which defaults to false, there is no add button, tap or
        // long-press handler, and the adapter is set read-only.
        boolean editable = getArguments().getBoolean("editable", false);
        if(editable){
            builder.setRightText("添加")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null item tells the edit activity to create a new product under
                            // this serial number.
                            CreditItemEditActivity.start(activity, credit.SEARIALNO, null);
                        }
                    });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (credit != null) {
                        // Passes the tapped item so the edit activity opens it for editing instead
                        // of creating a new one.
                        CreditItemEditActivity.start(activity, credit.SEARIALNO, list.get(position));
                    }
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    showDeleteCreditItemDialog(list.get(position).ID);
                    // Returning true consumes the long press so the normal click does not also
                    // open the editor.
                    return true;
                }
            });
            adapter.setEditable(true);
        }else{
            adapter.setEditable(false);
        }




        // The credit is read last, after all listeners exist; if it is absent, no request is sent.
        Credit credit = (Credit) getArguments().getSerializable("item");
        this.credit = credit;
        if (credit != null) {
            doGetCreditItemListRequest(credit.SEARIALNO);
        }
    }

    /**
     * The progress dialog is closed in both onResult and onCompleted, so it is dismissed on any
     * outcome that reaches either callback.
     */
    private void doGetCreditItemListRequest(String id) {
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = id;
        ObservableDecorator.decorate(RequestClient.get().getCreditItemList(body)).subscribe(new ApiSubcriber<SxCreditListResult<CreditItem>>() {
            @Override
            public void onResult(SxCreditListResult<CreditItem> result) {
                mActivity.dismissProgressDialog();
                SxCreditListData<CreditItem> data = result.getData();
                // A missing inner data object shows the outer description, and an unsuccessful one
                // shows its message; the current list is left unchanged in both cases.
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
     * A null payload clears the list instead of keeping stale items.
     */
    private void setData(List<CreditItem> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The product is deleted only when the user confirms; either button closes the dialog.
     */
    private void showDeleteCreditItemDialog(String id) {
        PromptDialog dialog = new PromptDialog(activity, "是否删除该产品？", (dialog1, confirm) -> {
            dialog1.dismiss();
            if (confirm) {
                doDeleteCreditItemRequest(id);
            }
        });
        dialog.setTitle("提示").show();
    }

    /**
     * Unlike the image fragment, success shows a dialog instead of a toast, and the reload waits
     * until that dialog is closed.
     */
    private void doDeleteCreditItemRequest(String id) {
        mActivity.showProgressDialog();
        SxCreditDeleteBody body = new SxCreditDeleteBody();
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditItem(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                mActivity.dismissProgressDialog();
                SxResponseData responseData = result.getData();
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        showResultDialog(true, "删除成功");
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

    /**
     * Closing the dialog posts 310 only when success is true; the confirm flag is ignored because
     * there is a single button.
     */
    private void showResultDialog(boolean success, String text) {
        PromptDialog dialog = new PromptDialog(activity, StringUtils.getString(text), (dialog1, confirm) -> {
            dialog1.dismiss();
            if (success) {
                EventBus.getDefault().post(new NotifyEvent(310));
            }
        });
        dialog.setSingleButton("确定").setTitle("提示").show();
    }
}
