/*
 * Fragment that lists the approval opinions of one application inside HGDetailActivity.
 * onCreateView inflates the layout, binds views, registers with EventBus and then runs initViews.
 * initViews builds the title bar, whose menu and back controls call into the host activity, and
 * attaches an adapter over a list owned by this fragment. It then requests the opinions if a
 * "serialNo" argument is present. The request shows a progress dialog, sends the serial number as
 * the body ID, and on its result either refills the shared list or shows a toast with the server's
 * message.
 */
package com.caldelor.bank.app.hg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.HGDetailActivity;
import com.caldelor.bank.app.hg.adapter.HGApprovalOpinionsAdapter;
import com.caldelor.bank.app.hg.entity.HGApprovalOpinion;
import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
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

public class HGApproveFragment extends BankBaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * The adapter is handed this same list instance, so setData must change it in place; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<HGApprovalOpinion> list = new ArrayList();
    private HGApprovalOpinionsAdapter adapter;
    private HGDetailActivity mActivity;
    /**
     * When this is null, no request is sent and the list stays empty, so the empty view is shown.
     */
    private String serialNo;
    public HGApproveFragment() {
        // Set in the constructor so getTitle() already returns it when initViews builds the title
        // bar.
        setTitle("审批意见");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hg_approve, null);
        // Binding has to come before initViews, which uses listView and emptyText right away;
        // without it those fields would still be null.
        ButterKnife.bind(this, view);
        // Registers this fragment so that NotifyEvent posts reach onNotifyEvent on the main
        // thread.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The inherited activity must be an HGDetailActivity, or this cast throws
        // ClassCastException. All drawer, back, progress and toast calls go through mActivity.
        mActivity = (HGDetailActivity) activity;
        TitleBuilder titleBuilder = new TitleBuilder(view);
        // The menu icon and the menu text both open the drawer, and the back text and the back
        // image both call onBackPressed, so either control of a pair works the same way.
        titleBuilder.setMiddleText(getTitle()).setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                mActivity.openDrawer();
            }
        });
        adapter = new HGApprovalOpinionsAdapter(activity, list);
        listView.setAdapter(adapter);
        // The empty view shows whenever the list has no rows: before the response arrives, after a
        // failure, or when the server returns no opinions.
        listView.setEmptyView(emptyText);
        // getArguments() must be non-null, so this fragment has to be created with an argument
        // Bundle; otherwise this line throws NullPointerException.
        serialNo = getArguments().getString("serialNo");
        if (serialNo != null) doGetHGApprovedListRequest(serialNo);

    }

    private void doGetHGApprovedListRequest(String serialNo) {
        // The dialog is dismissed both in onResult and in onCompleted, so it closes on whichever
        // callback runs.
        mActivity.showProgressDialog();
        HGBaseRequestBody body = new HGBaseRequestBody();
        body.ID = serialNo;
        // The observable from RequestClient passes through ObservableDecorator.decorate before
        // ApiSubcriber subscribes, and the parsed response arrives in onResult.
        ObservableDecorator.decorate(RequestClient.get().getHGApprovalOpinions(body)).subscribe(new
                                                                                                        ApiSubcriber<HGBaseResponse<List<HGApprovalOpinion>>>() {

                                                                                                            @Override
                                                                                                            public void onResult(HGBaseResponse<List<HGApprovalOpinion>> response) {
                                                                                                                mActivity.dismissProgressDialog();
                                                                                                                // The status is checked at two levels. If the outer
                                                                                                                // data is null, the toast shows response.getDesc().
                                                                                                                // If the inner isSuccess() is false, it shows
                                                                                                                // data.getMsg(). Otherwise the list is replaced with
                                                                                                                // data.getData().
                                                                                                                HGBaseResponseData<List<HGApprovalOpinion>> data = response.getData();
                                                                                                                if (data != null) {
                                                                                                                    if (data.isSuccess()) {
                                                                                                                        setData(data.getData());
                                                                                                                    } else {
                                                                                                                        mActivity.showToast(data.getMsg());
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    mActivity.showToast(response.getDesc());
                                                                                                                }

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onCompleted() {
                                                                                                                mActivity.dismissProgressDialog();

                                                                                                            }
                                                                                                        });
    }

    /**
     * Clears first, then copies, so the new result fully replaces the old one. With 3 rows shown
     * and 2 returned, the list ends with 2 rows; with null it ends empty and emptyText appears.
     * notifyDataSetChanged makes the adapter redraw from the changed list.
     */
    private void setData(List<HGApprovalOpinion> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }
}
