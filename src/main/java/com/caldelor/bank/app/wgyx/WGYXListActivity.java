/*
 * Shows a paged, searchable list of marketing tasks and lets the user narrow it by keyword and by
 * five filters: address, plan, task status, market status and market result. onCreate binds the
 * views and calls init, which wires the listeners and then starts requests for the first page of
 * tasks, for the four filter option lists and for a dictionary load. The search box, the clear
 * icon, the popup confirm, the chip taps, pull-to-refresh, load-more and matching events all go
 * through doGetMarketTaskListRequest with the filters held in fields. Its results pass through
 * setData into mTaskList, which the adapter displays. Each option list fills both the popup and an
 * ID-to-text map; the map labels chips going one way and, through getMapKey, turns a chip's label
 * back into an ID going the other.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.wgyx.adapter.WGYXTaskListAdapter;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskListBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.bank.app.wgyx.view.WGYXFilterPopWindow;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WGYXListActivity extends BankBaseActivity {


    /**
     * Filter chips: each shows an option's display text and is checked while that filter is
     * active; onViewClicked re-runs the query when one is tapped.
     */
    @BindView(R.id.checkBoxAddress)
    CheckBox checkBoxAddress;
    @BindView(R.id.checkBoxPlan)
    CheckBox checkBoxPlan;
    @BindView(R.id.checkBoxStatus)
    CheckBox checkBoxStatus;
    @BindView(R.id.checkBoxMarketStatus)
    CheckBox checkBoxMarketStatus;
    @BindView(R.id.checkBoxMarketResult)
    CheckBox checkBoxMarketResult;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    /**
     * Rows shown by the adapter; setData only clears and refills this same instance before calling
     * notifyDataSetChanged, and onItemClick indexes into it by list position.
     */
    private List<WGYXTaskInfo> mTaskList = new ArrayList<>();
    private WGYXTaskListAdapter adapter;
    /**
     * Built once in init; showOrHidePopWindow passes the current option lists to it again before
     * each show.
     */
    private WGYXFilterPopWindow popWindow;

    /**
     * Codes 545 and 547 reload page 1 with the current keyword and filters; other codes are
     * ignored. ThreadMode.MAIN delivers this on the main thread, so reading searchEdit here is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {

        case 545:
        case 547:
            doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan,selectedStatus, selectedMarketStatus,selectedMarketResult);
            break;
        default:
            break;

        }
    }

    /**
     * Launches this screen with no extras; everything it shows is loaded after creation.
     */
    public static void start(Activity activity) {

        activity.startActivity(new Intent(activity, WGYXListActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_list);

        // init uses the bound views directly, so binding has to happen first.
        ButterKnife.bind(WGYXListActivity.this);

        init();
    }


    private void init() {

        // The title bar's right-hand button opens WGYXPlanListActivity.
        initBackTitle("营销任务列表",true).setRightText("统计").setRightImage(R.drawable.icon_statistics).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WGYXPlanListActivity.start(activity);
            }
        });


	    // statusMaps is still empty when the adapter receives it; doGetStatusListRequest later
	    // clears and refills that same map object through listToMap.
	    adapter = new WGYXTaskListAdapter(this, mTaskList, statusMaps);

		listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String status = String.valueOf(mTaskList.get(position).getSTATUS());
                // Opens the detail screen for the tapped row, passing its task ID as a string.
                int TASKID = mTaskList.get(position).getID();

                WGYXTaskDetailActivity.start(activity, String.valueOf(TASKID));


			}
		});


        //输入内容时显示清除按钮
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear.
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置软键盘的搜索按钮可点击
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the search button's click handler; returning
                // true consumes it, while any other action gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });

		searchDelImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text first means the reload below reads an empty keyword, so the
				// request carries neither KHH nor KHMC; the rows are emptied at once so old
				// results are not shown while it loads.
				searchEdit.setText("");
				mTaskList.clear();
				adapter.notifyDataSetChanged();

                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan,selectedStatus, selectedMarketStatus,selectedMarketResult);


			}
		});

		searchText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Searches from page 1 with the typed keyword and the filters currently held in
                // fields.
                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan,selectedStatus, selectedMarketStatus,selectedMarketResult);

			}
		});


        // At this point searchAddress is null and the four option lists are empty, because their
        // requests start later in init; showOrHidePopWindow hands the lists over again before each
        // show.
        popWindow = new WGYXFilterPopWindow(WGYXListActivity.this, searchAddress, planList, statusList, marketStatusList, marketResultList, new WGYXFilterPopWindow.Callback() {


            @Override
            public void onConfirmClick(String address, String plan, String status, String marketStatus ,String marketResult) {
                // Store the popup's choices so later reloads, paging and refreshes reuse them.
                searchAddress = address;
                selectedPlan = plan;
                selectedStatus = status;
                selectedMarketStatus = marketStatus;
                selectedMarketResult = marketResult;

                // Chips show display text, not IDs: each ID is looked up in its map, so a null ID
                // or one the map lacks gives null text, which unchecks the chip and keeps its
                // previous label. The address has no map and is shown as entered.
                isSelectedVisible(checkBoxAddress, address);
                isSelectedVisible(checkBoxPlan, planMaps.get(selectedPlan));
                isSelectedVisible(checkBoxStatus, statusMaps.get(selectedStatus));
                isSelectedVisible(checkBoxMarketResult, marketResultMaps.get(selectedMarketResult));
                isSelectedVisible(checkBoxMarketStatus, marketStatusMaps.get(selectedMarketStatus));

                // Passes the callback's arguments, which equal the fields just set.
                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), address, plan, status, marketStatus,marketResult);

            }

            @Override
            public void filter(String codeName) {

            }
        });


        // 设置在popupwindow消失的时候
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, undoing the 0.7 dim applied in
                // showOrHidePopWindow.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });



        // 设置下拉刷新的按钮的颜色
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉刷新的按钮的颜色变化
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        // 设置分页数量
        swipeRefreshView.setItemCount(rows);
        // 设置从父容器开始，down和up的Y轴的距离。即什么时候开始执行下拉刷新操作，这里不设置的话，不会出现刷新图标
        swipeRefreshView.measure(0, 0);
        // 设置一开始不进入刷新状态
        swipeRefreshView.setRefreshing(false);
        // 设置下拉刷新的监听
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts at page 1, which makes setData replace the rows rather
                // than append.
                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan,selectedStatus, selectedMarketStatus,selectedMarketResult);
            }
        });
        // 设置上拉加载更多的监听
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // totalPage comes from the last list response and starts at 0, so before any
                // response arrives this branch shows the no-more toast. Example: with totalPage 3,
                // currentPage 2 requests page 3, and at currentPage 3 nothing is requested. Both
                // spinners are reset here because no request will reset them.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doGetMarketTaskListRequest(currentPage + 1, searchEdit.getText().toString(), searchAddress, selectedPlan,selectedStatus, selectedMarketStatus,selectedMarketResult);
                }
            }
        });

        findViewById(R.id.addTaskText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-task screen with a new, empty Customer.
                WGYXTaskAddActivity.start(activity, new Customer());
            }
        });


        // 获取任务状态列表
        doGetStatusListRequest();

		// 获取营销任务列表
		doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan, selectedStatus, selectedMarketStatus,selectedMarketResult);



        // 获取可用的营销方案列表
        doGetDoingPlanListRequest();

        // 获取营销阶段（营销状态）
        doGetMarketStatusListRequest();

        // 获取营销结果
        doGetMarketResultListRequest();

        // Has DictManager load the dictionary list for the MARKET_CHANNEL code; this activity does
        // not read the result itself.
        DictManager.get().doGetCreditDictListRequest("MARKET_CHANNEL");


    }

    /**
     * Address filter: null until the popup or the address chip sets it, and sent to the request as
     * it stands.
     */
    private String searchAddress;

    /**
     * Filter options for the popup, each list refilled by its own request; the maps below hold ID
     * to display text for the same options.
     */
    private List<WGYXFilterInfo> planList = new ArrayList<>();
    private List<WGYXFilterInfo> statusList = new ArrayList<>();
    private List<WGYXFilterInfo> marketStatusList = new ArrayList<>();
    private ArrayList<WGYXFilterInfo> marketResultList = new ArrayList<>();

    private HashMap<String,String> planMaps = new HashMap<>();
    private HashMap<String,String> statusMaps = new HashMap<>();

    private HashMap<String,String> marketResultMaps = new HashMap<>();
    private HashMap<String,String> marketStatusMaps = new HashMap<>();

    /**
     * Selected filter IDs, not display text: null until first chosen, and "" after a chip is
     * unchecked.
     */
    private String selectedPlan;
    private String selectedStatus;
    private String selectedMarketStatus;
    private String selectedMarketResult;

    /**
     * Page number for every fresh query; setData replaces rows on page 1 and appends on any other
     * page.
     */
    private final int FIRST = 1;
    /**
     * currentPage is the page setData last stored and totalPage is the page count the server
     * reported; onLoadMore compares the two.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    /**
     * Page size, sent as rows in each request and given to swipeRefreshView as its item count.
     */
    private int rows = 20;
    private HashMap<Integer, WGYXTaskInfo> taskInfoMap = new HashMap<>();


    /**
     * Toggles the filter popup. Before it is shown, the latest option lists are handed over, since
     * they may have arrived after the popup was built. It is placed at the top end of rlMain, and
     * the window is dimmed to 0.7 alpha until the dismiss listener restores it.
     */
    private void showOrHidePopWindow(View view) {
        if (popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            popWindow.setPlanList(planList);
            popWindow.setStatusList(statusList);
            popWindow.setMarketStatusList(marketStatusList);
            popWindow.setMarketResultList(marketResultList);
            popWindow.showAtLocation(rlMain, Gravity.END | Gravity.TOP, 0, 0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * The chip is made visible either way: empty or null text unchecks it and keeps its old label,
     * while any other text becomes the label and checks it.
     */
    private void isSelectedVisible(CheckBox checkBox, String text) {

        if (TextUtils.isEmpty(text)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(text);
            checkBox.setChecked(true);
        }
    }


    /**
     * 客户经理任务列表查询
	 * @param KHMC 客户名称或客户号，以数字开头时按客户号查询
     */
    private void doGetMarketTaskListRequest(int page, String KHMC, String address, String planId, String status ,String marketStatus,String marketResult) {

		WGYXTaskListBody body = new WGYXTaskListBody();
		if (!TextUtils.isEmpty(KHMC)) {
            // Only the first character decides: "1024" is sent as KHH and "abc" as KHMC. The
            // emptiness check above keeps substring(0,1) from throwing.
            if(StringUtils.isDigit(KHMC.substring(0,1))) {
                body.setKHH(KHMC);
            } else {
                body.setKHMC(KHMC);
            }

		}
        body.setPage(page);
        body.setRows(rows);
        // Filters are sent as given, including null before one is chosen and "" after a chip is
        // cleared.
        body.setADDRESS(address);
        body.setPLANID(planId);
        body.setSTATUS(status);
        body.setMARKET_STATUS(marketStatus);
        body.setMARKET_RESULT(marketResult);

        // The progress dialog is dismissed in each of the callbacks below, so a success, a server
        // error and a failure all close it.
        showProgressDialog(true);
		ObservableDecorator.decorate(RequestClient.get().getMarketTaskList(body)).subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXTaskInfo>>>() {
			@Override
			public void onResult(WGYXBaseResponse<List<WGYXTaskInfo>> result) {
                dismissProgressDialog();
				// There are two failure layers: a null data block shows the outer desc, and a data
				// block not marked successful shows its msg. Only a success reaches setData,
				// together with the page that was requested.
				WGYXBaseResponseData<List<WGYXTaskInfo>> data = result.getData();
				if (data != null) {
					if (data.isSuccess()) {
						setData(page,data);
					} else {
						showToast(data.getMsg());
					}
				} else {
					showToast(result.getDesc());
				}
			}

            @Override
            public void onCompleted() {
                // Spinners from pull-to-refresh and load-more are stopped here and in onError, not
                // in onResult.
                dismissProgressDialog();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
		});
    }


    /**
     * 获取营销结果
     */
    private void doGetMarketResultListRequest() {

        // Loads the market result options. On success the list is cleared and refilled, its
        // ID-to-text map is rebuilt, and the chip is labelled with the first option but left
        // unchecked, so no result filter applies until the user taps it.
        WGYXBaseRequestBody body = new WGYXBaseRequestBody();

        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getMarketResultList(body)).subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
            @Override
            public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> result) {
                dismissProgressDialog();

                WGYXBaseResponseData<List<WGYXFilterInfo>> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {

                        marketResultList.clear();

                        // A successful response with no list leaves the option list empty, while
                        // the map and the chip keep their previous contents.
                        if (data.getData() != null) {
                            marketResultList.addAll(data.getData());

                            listToMap(marketResultList,marketResultMaps);
                            if (!marketResultList.isEmpty()) {
                                setDefaultCheckBox(checkBoxMarketResult, marketResultList.get(0).getTEXT());
                            }

                        }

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
    /**
     * 获取营销阶段（营销状态）
     */
    private void doGetMarketStatusListRequest() {

        // Same flow as the market result request, feeding marketStatusList, marketStatusMaps and
        // checkBoxMarketStatus.
        WGYXBaseRequestBody body = new WGYXBaseRequestBody();

        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getMarketStatusList(body)).subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
            @Override
            public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> result) {
                dismissProgressDialog();

                WGYXBaseResponseData<List<WGYXFilterInfo>> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {

                        marketStatusList.clear();

                        if (data.getData() != null) {
                            marketStatusList.addAll(data.getData());

                            listToMap(marketStatusList,marketStatusMaps);
                            if (!marketStatusList.isEmpty()) {
                                setDefaultCheckBox(checkBoxMarketStatus, marketStatusList.get(0).getTEXT());
                            }

                        }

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


    /**
     * 获取任务状态列表
     */
    private void doGetStatusListRequest() {

        // Same flow for task statuses; statusMaps is also the map the adapter received in init.
        WGYXBaseRequestBody body = new WGYXBaseRequestBody();

        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getStatusList(body)).subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
            @Override
            public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> result) {
                dismissProgressDialog();

                WGYXBaseResponseData<List<WGYXFilterInfo>> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {

                        statusList.clear();

                        if (data.getData() != null) {
                            statusList.addAll(data.getData());
                            listToMap(statusList,statusMaps);
                            if (!statusList.isEmpty()) {
                                setDefaultCheckBox(checkBoxStatus, statusList.get(0).getTEXT());
                            }
                        }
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

    /**
     * Rebuilds maps from list as ID to display text. Clearing first drops IDs no longer offered;
     * if two items share an ID, the later item's text wins.
     */
    private void listToMap(List<WGYXFilterInfo> list, HashMap<String, String> maps) {

        maps.clear();
        for (WGYXFilterInfo item: list) {
            maps.put(item.getID(), item.getTEXT());
        }
    }

    /**
     * 获取可用的营销方案列表
     */
    private void doGetDoingPlanListRequest() {

        // Same flow for the plan options, feeding planList, planMaps and checkBoxPlan.
        WGYXBaseRequestBody body = new WGYXBaseRequestBody();

        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getDoingPlanList(body)).subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
            @Override
            public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> result) {
                dismissProgressDialog();

                WGYXBaseResponseData<List<WGYXFilterInfo>> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {

                        planList.clear();

                        if (data.getData() != null) {
                            planList.addAll(data.getData());

                            listToMap(planList,planMaps);
                            if (!planList.isEmpty()) {
                                setDefaultCheckBox(checkBoxPlan, planList.get(0).getTEXT());
                            }
                        }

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

    /**
     * Labels a chip with a default option without selecting it; unlike isSelectedVisible, it
     * always overwrites the text.
     */
    private void setDefaultCheckBox(CheckBox checkBox, String text) {

        checkBox.setVisibility(View.VISIBLE);
        checkBox.setText(text);
        checkBox.setChecked(false);

    }


    /**
     * Records the requested page and the server's page total, then merges rows. A null or empty
     * result clears all rows and shows a no-results toast whatever the page; page 1 replaces the
     * rows and later pages append. Example with rows 20: page 1 gives 20 rows, and a following
     * page 2 with 20 more gives 40.
     */
    private void setData(int page, WGYXBaseResponseData<List<WGYXTaskInfo>> data) {

		currentPage = page;
		totalPage = data.getPageTotal();
		List<WGYXTaskInfo> list = data.getData();

		if (list == null || list.isEmpty()) {
			mTaskList.clear();
            showToast("暂无查询结果");
		} else {

			if (currentPage == 1) {
				mTaskList.clear();
				mTaskList.addAll(list);
			} else {
				mTaskList.addAll(list);
			}
		}

		adapter.notifyDataSetChanged();
	}

	private void setWaterMark(String text) {
		if (mTaskList.isEmpty()) {
			emptyText.setVisibility(View.VISIBLE);
			emptyText.setText(text);
		} else {
			emptyText.setVisibility(View.GONE);
		}
	}

    private void showResultDialog(String msg) {

        PromptDialog propmt = new PromptDialog(activity, StringUtils.getString(msg), (dialog1, which1) -> {
            dialog1.dismiss();
        });
        propmt.setSingleButton("确定");
        propmt.setTitle("提示");
        propmt.show();
    }

    /**
     * Handles the filter button and chip taps. A CheckBox toggles before its click handler runs,
     * so isChecked already shows the new state.
     */
    @OnClick({R.id.tvFilter, R.id.checkBoxAddress, R.id.checkBoxPlan, R.id.checkBoxStatus, R.id.checkBoxMarketStatus, R.id.checkBoxMarketResult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFilter:
                showOrHidePopWindow(view);
                break;
            case R.id.checkBoxAddress:
                // A checked address chip uses its label as the filter; an unchecked one sets the
                // filter to "".
                searchAddress = checkBoxAddress.isChecked() ? checkBoxAddress.getText().toString() : "";
                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan, selectedStatus, selectedMarketStatus,selectedMarketResult);
                break;
            case R.id.checkBoxPlan:
                // 获取营销方案
                if (checkBoxPlan.isChecked()) {
                    // Turns the chip's label back into an ID by reverse lookup. Since the option
                    // requests label each chip with its first option, checking a chip the user has
                    // not otherwise set selects that first option.
                    selectedPlan = getMapKey(planMaps,  checkBoxPlan.getText().toString());
                } else {
                    selectedPlan = "";
                }

                // Copies the chip state onto the popup's items, so the popup shows the same
                // selection the next time it opens.
                for (WGYXFilterInfo item : planList) {
                    if (selectedPlan.equals(item.getID())) {
                        item.setSelected(checkBoxPlan.isChecked());
                    } else {
                        item.setSelected(false);
                    }
                }

            // Neither this case nor the plan and result cases end with a break, so a tap on any of
            // these chips also runs every case after it, re-reading each later chip's state, and
            // ends with the single reload under checkBoxMarketStatus. A plan tap therefore
            // refreshes all four selections.
            case R.id.checkBoxStatus:
                // 获取任务状态
                if (checkBoxStatus.isChecked()) {
                    selectedStatus = getMapKey(statusMaps,  checkBoxStatus.getText().toString());
                } else {
                    selectedStatus = "";
                }

                for (WGYXFilterInfo item : statusList) {
                    if (selectedStatus.equals(item.getID())) {
                        item.setSelected(checkBoxStatus.isChecked());
                    } else {
                        item.setSelected(false);
                    }
                }

            case R.id.checkBoxMarketResult:
                // 获取营销结果
                if (checkBoxMarketResult.isChecked()) {
                    selectedMarketResult = getMapKey(marketResultMaps,  checkBoxMarketResult.getText().toString());
                } else {
                    selectedMarketResult = "";
                }

                for (WGYXFilterInfo item : marketResultList) {
                    if (selectedMarketResult.equals(item.getID())) {
                        item.setSelected(checkBoxMarketResult.isChecked());
                    } else {
                        item.setSelected(false);
                    }
                }
            case R.id.checkBoxMarketStatus:
                // 获取营销阶段
                if (checkBoxMarketStatus.isChecked()) {
                    selectedMarketStatus = getMapKey(marketStatusMaps,  checkBoxMarketStatus.getText().toString());
                } else {
                    selectedMarketStatus = "";
                }

                for (WGYXFilterInfo item : marketStatusList) {
                    if (selectedMarketStatus.equals(item.getID())) {
                        item.setSelected(checkBoxMarketStatus.isChecked());
                    } else {
                        item.setSelected(false);
                    }
                }

                // 重新获取营销任务列表
                doGetMarketTaskListRequest(FIRST, searchEdit.getText().toString(), searchAddress, selectedPlan, selectedStatus, selectedMarketStatus,selectedMarketResult);
                break;
            default:
                break;
        }

    }

    /**
     * Reverse lookup from display text to ID. HashMap order is unspecified, so when several IDs
     * share a text any one of them may be returned. If no value matches, get(0) throws
     * IndexOutOfBoundsException, and a null value in the map causes a NullPointerException.
     */
    public static String getMapKey(HashMap<String, String> callbackMsgMaps, String msg) {

        Set<Map.Entry<String, String>> set = callbackMsgMaps.entrySet();

        List<String> resultList = new ArrayList<>();

        for (Map.Entry<String,String> entry:set) {

            if(entry.getValue().equals(msg)){
                resultList.add(entry.getKey());
            }
        }
        return resultList.get(0);
    }
}
