/*
 * Shows a customer's statistics: a grid of business products, plus transaction counts and amounts
 * for each channel and a pie chart of each channel's share. loadData reads the customer from the
 * "item" argument and sends two independent requests by KHH. One refills the product grid. The
 * other fills three count/amount text pairs and passes the count shares to a PieChartView wrapper
 * built over the bound chart. If no customer is present, neither request is sent. The add-task
 * button opens the task screen with the loaded customer, or with a blank Customer before loadData
 * has run.
 */
package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.crm.adapter.BusinessProductAdapter;
import com.caldelor.bank.app.crm.chart.PieChartView;
import com.caldelor.bank.app.crm.entity.BusinessProduct;
import com.caldelor.bank.app.crm.entity.BusinessProductListData;
import com.caldelor.bank.app.crm.entity.BusinessProductListResult;
import com.caldelor.bank.app.crm.entity.CrmBody;
import com.caldelor.bank.app.crm.entity.CustomerListBody;
import com.caldelor.bank.app.crm.entity.CustomerTransChannel;
import com.caldelor.bank.app.crm.entity.CustomerTransChannelListResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.wgyx.WGYXTaskAddActivity;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.NoScrollGridView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class StatisticInfoFragment extends LazyFragment {

    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.jyCountText1)
    TextView jyCountText1;
    @BindView(R.id.jyAmountText1)
    TextView jyAmountText1;
    @BindView(R.id.jyCountText2)
    TextView jyCountText2;
    @BindView(R.id.jyAmountText2)
    TextView jyAmountText2;
    @BindView(R.id.jyCountText3)
    TextView jyCountText3;
    @BindView(R.id.jyAmountText3)
    TextView jyAmountText3;
    @BindView(R.id.addTaskText)
    TextView addTaskText;

    private BusinessProductAdapter adapter;
    private List<BusinessProduct> list;

    /**
     * Cast in initViews, so the hosting activity must be a CustomerCrmActivity or the cast throws
     * ClassCastException.
     */
    private CustomerCrmActivity mActivity;
    private Customer mCustomer;
    /**
     * Created once in initViews around the bound pieChart, so ButterKnife.bind has to run first.
     * setData later passes it the total and the entries.
     */
    private PieChartView pieChartView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crm_customer_statistic, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        mActivity = (CustomerCrmActivity) this.activity;

        pieChartView = new PieChartView(pieChart);

        addTaskText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomer != null) {
                    WGYXTaskAddActivity.start(activity, mCustomer);
                } else {
                    WGYXTaskAddActivity.start(activity, new Customer());
                }
            }
        });

        list = new ArrayList<>();
        adapter = new BusinessProductAdapter(this.activity, list);
        gridView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        mCustomer = (Customer) getArguments().getSerializable("item");
        // A missing customer is ignored silently, since both requests need it.
        if (mCustomer != null) {
            getBusinessProductListRequest(mCustomer.KHH);
            getCustomerTransChannelListRequest(mCustomer.KHH);
        }
    }

    private void getBusinessProductListRequest(String KHH) {
        CustomerListBody body = new CustomerListBody();
        body.KHH = KHH;
        body.KHID = "";
        // Uses the same two-level reply handling as the product list fragment: missing outer data
        // shows the description, and unsuccessful inner data shows its message.
        ObservableDecorator.decorate(RequestClient.get().getBusinessProductList(body)).subscribe(new ApiSubcriber<BusinessProductListResult>() {
            @Override
            public void onResult(BusinessProductListResult result) {
                BusinessProductListData info = result.getData();
                if (info != null) {
                    if (info.isSuccess()) {
                        setProductData(info.getData());
                    } else {
                        mActivity.showToast(info.getMsg());
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setProductData(List<BusinessProduct> products) {
        // The list is cleared even when products is null, so a null reply empties the grid.
        list.clear();
        if (products != null) {
            list.addAll(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void getCustomerTransChannelListRequest(String KHH) {
        CrmBody body = new CrmBody(KHH);
        // In this reply the data is the channel list itself, with no inner success flag. Null data
        // shows the description.
        ObservableDecorator.decorate(RequestClient.get().getCustomerTransByCertid(body)).subscribe(new ApiSubcriber<CustomerTransChannelListResult>() {
            @Override
            public void onResult(CustomerTransChannelListResult result) {
                List<CustomerTransChannel> info = result.getData();
                if (info != null) {
                    setData(info);
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Fills the channel texts and sums counts to build the pie shares. TX_TYPE "1" fills the first
     * text pair and count1, "3" fills the second pair and count2, and "2" fills the third pair and
     * count3. Other types are ignored. total adds every matching item, while each countN keeps
     * only the last item of its type. A null list leaves the texts and chart untouched.
     */
    private void setData(List<CustomerTransChannel> data) {
        int total = 0;
        int count1 = 0;
        int count2 = 0;
        int count3 = 0;
        if (data != null) {
            for (CustomerTransChannel item : data) {
                if ("1".equals(item.TX_TYPE)) {
                    setSpan(jyCountText1, "交易笔数：", StringUtils.getString(item.JY_COUNT));
                    setSpan(jyAmountText1, "金额：", StringUtils.getString(item.JYJE));

                    count1 = StringUtils.parseInt(item.JY_COUNT);
                    total += count1;
                } else if ("3".equals(item.TX_TYPE)) {
                    setSpan(jyCountText2, "交易笔数：", StringUtils.getString(item.JY_COUNT));
                    setSpan(jyAmountText2, "金额：", StringUtils.getString(item.JYJE));

                    count2 = StringUtils.parseInt(item.JY_COUNT);
                    total += count2;
                } else if ("2".equals(item.TX_TYPE)) {
                    setSpan(jyCountText3, "交易笔数：", StringUtils.getString(item.JY_COUNT));
                    setSpan(jyAmountText3, "金额：", StringUtils.getString(item.JYJE));

                    count3 = StringUtils.parseInt(item.JY_COUNT);
                    total += count3;
                }
            }

            List<PieEntry> entries = new ArrayList<>();
            // avoid division by zero when there are no transactions
            if (total == 0) {
                total = 1;
            }
            // Each share is its count divided by total as a float. For example, counts 2, 6 and 2
            // give a total of 10 and shares of 0.2, 0.6 and 0.2. With no transactions, total
            // becomes 1 and all three shares are 0.
            entries.add(new PieEntry(count1 * 1.0f / total, "柜台"));
            entries.add(new PieEntry(count2 * 1.0f / total, "手机银行"));
            entries.add(new PieEntry(count3 * 1.0f / total, "个人银行"));
            // The chart receives the adjusted total, so it is 1, not 0, when there were no
            // transactions.
            pieChartView.setData((float) total, entries);
        }
    }

    /**
     * Writes the title followed by the value into the text view, coloring only the value part
     * blue.
     */
    private void setSpan(TextView textView, String title, String value) {
        String s = title + value;
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The span runs from the end of the title to the end of the string. For "金额：" (3 chars)
        // and the value "120", it covers indices 3 to 6. The exclusive-exclusive flag keeps text
        // inserted at either edge uncolored.
        style.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.blue)),title.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }

}
