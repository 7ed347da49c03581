/*
 * Shows the board for one credit product: the DQHS, DQYE and DQBS figures, each with three change
 * values, plus two count-and-balance pairs and a monthly combined chart. onCreateView inflates the
 * layout, binds the views and reads the PRODUCT_CODE argument. loadData, an override from
 * LazyFragment, then sends two independent requests with that code. The first response fills the
 * text views from the first CreditReport in its list. The second sorts the monthly records and
 * draws DQHS as bars and DQYE as a line. Each change value chooses its arrow and line image by
 * sign, and any negative value is shown in red.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.chart.CombinedChartManager;
import com.caldelor.bank.app.marketing.entity.CreditByMonthly;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyBody;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditReport;
import com.caldelor.bank.app.marketing.entity.CreditReportListBody;
import com.caldelor.bank.app.marketing.entity.CreditReportListResult;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @描述 信贷品种
 */
public class CreditFundInfoFragment extends LazyFragment {

    /**
     * ButterKnife binds these views in onCreateView. Each of the three groups (dqhs, dqye, dqbs)
     * has a headline text and three text-and-image pairs named Bsr, Bsy and Bnc, and its matching
     * setter fills them.
     */
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.dqhsText)
    TextView dqhsText;
    @BindView(R.id.dqhsLayout)
    View dqhsLayout;
    @BindView(R.id.dqhsBsrText)
    TextView dqhsBsrText;
    @BindView(R.id.dqhsBsrImage)
    ImageView dqhsBsrImage;
    @BindView(R.id.dqhsBsyText)
    TextView dqhsBsyText;
    @BindView(R.id.dqhsBsyImage)
    ImageView dqhsBsyImage;
    @BindView(R.id.dqhsBncText)
    TextView dqhsBncText;
    @BindView(R.id.dqhsBncImage)
    ImageView dqhsBncImage;
    @BindView(R.id.dqyeText)
    TextView dqyeText;
    @BindView(R.id.dqyeLayout)
    View dqyeLayout;
    @BindView(R.id.dqyeBsrText)
    TextView dqyeBsrText;
    @BindView(R.id.dqyeBsrImage)
    ImageView dqyeBsrImage;
    @BindView(R.id.dqyeBsyText)
    TextView dqyeBsyText;
    @BindView(R.id.dqyeBsyImage)
    ImageView dqyeBsyImage;
    @BindView(R.id.dqyeBncText)
    TextView dqyeBncText;
    @BindView(R.id.dqyeBncImage)
    ImageView dqyeBncImage;
    @BindView(R.id.dqbsText)
    TextView dqbsText;
    @BindView(R.id.dqbsLayout)
    View dqbsLayout;
    @BindView(R.id.dqbsBsrText)
    TextView dqbsBsrText;
    @BindView(R.id.dqbsBsrImage)
    ImageView dqbsBsrImage;
    @BindView(R.id.dqbsBsyText)
    TextView dqbsBsyText;
    @BindView(R.id.dqbsBsyImage)
    ImageView dqbsBsyImage;
    @BindView(R.id.dqbsBncText)
    TextView dqbsBncText;
    @BindView(R.id.dqbsBncImage)
    ImageView dqbsBncImage;
    /**
     * The xxqy and xsqy texts show the XXHS/XXYE and XSHS/XSYE pairs set by setQyhzText, with no
     * sign-based styling.
     */
    @BindView(R.id.xxqyHsText)
    TextView xxqyHsText;
    @BindView(R.id.xxqyYeText)
    TextView xxqyYeText;
    @BindView(R.id.xsqyHsText)
    TextView xsqyHsText;
    @BindView(R.id.xsqyYeText)
    TextView xsqyYeText;
    /**
     * setCombinedChart draws into this chart once the monthly response arrives.
     */
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;

    /**
     * initViews reads this from the PRODUCT_CODE argument, and both requests send it; it is null
     * when the Bundle has no such key.
     */
    private String productNo;

    /**
     * Arrow drawables are loaded once in initViews with their bounds set; they stay null until
     * then, so the setters must run after initViews.
     */
    private Drawable greendraw = null;
    private Drawable reddraw = null;
    private Drawable orangedraw = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_marketing_credit_fund_info, null);
        // Binding must come before initViews, which writes to contentLayout through the bound
        // field.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // setCompoundDrawables draws only drawables that already have bounds, so each arrow gets
        // its intrinsic size here.
        greendraw = getResources().getDrawable(R.drawable.arrow_up_green);
        greendraw.setBounds(0, 0, greendraw.getIntrinsicWidth(), greendraw.getIntrinsicHeight());
        orangedraw = getResources().getDrawable(R.drawable.arrow_up_orange);
        orangedraw.setBounds(0, 0, orangedraw.getIntrinsicWidth(), orangedraw.getIntrinsicHeight());
        reddraw = getResources().getDrawable(R.drawable.arrow_down_red);
        reddraw.setBounds(0, 0, reddraw.getIntrinsicWidth(), reddraw.getIntrinsicHeight());

        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());

        //获取产品编号
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle; if it is not, getArguments
        // returns null and this call throws.
        productNo = bundle.getString("PRODUCT_CODE");
    }

    @Override
    public void loadData() {
        // The two requests run independently and fill different views, so the order in which their
        // responses arrive does not matter.
        getCreditReportList(productNo);
        getCreditReportListByMonthly(productNo);
    }

    /**
     * A null report, sent when the response list is missing or empty, leaves every text view with
     * its previous contents.
     */
    private void setData(CreditReport result) {
        if (result != null) {
            setDqhsText(result);
            setDqyeText(result);
            setDqbsText(result);
            setQyhzText(result);
        }
    }

    /**
     * Shows DQHS and its three change values. BZR_HS and BNC_HS get the orange arrow and line when
     * zero or above, and BSY_HS gets the green ones; any negative value gets the red down arrow
     * and red line. For example, BZR_HS = -3 shows "-3" with the red arrow.
     */
    private void setDqhsText(CreditReport result) {
        dqhsText.setText(String.valueOf(result.DQHS));
        dqhsBsrText.setText(String.valueOf(result.BZR_HS));
        //环比日
        if (result.BZR_HS >= 0) {
            dqhsBsrText.setCompoundDrawables(orangedraw, null, null, null);
            dqhsBsrImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqhsBsrText.setCompoundDrawables(reddraw, null, null, null);
            dqhsBsrImage.setImageResource(R.drawable.chart_line_red);
        }

        dqhsBsyText.setText(String.valueOf(result.BSY_HS));
        //环比月
        if (result.BSY_HS >= 0) {
            dqhsBsyText.setCompoundDrawables(greendraw, null, null, null);
            dqhsBsyImage.setImageResource(R.drawable.chart_line_green);
        } else {
            dqhsBsyText.setCompoundDrawables(reddraw, null, null, null);
            dqhsBsyImage.setImageResource(R.drawable.chart_line_red);
        }

        dqhsBncText.setText(String.valueOf(result.BNC_HS));
        if (result.BNC_HS >= 0) {
            dqhsBncText.setCompoundDrawables(orangedraw, null, null, null);
            dqhsBncImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqhsBncText.setCompoundDrawables(reddraw, null, null, null);
            dqhsBncImage.setImageResource(R.drawable.chart_line_red);
        }
    }

    /**
     * Follows the same colour scheme for the double balance fields. String.valueOf on a double
     * switches to exponent form from 10^7 upward, so a DQYE of 2875881200.0 displays as
     * 2.8758812E9 and 0 displays as 0.0.
     */
    private void setDqyeText(CreditReport result) {
        dqyeText.setText(String.valueOf(result.DQYE));

        dqyeBsrText.setText(String.valueOf(result.BZR_YE));
        //环比日
        if (result.BZR_YE >= 0) {
            dqyeBsrText.setCompoundDrawables(orangedraw, null, null, null);
            dqyeBsrImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqyeBsrText.setCompoundDrawables(reddraw, null, null, null);
            dqyeBsrImage.setImageResource(R.drawable.chart_line_red);
        }

        dqyeBsyText.setText(String.valueOf(result.BSY_YE));
        //环比月
        if (result.BSY_YE >= 0) {
            dqyeBsyText.setCompoundDrawables(greendraw, null, null, null);
            dqyeBsyImage.setImageResource(R.drawable.chart_line_green);
        } else {
            dqyeBsyText.setCompoundDrawables(reddraw, null, null, null);
            dqyeBsyImage.setImageResource(R.drawable.chart_line_red);
        }

        dqyeBncText.setText(String.valueOf(result.BNC_YE));
        if (result.BNC_YE >= 0) {
            dqyeBncText.setCompoundDrawables(orangedraw, null, null, null);
            dqyeBncImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqyeBncText.setCompoundDrawables(reddraw, null, null, null);
            dqyeBncImage.setImageResource(R.drawable.chart_line_red);
        }
    }


    /**
     * Uses the same colour scheme for the count DQBS and its BZR_BS, BSY_BS and BNC_BS changes:
     * orange or green when zero or above, red when negative.
     */
    private void setDqbsText(CreditReport result) {
        dqbsText.setText(String.valueOf(result.DQBS));
        dqbsBsrText.setText(String.valueOf(result.BZR_BS));
        //环比日
        if (result.BZR_BS >= 0) {
            dqbsBsrText.setCompoundDrawables(orangedraw, null, null, null);
            dqbsBsrImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqbsBsrText.setCompoundDrawables(reddraw, null, null, null);
            dqbsBsrImage.setImageResource(R.drawable.chart_line_red);
        }

        dqbsBsyText.setText(String.valueOf(result.BSY_BS));
        //环比月
        if (result.BSY_BS >= 0) {
            dqbsBsyText.setCompoundDrawables(greendraw, null, null, null);
            dqbsBsyImage.setImageResource(R.drawable.chart_line_green);
        } else {
            dqbsBsyText.setCompoundDrawables(reddraw, null, null, null);
            dqbsBsyImage.setImageResource(R.drawable.chart_line_red);
        }

        dqbsBncText.setText(String.valueOf(result.BNC_BS));
        if (result.BNC_BS >= 0) {
            dqbsBncText.setCompoundDrawables(orangedraw, null, null, null);
            dqbsBncImage.setImageResource(R.drawable.chart_line_orange);
        } else {
            dqbsBncText.setCompoundDrawables(reddraw, null, null, null);
            dqbsBncImage.setImageResource(R.drawable.chart_line_red);
        }
    }

    /**
     * Fills the two count-and-balance pairs as plain text; the balances use the same double
     * formatting as setDqyeText.
     */
    private void setQyhzText(CreditReport result) {
        xsqyHsText.setText(String.valueOf(result.XSHS));
        xsqyYeText.setText(String.valueOf(result.XSYE));

        xxqyHsText.setText(String.valueOf(result.XXHS));
        xxqyYeText.setText(String.valueOf(result.XXYE));
    }

    /**
     * Requests the product's report with an empty RQ, so only PRODUCT_NO selects the data, and
     * shows the first row returned.
     */
    private void getCreditReportList(String product) {
        CreditReportListBody body = new CreditReportListBody();
        body.PRODUCT_NO = product;
        body.RQ = "";
        // 请求网络
        ObservableDecorator.decorate(RequestClient.get().getCreditReportList(body))
                .subscribe(new ApiSubcriber<CreditReportListResult>() {
                    @Override
                    public void onResult(CreditReportListResult response) {
                        // Only the first report is used; a null response, a null list or an empty
                        // list all lead to setData(null), which changes nothing.
                        if (response != null && response.getData() != null && !response.getData().isEmpty())
                            setData(response.getData().get(0));
                        else
                            setData(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the ApiSubcriber superclass handler, and the views keep
                        // what they showed before.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Requests the monthly series for the same product; this body has only PRODUCT_NO.
     */
    private void getCreditReportListByMonthly(String product) {
        CreditByMonthlyBody body = new CreditByMonthlyBody();
        body.PRODUCT_NO = product;
        // 请求网络
        ObservableDecorator.decorate(RequestClient.get().getCreditReportListByMonthly(body))
                .subscribe(new ApiSubcriber<CreditByMonthlyResult>() {
                    @Override
                    public void onResult(CreditByMonthlyResult response) {
                        // A null data list is passed on as it is, and setCombinedChart then
                        // returns without drawing.
                        if (response != null) {
                            setCombinedChart(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 图表展示 -- 按月户数与余额
     */
    private void setCombinedChart(List<CreditByMonthly> list) {
        // Builds the x labels from NYM, one bar series from DQHS and one line series from DQYE,
        // all in the same sorted order, so index i in each list refers to the same month. The bars
        // are labelled 户数 in colour chart3, and the line 余额 in colour chart11.
        List<String> extraX = new ArrayList<>();
        List<List<Float>> barData = new ArrayList<>();
        List<List<Float>> lineData = new ArrayList<>();
        if (list != null) {
            // array and list are the same object, so sorting list also reorders array and the
            // response's own data list by NY.
            List<CreditByMonthly> array = list;
            // 排序
            Collections.sort(list);
            // 统计图横坐标
            for (int i = 0; i < array.size(); i++) {
                // String.valueOf turns a null NYM into the label "null" instead of failing.
                extraX.add(String.valueOf(array.get(i).NYM));
            }
            // 统计图数据
            List<Float> barPoints = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                // DQHS is an int, widened to float for the chart.
                barPoints.add(Float.valueOf(array.get(i).DQHS));
            }
            barData.add(barPoints);
            List<Float> linePoints = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                // DQYE is narrowed from double to float, which holds about seven significant
                // digits; 2875881200.0 becomes 2875881216.0.
                linePoints.add(Float.valueOf((float) array.get(i).DQYE));
            }
            lineData.add(linePoints);
        }
        // barData and lineData are filled together only when list is non-null, so this returns
        // only for a null list; an empty list still reaches the chart, with empty series.
        if (barData.isEmpty() || lineData.isEmpty()) {
            return;
        }
        // 统计图
        new CombinedChartManager(combinedChart)
                .showCombinedChart(extraX, barData.get(0), lineData.get(0),
                        "户数", "余额",
                        ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));
    }


}
