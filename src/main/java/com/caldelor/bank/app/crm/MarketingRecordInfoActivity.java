/*
 * Shows one marketing record read-only, using the MarketingRecord passed in the launching intent.
 * start puts the record under the "item" key. onCreate sets the layout and binds the views, then
 * init fills each text view from the record, shows the amount row only for two record types and
 * loads up to three pictures by URL. If the intent carries no record, every view keeps its layout
 * default.
 */
package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.MarketingRecord;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

/**
 * 营销记录详情页
 */
public class MarketingRecordInfoActivity extends BankBaseActivity {

    @BindView(R.id.khnameText)
    TextView khnameText;
    @BindView(R.id.khidText)
    TextView khidText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.addrText)
    TextView addrText;
    @BindView(R.id.yxlxText)
    TextView yxlxText;
    @BindView(R.id.yxjeLayout)
    View yxjeLayout;
    @BindView(R.id.yxjeText)
    TextView yxjeText;
    @BindView(R.id.yxfsText)
    TextView yxfsText;
    @BindView(R.id.yxztText)
    TextView yxztText;
    @BindView(R.id.yxqkText)
    TextView yxqkText;
    @BindView(R.id.yxrqText)
    TextView yxrqText;
    @BindView(R.id.yxjsrqText)
    TextView yxjsrqText;
    @BindView(R.id.jgrqText)
    TextView jgrqText;
    @BindView(R.id.remarkText)
    TextView remarkText;

    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.picImage3)
    ImageView picImage3;

    private MarketingRecord mMarketingRecord;

    /**
     * Launch through this method, because init reads the record back under the same "item" key.
     */
    public static void start(Activity activity, MarketingRecord item) {
        Intent intent = new Intent(activity, MarketingRecordInfoActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_marketing_record_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before init, which uses the bound fields.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("营销记录详情页", true);

        // Null when the activity was started without the extra; the whole fill below is then
        // skipped.
        mMarketingRecord = (MarketingRecord) getIntent().getSerializableExtra("item");
        if (mMarketingRecord != null) {
            khnameText.setText(StringUtils.getString(mMarketingRecord.HM));
            khidText.setText(StringUtils.getString(mMarketingRecord.KHH));
            phoneText.setText(StringUtils.getString(mMarketingRecord.TEL));
            addrText.setText(StringUtils.getString(mMarketingRecord.ADDRESS));

            yxlxText.setText(StringUtils.getString(mMarketingRecord.LX_MC));
            // The amount text is always filled, even when its row is hidden below.
            yxjeText.setText(StringUtils.getString(mMarketingRecord.SUM_MONEY_REAL));
            yxfsText.setText(StringUtils.getString(mMarketingRecord.YX_FS_MC));
            yxztText.setText(StringUtils.getString(mMarketingRecord.STATUSNAME));
            yxqkText.setText(StringUtils.getString(mMarketingRecord.YXQK));

            yxrqText.setText(DateUtils.addSplitline(mMarketingRecord.YX_RQ));
            yxjsrqText.setText(DateUtils.addSplitline(mMarketingRecord.JSRQ));
            jgrqText.setText(DateUtils.addSplitline(mMarketingRecord.SUC_DATE));

            remarkText.setText(StringUtils.getString(mMarketingRecord.BZ));

            // The amount row shows only when LX is CK_30 or DK_30 in any letter case. For example,
            // "ck_30" shows it, while "CK_31" or a null LX hides it, because equalsIgnoreCase
            // called on a literal returns false for null.
            if ("CK_30".equalsIgnoreCase(mMarketingRecord.LX) || "DK_30".equalsIgnoreCase(mMarketingRecord.LX)) {
                yxjeLayout.setVisibility(View.VISIBLE);
            } else {
                yxjeLayout.setVisibility(View.GONE);
            }

            // A null or empty picture name hides its image view; otherwise the name is turned into
            // a full URL by RequestClient and loaded.
            if (TextUtils.isEmpty(mMarketingRecord.PICTURE1)) {
                picImage1.setVisibility(View.GONE);
            } else {
                String url = RequestClient.generateImageUrl(mMarketingRecord.PICTURE1);
                // Glide caches both the source and the transformed image on disk, and shows
                // list_pic while loading and again if the load fails.
                Glide.with(activity).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage1);
            }

            // The three picture slots are handled independently, so slot 2 can show while slot 1
            // is hidden.
            if (TextUtils.isEmpty(mMarketingRecord.PICTURE2)) {
                picImage2.setVisibility(View.GONE);
            } else {
                String url = RequestClient.generateImageUrl(mMarketingRecord.PICTURE2);
                Glide.with(activity).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage2);
            }

            if (TextUtils.isEmpty(mMarketingRecord.PICTURE3)) {
                picImage3.setVisibility(View.GONE);
            } else {
                String url = RequestClient.generateImageUrl(mMarketingRecord.PICTURE3);
                Glide.with(activity).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage3);
            }
        }
    }
}
