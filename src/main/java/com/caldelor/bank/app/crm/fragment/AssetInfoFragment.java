/*
 * Shows one customer's asset figures. After the views are bound, loadData reads the Customer
 * stored under the "item" argument and starts three independent requests keyed by its KHH value.
 * Each response callback fills its own part of the screen: setKhData sets the masked amounts, star
 * counts and loan counts, setData sets the pie chart and two progress bars, and setHouseInfo sets
 * the comma-joined info line. Responses may arrive in any order and share only the bound views,
 * the star adapters and mActivity, which initViews must set before any callback runs. Amount
 * strings pass through parseFloat, so blank or malformed values count as 0.
 */
package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.crm.adapter.StarAdapter;
import com.caldelor.bank.app.crm.chart.PieChartView;
import com.caldelor.bank.app.crm.entity.CrmBody;
import com.caldelor.bank.app.crm.entity.CustomerDetail;
import com.caldelor.bank.app.crm.entity.CustomerDetailResult;
import com.caldelor.bank.app.crm.entity.CustomerHouse;
import com.caldelor.bank.app.crm.entity.CustomerHouseListData;
import com.caldelor.bank.app.crm.entity.CustomerHouseListResult;
import com.caldelor.bank.app.crm.entity.CustomerListBody;
import com.caldelor.bank.app.crm.entity.KhDataInfo;
import com.caldelor.bank.app.crm.entity.KhDataInfoData;
import com.caldelor.bank.app.crm.entity.KhDataInfoListResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 资产信息
 */
