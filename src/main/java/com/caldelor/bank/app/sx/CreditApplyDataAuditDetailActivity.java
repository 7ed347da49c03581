/*
 * Shows one customer's data-review record, handed over by start() as the "item" extra, on a
 * read-only screen. onCreate inflates the layout, binds the views through ButterKnife and then
 * runs init(), which sets the watermark background, gives each of three horizontal RecyclerViews
 * its own StarAdapter and then fills every field from the record. Three deposit figures are shown
 * only as rows of stars whose count is derived from the amount. The loan daily average is either
 * shown as text or replaced by a star image, switched by a checkbox. Other fields are passed
 * through StringUtils.getString, most with a second argument ("0", "无" or "-") and a unit suffix
 * appended.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.StarAdapter;
import com.caldelor.bank.app.sx.entity.CreditDataAuditDetail;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;

/**
 * 数据审查详情
 */
public class CreditApplyDataAuditDetailActivity extends BankBaseActivity {

    /**
     * init() reads the record back under the same "item" key with getSerializableExtra, so the key
     * here and there must change together.
     */
    public static void start(Activity activity, CreditDataAuditDetail item) {
        Intent intent = new Intent(activity, CreditApplyDataAuditDetailActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    /**
     * The three star rows, one per deposit figure; each is given its own horizontal
     * LinearLayoutManager and StarAdapter in init(). Bound fields stay package-visible because the
     * binding class assigns them directly.
     */
    @BindView(R.id.recyclerViewCKRJ)
    RecyclerView recyclerViewCKRJ;//存款日均
    @BindView(R.id.recyclerViewHQCKRJ)
    RecyclerView recyclerViewHQCKRJ;//活期存款日均
    @BindView(R.id.recyclerViewCKSD)
    RecyclerView recyclerViewCKSD;//存款时点
    /**
     * Switches the visibility of imgStarDKRJ and dkrjText; the listener is attached only when a
     * record was passed in.
     */
    @BindView(R.id.checkShowDKRJ)
    CheckBox checkShowDKRJ;
    @BindView(R.id.imgStarDKRJ)
    ImageView imgStarDKRJ;//隐藏贷款日均时显示的星号
    @BindView(R.id.dkrjText)
    TextView dkrjText;//贷款日均文本
    /**
     * Root container; init() sets the cached watermark drawable as its background.
     */
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * These start at 0 so the adapters are built empty, and are overwritten once the record is
     * read; the adapters only see a new count through setData, so assigning these fields alone
     * changes nothing on screen.
     */
    private int starCountCKRJ = 0;//存款日均
    private int starCountHQCKRJ = 0;//活期存款日均
    private int starCountCKSD = 0;//存款时点
    /**
     * Kept as fields so init() can push the record's counts into the adapters after they are
     * attached to their RecyclerViews.
     */
    private StarAdapter starAdapterCKRJ;//存款日均
    private StarAdapter starAdapterHQCKRJ;//活期存款日均
    private StarAdapter starAdapterCKSD;//存款时点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, because bind looks the views up in
        // the window and throws if a required id is not there; bind in turn has to come before
        // init(), which uses the bound fields straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_dataaudit_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("客户数据信息", true);
        llContent.setBackground(CacheData.getWaterMark());
        // Each RecyclerView needs a LayoutManager instance of its own; RecyclerView rejects a
        // manager that is already attached to another view, so one cannot be shared.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置水平布局方式
        recyclerViewCKRJ.setLayoutManager(layoutManager1);
        recyclerViewHQCKRJ.setLayoutManager(layoutManager2);
        recyclerViewCKSD.setLayoutManager(layoutManager3);

        //数据填充
        starAdapterCKRJ = new StarAdapter(starCountCKRJ, this);
        starAdapterHQCKRJ = new StarAdapter(starCountHQCKRJ, this);
        starAdapterCKSD = new StarAdapter(starCountCKSD, this);

        recyclerViewCKRJ.setAdapter(starAdapterCKRJ);
        recyclerViewHQCKRJ.setAdapter(starAdapterHQCKRJ);
        recyclerViewCKSD.setAdapter(starAdapterCKSD);

        // A missing extra gives null and the whole block is skipped, leaving every text view at
        // its layout default and the checkbox without a listener.
        CreditDataAuditDetail data = (CreditDataAuditDetail) getIntent().getSerializableExtra("item");
        if (data != null) {
            //基本信息
            setTextValue(R.id.nameText, StringUtils.getString(data.KHMC));
            setTextValue(R.id.certIdText, StringUtils.getString(data.KHH));
            setTextValue(R.id.resultText, StringUtils.getString(data.getResultVal()));
            setTextValue(R.id.resultDescText, StringUtils.getString(data.ResultDesc));

            //存款日均
            starCountCKRJ = StringUtils.getHideWanMoneyStarCount(data.WHCkRjye);
            starCountHQCKRJ = StringUtils.getHideWanMoneyStarCount(data.WHCkHqRjye);
            starCountCKSD = StringUtils.getHideWanMoneyStarCount(data.WHCkSdye);
            starAdapterCKRJ.setData(starCountCKRJ);
            starAdapterHQCKRJ.setData(starCountHQCKRJ);
            starAdapterCKSD.setData(starCountCKSD);
            //贷款日均
            dkrjText.setText(StringUtils.getString(data.WHLoanRjye, "0") + "万元");
            checkShowDKRJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked shows the real figure and hides the star image, unchecked does the
                    // reverse. The starting state comes from the layout, because the listener only
                    // fires when the checked state changes, not when it is attached.
                    if (isChecked) {
                        imgStarDKRJ.setVisibility(View.GONE);
                        dkrjText.setVisibility(View.VISIBLE);
                    } else {
                        imgStarDKRJ.setVisibility(View.VISIBLE);
                        dkrjText.setVisibility(View.GONE);
                    }
                }
            });
            setTextValue(R.id.hxtText, StringUtils.getString(data.WHMiddleHxt, "无"));
            setTextValue(R.id.wsyhText, StringUtils.getString(data.WHMiddleWsyh, "无"));
            setTextValue(R.id.posText, StringUtils.getString(data.WHMiddlePos, "无"));
            setTextValue(R.id.zfbText, StringUtils.getString(data.WHMiddleZfb, "无"));
            setTextValue(R.id.sjyhText, StringUtils.getString(data.WHMiddleSjyh, "无"));
            // The unit is appended to whatever getString returns, so a count of 3 shows as "3次".
            setTextValue(R.id.badCountText, StringUtils.getString(data.WHLoanBadCount, "0") + "次");
            setTextValue(R.id.loanCountText, StringUtils.getString(data.WHLoanCount, "0") + "次");
            setTextValue(R.id.classifyText, StringUtils.getString(data.WHLoanClassifyResult));
            setTextValue(R.id.ynnqxCountText, StringUtils.getString(data.WHLoanQxOneYearCount, "0") + "次");
            setTextValue(R.id.extendCountText, StringUtils.getString(data.WHLoanExtendCount, "0") + "笔");
            setTextValue(R.id.jxhjText, StringUtils.getString(data.WHLoanLngoCount, "0") + "笔");
            setTextValue(R.id.hxCountText, StringUtils.getString(data.WHLoanHxCount, "0") + "笔");
            // Units differ within this group: the two bad-loan amounts get "万元" while the two
            // overdue amounts get "元". The suffix is text only and no conversion is done.
            setTextValue(R.id.bwbljeText, StringUtils.getString(data.WHLoanBwBadJE, "0") + "万元");
            setTextValue(R.id.bwqxjeText, StringUtils.getString(data.WHLoanBwQxJe, "0") + "元");
            setTextValue(R.id.bnbljeText, StringUtils.getString(data.WHLoanBnBadJE, "0") + "万元");
            setTextValue(R.id.bnqxjeText, StringUtils.getString(data.WHLoanBnQxJe, "0") + "元");
            // The displayed value comes from getHfwVal() on the record, not from a raw field.
            setTextValue(R.id.hfwText, StringUtils.getString(data.getHfwVal()));
            setTextValue(R.id.hfwDescText, StringUtils.getString(data.HfwDesc));

