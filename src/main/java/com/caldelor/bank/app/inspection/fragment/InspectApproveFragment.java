/*
 * Shows the approval opinions for one inspection as a list, inside a fragment hosted by
 * InspectDetailActivity. onCreateView inflates and binds the views, registers with EventBus, and
 * calls initViews. initViews wires the title bar to the activity's drawer and back handling and
 * attaches the adapter to the list field. When the arguments carry a serialNo, it then requests
 * the opinions. The response either goes to setData, which refills the list and notifies the
 * adapter, or shows a toast with the server's message.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.InspectDetailActivity;
import com.caldelor.bank.app.inspection.adapter.InspectApprovedOpinionListAdapter;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinion;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListData;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListResult;
import com.caldelor.bank.app.inspection.entity.InspectBody;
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

public class InspectApproveFragment extends BankBaseFragment {
    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.emptyText)
    TextView emptyText;

    private String serialNo;

    private InspectApprovedOpinionListAdapter adapter;

    /**
     * setData clears and refills this same instance rather than reassigning it, then notifies the
     * adapter that received it in initViews.
     */
    private List<InspectApprovedOpinion> list = new ArrayList<>();

    private InspectDetailActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspect_approve, null);
        ButterKnife.bind(this, view);
        // Registration lets onNotifyEvent receive NotifyEvent posts on the main thread.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    public InspectApproveFragment(){
        setTitle("审批意见");
    }

    private void initViews(View view) {
        // The host must be an InspectDetailActivity, or this cast throws; the title bar handlers
        // and the request all go through mActivity.
        mActivity = (InspectDetailActivity) activity;
        new TitleBuilder(view).setMiddleText(getTitle())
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
        }).setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }).setMenuText("菜单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openDrawer();
            }
        });
        adapter = new InspectApprovedOpinionListAdapter(activity, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        // An arguments Bundle must be set before the view is created. Without a "serialNo" entry
        // no request is sent and the list stays empty, so emptyText is shown.
        Bundle args = getArguments();
        serialNo = args.getString("serialNo");
        if (serialNo != null) {
            doGetInspectApprovedListRequest(serialNo);
        }
    }

    private void doGetInspectApprovedListRequest(String serialNo) {
        // The dialog is dismissed in both onResult and onCompleted, so it closes whichever of the
        // two runs.
        mActivity.showProgressDialog();
        InspectBody body = new InspectBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getInspectApprovedList(body))
                .subscribe(new ApiSubcriber<InspectApprovedOpinionListResult>() {

                    @Override
                    public void onResult(InspectApprovedOpinionListResult result) {
                        mActivity.dismissProgressDialog();
                        // The result has two levels. If the outer result has no data, its desc is
                        // shown. If the inner data reports failure, its msg is shown. Only a
                        // successful inner data supplies the list.
                        InspectApprovedOpinionListData data = result.getData();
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
     * A null resultList still clears the old entries, which leaves the list empty and makes the
     * empty view appear.
     */
    private void setData(List<InspectApprovedOpinion> resultList) {
        this.list.clear();
        if (resultList != null) {
            this.list.addAll(resultList);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
