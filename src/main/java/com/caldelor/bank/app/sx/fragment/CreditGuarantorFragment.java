/*
 * Lists the guarantors of one credit application. When "editable" is true, it lets the user add a
 * guarantor or open one through GuarantorEditActivity. onCreateView binds the views, registers
 * with EventBus and runs initViews. initViews wires the title bar, adapter and optional click
 * handlers, then reads the "item" Credit and loads guarantors by its SEARIALNO. onNotifyEvent
 * reruns the same load on events with code 279. Each load flows through
 * doGetCreditGuarantorListRequest into setData, which refills the list the adapter displays.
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
import com.caldelor.bank.app.sx.GuarantorEditActivity;
import com.caldelor.bank.app.sx.adapter.GuarantorListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.Guarantor;
import com.caldelor.bank.app.sx.entity.GuarantorListResult;
import com.caldelor.bank.app.sx.entity.GuaratorListData;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditGuarantorFragment extends BankBaseFragment {

    private CreditApplyDetailActivity mActivity;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Handed to the adapter once; both setData and the row handler use this same instance, so row
     * positions and list indexes agree.
     */
    private List<Guarantor> list = new ArrayList<>();
    private GuarantorListAdapter adapter;
    /**
     * Set from the "item" argument at the end of initViews. While it is null, onNotifyEvent does
     * not reload.
     */
    private Credit credit;

    public CreditGuarantorFragment() {
        setTitle("担保信息");
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, as the reload opens a dialog and
     * updates the adapter. Any other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        // reload the list when guarantor data has changed
        if (notifyEvent.getCode() == 279) {
            if (credit != null) {
                doGetCreditGuarantorListRequest(credit.SEARIALNO);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_guarantor_list, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = (CreditApplyDetailActivity) activity;
        TitleBuilder titleBuilder = new TitleBuilder(view);
        titleBuilder.setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                })
                .setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                });
        adapter = new GuarantorListAdapter(activity, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        // A missing flag means false: no add button and no row clicks, leaving the list view-only.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            titleBuilder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor with null as the guarantor, while the row handler passes
                    // the tapped one. credit is read only at click time, after initViews has
                    // assigned it.
                    GuarantorEditActivity.start(activity, credit.SEARIALNO, null);
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes list directly, because the adapter was created over
                    // that list.
                    GuarantorEditActivity.start(activity, credit.SEARIALNO, list.get(position));
                }
            });
        }

        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditGuarantorListRequest(credit.SEARIALNO);
        }
    }

    /**
     * Shows the progress dialog, then requests guarantors through getCreditGuarantorList with the
     * serial number in an SxCreditBody.
     */
    private void doGetCreditGuarantorListRequest(String serialNo) {
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditGuarantorList(body)).subscribe(new ApiSubcriber<GuarantorListResult>() {
            @Override
            public void onResult(GuarantorListResult guarantorListResult) {
                mActivity.dismissProgressDialog();
                // A null inner object shows the outer description as a toast; an inner object
                // whose isSuccess is false shows its message; a successful one supplies the rows.
                GuaratorListData creditGuaratorListData = guarantorListResult.getData();
                if (creditGuaratorListData != null) {
                    if (creditGuaratorListData.isSuccess()) {
                        setData(creditGuaratorListData.getData());
                    } else {
                        mActivity.showToast(creditGuaratorListData.getMsg());
                    }
                } else {
                    mActivity.showToast(guarantorListResult.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Empties the list, then copies the new guarantors if any, and notifies the adapter. For
     * example, a reload returning 0 rows after 3 leaves it empty, and emptyText appears.
     */
    private void setData(List<Guarantor> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

}