            setTextValue(R.id.dbjeText, StringUtils.getString(data.ZXLoanWarrantJE, "0") + "元");
            setTextValue(R.id.dbbsText, StringUtils.getString(data.ZXLoanWarrantNum, "0") + "笔");
            setTextValue(R.id.dbyeText, StringUtils.getString(data.ZXLoanWarrantYE, "0") + "元");
            setTextValue(R.id.dbbljeText, StringUtils.getString(data.WHLoanWarrantBadJE, "0") + "元");
            setTextValue(R.id.dbwjflText, StringUtils.getString(data.ZXLoanWarrantClassifyResult));
            setTextValue(R.id.dbxqText, StringUtils.getString(data.ZXLoanWarrantDesc));
            setTextValue(R.id.jynyqcsText, StringUtils.getString(data.ZXOverOneCount, "0") + "次");
            setTextValue(R.id.jlnyqcsText, StringUtils.getString(data.ZXOverTwoCount, "0") + "次");
            setTextValue(R.id.jsnyqcsText, StringUtils.getString(data.ZXOverThreeCount, "0") + "次");
            setTextValue(R.id.jsinyqcsText, StringUtils.getString(data.ZXOverFourCount, "0") + "次");
            setTextValue(R.id.jwnyqcsText, StringUtils.getString(data.ZXOverFiveCount, "0") + "次");
            // Unlike the neighbouring counts, no unit is appended to this value.
            setTextValue(R.id.yqcxzcyfText, StringUtils.getString(data.ZXOverMaxDuration, "0"));
            setTextValue(R.id.dkjgsText, StringUtils.getString(data.ZXLoanOrgNum, "0") + "个");
            setTextValue(R.id.dkslText, StringUtils.getString(data.ZXLoanNum, "0") + "次");
            // These two contract amounts go through NumberUtils.doubleValue instead of
            // StringUtils.getString, and the result is concatenated with "元".
            setTextValue(R.id.dkhtjeText, NumberUtils.doubleValue(data.ZXLoanContractJE) + "元");
            setTextValue(R.id.dkhtyeText, NumberUtils.doubleValue(data.ZXLoanContractYE) + "元");
            setTextValue(R.id.dkztText, StringUtils.getString(data.ZXLoanState));
            setTextValue(R.id.dkwjflText, StringUtils.getString(data.ZXLoanClassifyResult));
            setTextValue(R.id.dkyqcsText, StringUtils.getString(data.ZXLoanOverCount, "0") + "次");
            setTextValue(R.id.dkblyeText, StringUtils.getString(data.ZXLoanBadYE, "0") + "元");
            setTextValue(R.id.dkdqyqjeText, StringUtils.getString(data.ZXLoanCurrentOverJE, "0") + "元");
            setTextValue(R.id.dkfdslText, StringUtils.getString(data.ZXLoanHouseNum, "0") + "个");
            setTextValue(R.id.dkfdhtjeText, StringUtils.getString(data.ZXLoanHouseContractJE, "0") + "元");
            setTextValue(R.id.dkfdhtyeText, StringUtils.getString(data.ZXLoanHouseContractYE, "0") + "元");
            setTextValue(R.id.dkdjkslText, StringUtils.getString(data.ZXCreditCardNum, "0") + "张");
            setTextValue(R.id.dkdjkyqcsText, StringUtils.getString(data.ZXCreditCardOverCount, "0") + "次");