public class AssetInfoFragment extends LazyFragment {
    @BindView(R.id.baseInfoTitle)
    TextView baseInfoTitle;
    @BindView(R.id.ckyeText)
    TextView ckyeText;
    @BindView(R.id.ckyebar)
    ProgressBar ckyebar;
    @BindView(R.id.cksdyeText)
    TextView cksdyeText;
    @BindView(R.id.ckrjyeText)
    TextView ckrjyeText;
    @BindView(R.id.sxjeText)
    TextView sxjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.dkyebar)
    ProgressBar dkyebar;
    @BindView(R.id.dkrjyeText)
    TextView dkrjyeText;
    @BindView(R.id.dkcsText)
    TextView dkcsText;
    @BindView(R.id.dkblcsText)
    TextView dkblcsText;
    @BindView(R.id.mbdkjqrqText)
    TextView mbdkjqrqText;
    @BindView(R.id.dkwjflText)
    TextView dkwjflText;
    @BindView(R.id.sxxxText)
    TextView sxxxText;
    @BindView(R.id.fcxxText)
    TextView fcxxText;
    @BindView(R.id.clxxText)
    TextView clxxText;

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.assetInfoTitle)
    TextView assetInfoTitle;
    @BindView(R.id.assetChartTitle)
    TextView assetChartTitle;
    @BindView(R.id.checkShowSXJE)
    CheckBox checkShowSXJE;
    @BindView(R.id.checkShowDKYE)
    CheckBox checkShowDKYE;
    @BindView(R.id.checkShowDKRJYE)
    CheckBox checkShowDKRJYE;
    @BindView(R.id.recyclerViewCKSDYE)
    RecyclerView recyclerViewCKSDYE;
    @BindView(R.id.recyclerViewCKRJYE)
    RecyclerView recyclerViewCKRJYE;
    @BindView(R.id.imgStarSXJE)
    ImageView imgStarSXJE;
    @BindView(R.id.imgStarDKYE)
    ImageView imgStarDKYE;
    @BindView(R.id.imgStarDKRJYE)
    ImageView imgStarDKRJYE;
    @BindView(R.id.llContent)
    View llContent;

    /**
     * Wraps the bound pieChart and is created in initViews, so setData must not run before the
     * view exists.
     */
    private PieChartView pieChartView;
    private CustomerCrmActivity mActivity;

    /**
     * Counts start at 0, so the star lists show nothing until setKhData replaces them with values
     * derived from the response.
     */
    private int starCountCKSDYE = 0;
    private int starCountCKRJYE = 0;

    private StarAdapter starAdapterCKSDYE;
    private StarAdapter starAdapterCKRJYE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout root's layout_* attributes are not resolved against a
        // container, and the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_crm_customer_asset, null);
        // Binding must come before initViews, which dereferences bound views and would throw
        // NullPointerException otherwise.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews(){
        // The cast throws ClassCastException if the host is not a CustomerCrmActivity, and every
        // toast below goes through mActivity.
        mActivity = (CustomerCrmActivity) activity;
        pieChartView = new PieChartView(pieChart);

        llContent.setBackground(CacheData.getWaterMark());

        // Each RecyclerView gets its own LinearLayoutManager because one LayoutManager cannot be
        // attached to two RecyclerViews; RecyclerView throws IllegalArgumentException if that is
        // tried.
        LinearLayoutManager unlockLayoutManagerCKSDYE = new LinearLayoutManager(mActivity);
        LinearLayoutManager unlockLayoutManagerCKRJYE = new LinearLayoutManager(mActivity);
        unlockLayoutManagerCKSDYE.setOrientation(LinearLayoutManager.HORIZONTAL);
        unlockLayoutManagerCKRJYE.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCKSDYE.setLayoutManager(unlockLayoutManagerCKSDYE);
        recyclerViewCKRJYE.setLayoutManager(unlockLayoutManagerCKRJYE);
        // The adapters are kept in fields so setKhData can push new counts into them instead of
        // building new adapters.
        starAdapterCKSDYE = new StarAdapter(starCountCKSDYE, mActivity);
        starAdapterCKRJYE = new StarAdapter(starCountCKRJYE, mActivity);
        recyclerViewCKSDYE.setAdapter(starAdapterCKSDYE);
        recyclerViewCKRJYE.setAdapter(starAdapterCKRJYE);
    }

    @Override
    public void loadData() {
        // A missing "item" entry yields null and skips all three requests. The same KHH value goes
        // to every request, including the two whose parameter is named KHID.
        Customer customer = (Customer) getArguments().getSerializable("item");
        if(customer != null){
            getKhDataInfoRequest(customer.KHH);
            getCustomerDetailRequest(customer.KHH);
            getCustomerHouseListRequest(customer.KHH);
        }
    }
    private void getKhDataInfoRequest(String KHH) {
        CustomerListBody listBody =new CustomerListBody();
        listBody.KHH = KHH;
        listBody.KHID = "";
        // Errors are reported at two levels: null inner data shows the outer result's description,
        // and present but unsuccessful data shows its own message. Only success reaches setKhData.
        ObservableDecorator.decorate(RequestClient.get().getKhDataInfo(listBody))
                .subscribe(new ApiSubcriber<KhDataInfoListResult>() {
                    @Override
                    public void onResult(KhDataInfoListResult result) {
                        KhDataInfoData data = result.getData();
                        if(data != null){
                            if(data.isSuccess()){
                                setKhData(data.getData());
                            }else{
                                mActivity.showToast(data.getMsg());
                            }
                        }else{
                            mActivity.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Called for each successful response. A repeat call recomputes the star counts and replaces,
     * rather than adds to, the three checkbox listeners, since setOnCheckedChangeListener keeps
     * only one.
     */
    private void setKhData(KhDataInfo data){
        starCountCKSDYE = StringUtils.getHideMoneyStarCount(data.WH_CK_SDYE);
        starCountCKRJYE = StringUtils.getHideMoneyStarCount(data.WH_CK_RJYE);
        starAdapterCKSDYE.setData(starCountCKSDYE);
        starAdapterCKRJYE.setData(starCountCKRJYE);

        sxjeText.setText(StringUtils.getString(data.WH_LOAN_SX_BASE, "0"));
        dkyeText.setText(StringUtils.getString(data.WH_LOAN_SDYE, "0"));
        dkrjyeText.setText(StringUtils.getString(data.WH_LOAN_RJYE, "0"));

        // Checking a box reveals the amount and hides its star image; unchecking does the reverse.
        // Nothing here sets the starting visibility, so until the first toggle both views keep
        // what the layout gives them.
        checkShowSXJE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    imgStarSXJE.setVisibility(View.GONE);
                    sxjeText.setVisibility(View.VISIBLE);
                }else{
                    imgStarSXJE.setVisibility(View.VISIBLE);
                    sxjeText.setVisibility(View.GONE);
                }
            }
        });

        checkShowDKYE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    imgStarDKYE.setVisibility(View.GONE);
                    dkyeText.setVisibility(View.VISIBLE);
                }else{
                    imgStarDKYE.setVisibility(View.VISIBLE);
                    dkyeText.setVisibility(View.GONE);
                }
            }
        });

        checkShowDKRJYE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    imgStarDKRJYE.setVisibility(View.GONE);
                    dkrjyeText.setVisibility(View.VISIBLE);
                }else{
                    imgStarDKRJYE.setVisibility(View.VISIBLE);
                    dkrjyeText.setVisibility(View.GONE);
                }
            }
        });

        // These four are set through the host activity by view id rather than through the bound
        // fields. "次" is appended after the two counts, and the last two pass the raw values with
        // no fallback argument.
        activity.setTextValue(R.id.dkcsText, StringUtils.getString(data.WH_LOAN_COUNT, "0")+"次");
        activity.setTextValue(R.id.dkblcsText, StringUtils.getString(data.WH_LOAN_COUNT_BL, "0")+"次");
        activity.setTextValue(R.id.mbdkjqrqText, data.WH_LOAN_MBDKJQRQ);
        activity.setTextValue(R.id.dkwjflText, data.WH_LOAN_WJFL);

    }

    /**
     * 资产占比饼图及存款、贷款余额进度
     */
    private void setData(CustomerDetail data) {
        if(data != null){

            float dqye = parseFloat(data.DQYE);
            float hqye = parseFloat(data.HQYE);
            float ckrj = parseFloat(data.CKRJ);
            float dkrj = parseFloat(data.DKRJ);

            // Each slice is its share of the four amounts' sum. For example, 300, 100, 50 and 50
            // give a total of 500 and fractions 0.6, 0.2, 0.1 and 0.1. When all four are 0, the
            // divisor becomes 1, so every slice is 0 instead of NaN from 0/0.
            float total = dqye + hqye + ckrj + dkrj;
            float divisor = total == 0 ? 1 : total;

            List<PieEntry> pieEntries = new ArrayList<>();
            pieEntries.add(new PieEntry(dqye / divisor, "定期余额"));
            pieEntries.add(new PieEntry(hqye / divisor, "活期余额"));
            pieEntries.add(new PieEntry(ckrj / divisor, "存款日均"));
            pieEntries.add(new PieEntry(dkrj / divisor, "贷款日均"));

            // The chart receives both the raw total and the fractions.
            pieChartView.setData(total, pieEntries);

            // The bar ranges depend only on KHMC's length: more than 3 characters gives 5,000,000
            // and 10,000,000, otherwise both are 1,000,000. A null KHMC throws
            // NullPointerException here.
            if(data.KHMC.length() > 3){
                ckyebar.setMax(5000000);
                dkyebar.setMax(10000000);
            }else{
                ckyebar.setMax(1000000);
                dkyebar.setMax(1000000);
            }
            // Progress is the float sum cast to int, which drops the fraction: 200000.7 + 50000.2
            // gives 250000. ProgressBar clamps values above its max, so a larger sum shows a full
            // bar.
            ckyebar.setProgress((int)(dqye + hqye));
            dkyebar.setProgress((int)(parseFloat(data.DKYE)));
        }
    }

    /**
     * Sorts entries by LX, compared ignoring case. KH00001 values go to fcsb and SX00001 values to
     * sxsb, and any other type is dropped. A null list leaves both buffers empty.
     */
    private void setHouseInfo(CustomerHouseListData housInfo){
        List<CustomerHouse> list = housInfo.getData();
        StringBuffer fcsb = new StringBuffer();
        StringBuffer sxsb = new StringBuffer();
        if(list != null){
            for(int i = 0; i < list.size(); i++){
                if("KH00001".equalsIgnoreCase(list.get(i).LX)){
                    fcsb.append(list.get(i).LXZ);
                    fcsb.append(",");
                }else if("SX00001".equalsIgnoreCase(list.get(i).LX)){
                    sxsb.append(list.get(i).LXZ);
                    sxsb.append(",");
                }
            }
        }
        // Each value was followed by a comma, so the last character is cut: values A and B build
        // "A,B," and show "A,B". With no values, "无" is shown.
        if(fcsb.length() > 0){
            fcsb = fcsb.deleteCharAt(fcsb.length()-1);
        }else{
            fcsb.append("无");
        }

        fcxxText.setText(fcsb.toString());

        if(sxsb.length() > 0){
            sxsb.append("有");
        }else{
            sxsb.append("无");
        }

        sxxxText.setText(sxsb.toString());
    }

    private void setCarInfo(String clxx){
        setSpan(fcxxText, "车辆信息：", clxx);
    }

    /**
     * Returns 0 for null, empty or unparsable input and logs the stack trace in the last case, so
     * one bad field zeroes only its own slice or bar.
     */
    private float parseFloat(String s){
        try{
            if(!TextUtils.isEmpty(s)){
                return Float.parseFloat(s);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * On null data, the result description appears as a toast; otherwise setData draws the chart
     * and bars.
     */
    private void getCustomerDetailRequest(String KHID) {
        CrmBody crmBody = new CrmBody(KHID);
        ObservableDecorator.decorate(RequestClient.get().getCustomerDetailByCertid(crmBody))
                .subscribe(new ApiSubcriber<CustomerDetailResult>() {
                    @Override
                    public void onResult(CustomerDetailResult result) {
                        CustomerDetail data = result.getData();
                        if (data != null) {
                            setData(data);
                        }else{
                            mActivity.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Only a code of "0" updates the lines. Any other code, or null data, leaves them as laid out
     * and shows no toast, unlike the other two requests.
     */
    private void getCustomerHouseListRequest(String KHID){
        CrmBody crmBody = new CrmBody(KHID);
        ObservableDecorator.decorate(RequestClient.get().getCustomerRoomInfoByCertid(crmBody))
                .subscribe(new ApiSubcriber<CustomerHouseListResult>() {
                    @Override
                    public void onResult(CustomerHouseListResult result) {
                        CustomerHouseListData data = result.getData();
                        if (data != null) {
                            if("0".equals(data.getCode())){
                                setHouseInfo(data);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Colors only the b part blue, because the span runs from a.length() to the end. For example,
     * an a of 5 characters and a b of "AB" span indices 5 to 7. SPAN_EXCLUSIVE_EXCLUSIVE leaves
     * text later inserted at either edge uncolored.
     */
    private void setSpan(TextView tv,String a, String b){
        SpannableStringBuilder ssb = new SpannableStringBuilder(a+b);
        ForegroundColorSpan fcs = new ForegroundColorSpan(ResUtils.getColor(R.color.blue));
        ssb.setSpan(fcs,a.length(),ssb.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
