/*
 * Shows a paged, pull-to-refresh list of marketing tasks for the logged-in user, filtered by one
 * status chosen from a wheel picker. Every load goes through doGetTaskListRequest, which sends the
 * status in mConfig and a page number. Responses land in setData, which replaces the list for page
 * 1, appends otherwise, and drops tasks whose ID was already shown. A separate request fills
 * configList and configFilters in matching order, so one wheel index picks the same status in
 * both, and configList is also handed to the detail screen.
 */
package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.MarketingTaskListAdapter;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.crm.entity.MarketingTask;
import com.caldelor.bank.app.crm.entity.MarketingTaskListBody;
import com.caldelor.bank.app.crm.entity.MarketingTaskListData;
import com.caldelor.bank.app.crm.entity.MarketingTaskListResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketingTaskListActivity extends BankBaseActivity {
  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;

  @BindView(R.id.listView)
  ListView listView;
  @BindView(R.id.empty)
  View empty;
  @BindView(R.id.filterText)
  TextView filterText;

  /**
   * A response reporting this page number makes setData clear the list instead of appending, and
   * refresh and filter changes always ask for it.
   */
  private final int FIRST = 1;
  /**
   * Last page number the server reported; load-more asks for the one after it.
   */
  private int currentPage = FIRST;
  private List<MarketingTask> list;
  private MarketingTaskListAdapter adapter;
  /**
   * IDs of tasks already in list, used by duplicate to drop repeats across pages; it is cleared
   * only when page 1 comes back.
   */
  private HashMap<String, MarketingTask> map = new HashMap<>();
  /**
   * Set from each response's page counts in setData; while true, pulling up only shows a toast and
   * ends the load-more animation without sending a request.
   */
  private boolean isLast;

  private List<CrmConfig> configList = new ArrayList<>();
  /**
   * Status labels for the wheel, in the same order as configList; empty until the status request
   * succeeds, which the filter click checks for.
   */
  private String[] configFilters = {};
  /**
   * Status currently filtering the list; its ID is sent as STATUS in every task request, so it
   * must be set before the first one.
   */
  private CrmConfig mConfig;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, MarketingTaskListActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_crm_marketing_task_list);
    ButterKnife.bind(this);

    initViews();
  }

  private void initViews() {
    initBackTitle("营销任务列表", true).setRightText("添加")
        .setRightOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            MarketingTaskAddActivity.start(activity, new Customer());
          }
        });

    list = new ArrayList<>();
    adapter = new MarketingTaskListAdapter(this, list);

    ClassicsHeader header = new ClassicsHeader(activity);
    header.setAccentColor(getResources().getColor(R.color.color_abb1c2));
    header.setPrimaryColor(getResources().getColor(R.color.white));

    ClassicsFooter footer = new ClassicsFooter(activity);
    footer.setAccentColor(getResources().getColor(R.color.color_abb1c2));
    footer.setPrimaryColor(getResources().getColor(R.color.white));

    refreshLayout.setRefreshHeader(header);
    refreshLayout.setRefreshFooter(footer);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        doGetTaskListRequest(FIRST);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLast) {
          doGetTaskListRequest(currentPage + 1);
        } else {
          Toast.makeText(MarketingTaskListActivity.this.activity, "没有更多啦~", Toast.LENGTH_LONG).show();
          // No request runs on this branch, so no callback would end the footer's loading state
          // without this call.
          refreshLayout.finishLoadMore();
        }
      }
    });
    listView.setAdapter(adapter);
    listView.setEmptyView(empty);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list directly because the adapter was built on this same list object.
        MarketingTaskInfoActivity.start(activity, list.get(position), configList);
      }
    });

    filterText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (configFilters != null && configFilters.length != 0) {
          selectWheel(configFilters, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
              filterText.setText(item);
              // index is valid in configList because configFilters was filled from it element by
              // element.
              mConfig = configList.get(index);
              // Old rows are cleared at once so tasks of the previous status are not shown while
              // the new page loads; the map is reset when page 1 arrives in setData.
              list.clear();
              adapter.notifyDataSetChanged();
              doGetTaskListRequest(FIRST);
            }
          });
        } else {
          showToast("营销状态加载中");
        }
      }
    });


    // Default filter set before the first request, since doGetTaskListRequest reads mConfig.ID and
    // would throw on null.
    mConfig = new CrmConfig("3", "营销中");
    filterText.setText(mConfig.TEXT);
    doGetTaskListRequest(FIRST);
    // Status options load alongside the first page; until they arrive the filter picker cannot be
    // opened.
    getCrmConfigRequest();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNotifyEvent(NotifyEvent event) {
    // Any event with code 320 reloads from page 1, replacing all pages loaded so far.
    if (event.getCode() == 320) {
      doGetTaskListRequest(FIRST);
    }
  }

  private void doGetTaskListRequest(final int pageno) {
    MarketingTaskListBody body = new MarketingTaskListBody();
    User loginUser = SharedData.get().getLoginUser();
    // Without a logged-in user the request goes out with YX_YGH left unset.
    if (loginUser != null) {
      body.YX_YGH = loginUser.getUserId();
    }
    body.STATUS = mConfig.ID;
    body.PAGE = pageno;

    ObservableDecorator.decorate(RequestClient.get().getMarketingTaskList(body))
        .subscribe(new ApiSubcriber<MarketingTaskListResult>() {
      @Override
      public void onResult(MarketingTaskListResult result) {
        dismissProgressDialog();
        // Both finish calls run on every outcome so whichever animation started, refresh or
        // load-more, is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When the response has no data block, the top-level description is shown instead.
        MarketingTaskListData data = result.getData();
        if (data != null) {
          if (data.isSuccess()) {
            setData(data);
          } else {
            showToast(data.getDesc());
          }
        } else {
          showToast(result.getDesc());
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        dismissProgressDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onCompleted() {
        dismissProgressDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
    });
  }


  private void setData(MarketingTaskListData data) {
    if (data != null) {
      // isLast becomes true only once the reported page number is greater than the reported total
      // page count.
      isLast = data.getTotalPage() < data.getPageno();
      // currentPage follows the page number the server returned, not the one requested, so the
      // next load-more builds on what actually came back.
      currentPage = data.getPageno();
      List<MarketingTask> dataList = data.getData();
      if (dataList != null) {
        // On the first page the list and map are replaced, not appended.
        if (currentPage == FIRST) {
          // The map is cleared with the list; otherwise duplicate would treat every reloaded task
          // as already seen and page 1 would show nothing.
          list.clear();
          map.clear();
          list.addAll(duplicate(dataList));
        } else {
          //为了避免PAGE一变化 且原有数据没有更新的情况产生的重复数据；
          list.addAll(duplicate(dataList));
        }
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Returns the tasks whose ID is not yet in map and records them there, removing repeats against
   * earlier pages and within this page. For example, with map holding A and a page of A, B, B, the
   * result is [B] and map then holds A and B. Null or empty input gives a new empty list and
   * leaves map unchanged.
   */
  private List<MarketingTask> duplicate(List<MarketingTask> list) {
    if (list != null && !list.isEmpty()) {
      List<MarketingTask> newList = new ArrayList<>();
      for (MarketingTask item : list) {
        if (!map.containsKey(item.ID)) {
          map.put(item.ID, item);
          newList.add(item);
        }
      }
      return newList;
    } else {
      return new ArrayList<>();
    }
  }

  private void getCrmConfigRequest() {
    // Asks for the options stored under the YX_STATUS key; the result becomes the filter's
    // choices.
    CrmConfigBody body = new CrmConfigBody("YX_STATUS");
    ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(body))
        .subscribe(new ApiSubcriber<CrmConfigListResult>() {
      @Override
      public void onResult(CrmConfigListResult result) {
        CrmConfigListData data = result.getData();
        if (data != null) {
          if (data.isSuccess()) {
            setData(data.getData());
          } else {
            // A failed status lookup shows a dialog whose only button dismisses it and closes this
            // screen.
            showResultDialog(false, data.getDesc());
          }
        } else {
          showToast(result.getDesc());
        }
      }

      @Override
      public void onCompleted() {
      }
    });
  }


  /**
   * Overload for status options: copies them into configList and builds configFilters from each
   * TEXT at the same index, keeping the two aligned for the wheel.
   */
  private void setData(final List<CrmConfig> list) {
    configList.clear();
    if (list != null) {
      configList.addAll(list);
      configFilters = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        configFilters[i] = list.get(i).TEXT;
      }
    }
  }

  private void showResultDialog(boolean success, String message) {
    PromptDialog dialog = new PromptDialog(activity, StringUtils.getString(message),
        (dialog0, confirm0) -> {
          dialog0.dismiss();
          finish();
        });
    dialog.setSingleButton("确定").setTitle("提示").show();
  }
}
