/*
 * Shows the ongoing marketing plans as an expandable list, where tapping a plan's child row opens
 * one of two statistics screens for that plan. onCreate binds the views through ButterKnife and
 * runs init. init wires the adapter and the click handler, fills the shared child labels and then
 * requests the plan list. The response reaches setData, which copies the plans into planList,
 * gives each plan the labels, refreshes the adapter and switches between the empty text and the
 * watermark background.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.wgyx.adapter.WGYXPlanExpandListAdapter;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WGYXPlanListActivity extends BankBaseActivity {
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.expandListView)
    ExpandableListView expandListView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    private WGYXPlanExpandListAdapter adapter;
    /**
     * Backing list handed to the adapter in init; setData changes it in place rather than
     * replacing it, so the adapter keeps reading the same list.
     */
    private List<WGYXFilterInfo> planList = new ArrayList<>();
    /**
     * Child labels: index 0 is the task statistics label and index 1 the personal score label, in
     * the same order as the child positions onChildClick dispatches on.
     */
    private List<String> statisticsList = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WGYXPlanListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_plan_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("营销活动统计", true);
        adapter = new WGYXPlanExpandListAdapter(this, planList);
        expandListView.setAdapter(adapter);
        // The list shows this view by itself while the adapter has no groups; setWaterMark also
        // sets its visibility and text after each load.
        expandListView.setEmptyView(emptyText);
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                WGYXFilterInfo wgyxFilterInfo = planList.get(groupPosition);
                // Child position 0 opens the branch task statistics; any other position opens the
                // personal score statistics.
                if (childPosition == 0) {
                    WGYXStatisticsJGTaskActivity.start(activity, wgyxFilterInfo);
                } else {
                    WGYXStatisticsPersonalActivity.start(activity, wgyxFilterInfo);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });

        // Filled before the request so the labels exist by the time setData attaches them to each
        // plan.
        statisticsList.clear();
        statisticsList.add("营销任务统计");
        statisticsList.add("个人得分统计");

        doGetDoingPlanListRequest();
    }

    /**
     * 查询进行中的营销活动列表
     */
    private void doGetDoingPlanListRequest() {
        WGYXBaseRequestBody body = new WGYXBaseRequestBody();
        showProgressDialog(true);
        // A successful result with a non-null payload goes to setData. A failed result toasts its
        // message, and a missing data block toasts the response description. A successful result
        // with a null payload leaves the list as it was.
        ObservableDecorator.decorate(RequestClient.get().getDoingPlanList(body))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<List<WGYXFilterInfo>> data = response.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                if (data.getData() != null) {
                                    setData(data.getData());
                                }

                            } else {
                                showToast(data.getMsg());
                            }

                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Replaces the plan contents in place; a null list leaves planList empty, which then shows the
     * empty text. Each plan is given the same statisticsList reference.
     */
    private void setData(List<WGYXFilterInfo> list) {
        planList.clear();
        if (list != null) {
            planList.addAll(list);
            for (int i = 0; i < planList.size(); i++) {
                WGYXFilterInfo wgyxFilterInfo = planList.get(i);
                wgyxFilterInfo.setStatisticsList(statisticsList);
            }
        }
        adapter.notifyDataSetChanged();

        setWaterMark("暂无营销活动");
    }

    /**
     * With no plans, the empty text shows str and the content background is cleared; otherwise the
     * text is hidden and the cached watermark drawable becomes the background.
     */
    private void setWaterMark(String str) {
        if (planList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(str);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }

    }

    /**
     * 返回结果弹框
     */
    private void showResultDialog(String info) {
        new PromptDialog(activity, StringUtils.getString(info)
                , (dialog, which) -> dialog.dismiss())
                .setSingleButton("确定").setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }
}