            // The housing-fund and public-record fields below use "-" as the second argument
            // instead of "0", and no unit is appended.
            setTextValue(R.id.gjjcjdText, StringUtils.getString(data.ZXHouseFundArea, "-"));
            setTextValue(R.id.gjjjcdwText, StringUtils.getString(data.ZXHouseFundOrganName, "-"));
            setTextValue(R.id.gjjcjyfText, StringUtils.getString(data.ZXHouseFundFirstMonth, "-"));
            setTextValue(R.id.gjjjzyfText, StringUtils.getString(data.ZXHouseFundToMonth, "-"));
            setTextValue(R.id.gjjjcedText, StringUtils.getString(data.ZXHouseFundJE, "-"));
            setTextValue(R.id.gjjjcblText, StringUtils.getString(data.ZXHouseFundRate, "-"));

            setTextValue(R.id.ggqsxxslText, StringUtils.getString(data.ZXGgxxQsxxNum, "-"));
            setTextValue(R.id.ggqsxxmxText, StringUtils.getString(data.ZXGgxxQsxxRemark, "-"));
            setTextValue(R.id.ggmspjxslText, StringUtils.getString(data.ZXGgxxMspjxxNum, "-"));
            setTextValue(R.id.ggmspjxmxText, StringUtils.getString(data.ZXGgxxMspjxxRemark, "-"));
            setTextValue(R.id.ggqzzxslText, StringUtils.getString(data.ZXGgxxQzzxxxNum, "-"));
            setTextValue(R.id.ggqzzxmxText, StringUtils.getString(data.ZXGgxxQzzxxxRemark, "-"));
            setTextValue(R.id.ggxzcfslText, StringUtils.getString(data.ZXGgxxXzcfxxNum, "-"));
            setTextValue(R.id.ggxzcfmxText, StringUtils.getString(data.ZXGgxxXzcfxxRemark, "-"));
            // The last pair is the query-record count and description for one year, also with "-"
            // as the second argument.
            setTextValue(R.id.ggzxcxslText, StringUtils.getString(data.ZXQueryRecordOneYearCount, "-"));
            setTextValue(R.id.ggzxcxmxText, StringUtils.getString(data.ZXQueryRecordOneYearDesc, "-"));
        }
    }

}
