/*
 * Shows a descending ranking for one business type as a bar chart and a list backed by the same
 * data. initViews sets the SMYH title and unit and issues the first request;
 * doFilterByBusinessType repeats the request for another type and changes the title and unit. Each
 * request picks its FLAG from the fragment title. setData copies the response into the list shared
 * with the adapter, then redraws the chart and refreshes the list.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.adapter.CreditMarketingAdapter;
import com.caldelor.bank.app.marketing.chart.MarketingBarChartView;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketing;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketingQueryBody;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketingResult;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class CreditMarketingFragment extends BankBaseFragment {

    /**
     * Uses the bound text views, so it only works after onCreateView has run; the request is sent
     * before the labels change and its result arrives later.
     */
    public void doFilterByBusinessType(String businessType) {
        getCreditManagerMarketing(businessType);

        String businessTypeTitle = "";
        // SMYH, DKHS and HTHS switch the unit to "单位:户", DKYE and HTJE keep "单位:万", and any other
        // type clears both unit and title while still sending the request.
        String unit = "单位:万";
        if ("SMYH".equals(businessType)) {
            unit = "单位:户";
            businessTypeTitle = "实名用户排名";
        } else if ("DKYE".equals(businessType)) {
            businessTypeTitle = "贷款余额排名";
        } else if ("DKHS".equals(businessType)) {
            unit = "单位:户";
            businessTypeTitle = "贷款户数排名";
        } else if ("HTJE".equals(businessType)) {
            businessTypeTitle = "签约合同金额排名";
        } else if ("HTHS".equals(businessType)) {
            unit = "单位:户";
            businessTypeTitle = "签约合同户数排名";
        } else {
            unit = "";
        }

        businessTypeText.setText(businessTypeTitle);
        barChartUnitText.setText(unit);
    }
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.businessTypeText)
    TextView businessTypeText;
    @BindView(R.id.barChartUnitText)
    TextView barChartUnitText;

    private MarketingBarChartView barChartView;

    private CreditMarketingAdapter adapter;
    /**
     * The adapter holds this same list, so setData changes its contents in place instead of
     * assigning a new list.
     */
    private List<CreditManagerMarketing> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketing_credit, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        barChartView = new MarketingBarChartView(barChart);

        listView.setBackgroundDrawable(CacheData.getWaterMark());

        adapter = new CreditMarketingAdapter(activity, list);
        listView.setAdapter(adapter);

        // These initial labels match what doFilterByBusinessType("SMYH") would set for the request
        // below.
        businessTypeText.setText("实名用户排名");
        barChartUnitText.setText("单位:户");
        getCreditManagerMarketing("SMYH");
    }

    private void getCreditManagerMarketing(String businessType) {
        CreditManagerMarketingQueryBody body = new CreditManagerMarketingQueryBody();
        body.BUSINESSTYPE = businessType;
        // A title of "城区" sends "CQ"; any other title, null included, sends "NC".
        body.FLAG = "城区".equals(getTitle()) ? "CQ" : "NC";
        body.SORT = "DESC";
        ObservableDecorator.decorate(RequestClient.get().getCreditManagerMarketing(body)).subscribe(new ApiSubcriber<CreditManagerMarketingResult>() {
            @Override
            public void onResult(CreditManagerMarketingResult result) {
                // A null data list from the result becomes an empty list in setData, which empties
                // the chart and the list.
                setData(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave the shown ranking as it was and show the shared error toast.
                e.printStackTrace();
                activity.showToast(ApiSubcriber.MSG_ERROR);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void setData(List<CreditManagerMarketing> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Replacing the contents keeps the adapter's reference valid; notifyDataSetChanged below
        // then shows the new rows.
        list.clear();
        list.addAll(data);

        // The chart gets the same data as the list, including an empty list after a null response.
        barChartView.setData(data);
        adapter.notifyDataSetChanged();
    }
}
