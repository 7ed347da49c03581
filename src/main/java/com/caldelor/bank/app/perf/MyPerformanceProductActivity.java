/*
 * Lists the signed-in user's electronic-product performance records for one day, with a date
 * picker in the title to change the day. On opening, two independent requests start: one fills
 * CacheData.dzcpLxMap from the W_DZCP configuration, and the other fills list with records. Either
 * may finish first, and each ends by notifying the adapter. Picking a date repeats only the record
 * query, and an empty result clears the list so emptyText shows instead.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.perf.adapter.PerformanceProductAdapter;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceProduct;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子产品
 */
public class MyPerformanceProductActivity extends BankBaseActivity {
    /**
     * The same object is passed to the adapter; setData clears and refills it rather than
     * assigning a new list.
     */
    private List<PerformanceProduct> list = new ArrayList<>();
    private PerformanceProductAdapter adapter;
    /**
     * Empty until a date is picked, so the first query sends an empty RQ.
     */
    private String dateVal = "";

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyPerformanceProductActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_my_product);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("电子产品", true);
        findViewById(R.id.middleTv).setOnClickListener(v -> onPickDate(dateVal));

        adapter = new PerformanceProductAdapter(activity, list);
        listView.setAdapter(adapter);
        // The ListView shows emptyText whenever the adapter has no rows, including before the
        // first reply.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // The product names (CacheData.dzcpLxMap) the rows show, whichever way the screen opens.
        getdzcpCrmConfigRequest();
        doGetPerformanceProductListRequest();
    }

    private void onPickDate(String dateStr) {
        // The string must be three "-"-separated numbers, since each part goes through
        // Integer.parseInt; yesterday is used before any pick.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = DateUtils.getYesterdayDate();
        }
        String[] arr = dateStr.split("-");
        int y = Integer.parseInt(arr[0]);
        int m = Integer.parseInt(arr[1]);
        int d = Integer.parseInt(arr[2]);
        // The month is decremented for the picker's 0-based months: a stored 5 opens at index 4,
        // and onDateSet adds the 1 back.
        DatePickerDialog pickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month,int dayOfMonth) {
                String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                titleBuilder.setMiddleText(String.format("电子产品%s", dateVal));
                doGetPerformanceProductListRequest();
            }
        }, y, --m, d);
        pickerDialog.show();
    }

    /**
     * Only YGH is filled, and it stays unset without a logged-in user. A successful reply replaces
     * the rows, and a "none" or failed data block clears them and toasts. A null reply, null data
     * block or nonzero code only toasts, so the earlier rows stay.
     */
    private void doGetPerformanceProductListRequest() {
        showProgressDialog();
        PerformanceQueryBody requestBody = new PerformanceQueryBody();
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            requestBody.YGH = user.getUserInfo().YGH;
        }
        requestBody.RQ = dateVal;
        ObservableDecorator.decorate(RequestClient.get().getPerformanceProductList(requestBody))
                .subscribe(new ApiSubcriber<PerformanceListResult<PerformanceProduct>>() {
            @Override
            public void onResult(PerformanceListResult<PerformanceProduct> result) {
                dismissProgressDialog();
                if (null != result) {
                    if (0 == result.getCode()) {
                        PerformanceListData<PerformanceProduct> listData = result.getData();
                        if (null != listData) {
                            if (listData.isSuccess()) {
                                setData(listData.getData());
                            } else if (listData.isNone()) {
                                setData(null);
                                showToast(StringUtils.getString(listData.getDesc(), "无查询结果~"));
                            } else {
                                setData(null);
                                showToast(StringUtils.getString(listData.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    } else {
                        showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
                showToast(MSG_ERROR);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取电子产品分类列表
     */
    private void getdzcpCrmConfigRequest() {
        // Requests configuration type W_DZCP without a progress dialog, so it runs quietly beside
        // the record query.
        CrmConfigBody requestBody = new CrmConfigBody("W_DZCP");
        ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(requestBody)).subscribe(new ApiSubcriber<CrmConfigListResult>() {
            @Override
            public void onResult(CrmConfigListResult result) {
                CrmConfigListData listData = result.getData();
                if (null != listData) {
                    // Failures toast the server's description as given, with no fallback text.
                    if (listData.isSuccess()) {
                        setLxData(listData.getData());
                    } else {
                        showToast(listData.getDesc());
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
     * A null list keeps the previous cache; a non-null list, even an empty one, clears it first.
     * The rows then show the names.
     */
    private void setLxData(List<CrmConfig> list) {
        if (null != list) {
            CacheData.dzcpLxMap.clear();
            for (CrmConfig item : list) {
                // For duplicate IDs the first item wins: two entries with ID "A" leave the earlier
                // one in the map.
                if (!CacheData.dzcpLxMap.containsKey(item.ID)) {
                    CacheData.dzcpLxMap.put(item.ID, item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Null and empty input both end with no rows. The title changes only when at least one record
     * arrives, and it takes the first record's RQ through DateUtils.formatZh.
     */
    private void setData(List<PerformanceProduct> tmpList) {
        list.clear();
        if (null != tmpList) {
            if (!tmpList.isEmpty()) {
                titleBuilder.setMiddleText(DateUtils.formatZh(StringUtils.getString(tmpList.get(0).RQ)));
            }
            list.addAll(tmpList);
        }
        adapter.notifyDataSetChanged();
    }

}
