/*
 * Shows one collection record, passed in through the launching Intent, as a read-only detail
 * screen. start puts the record into the Intent extra "loanMaturityRecord". onCreate inflates the
 * layout and binds the view fields, and init reads the extra back and hands it to setData. setData
 * fills the text fields and then shows or hides the optional sections: result, location and photos
 * appear only when CSFS equals "上门催收", and two further sections depend on IS_ZQ and ISFY being
 * "是". The photo thumbnails and the preview screen share imageItems, so tapping a thumbnail opens
 * the preview at that photo's index.
 */
package com.caldelor.bank.app.load;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.load.entity.LoanMaturityRecord;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;

public class LoanMaturityRecordInfoActivity extends BankBaseActivity {

    @BindView(R.id.zqyyLayout)
    View zqyyLayout;
    @BindView(R.id.fxsmLayout)
    View fxsmLayout;
    @BindView(R.id.resultLayout)
    View resultLayout;
    @BindView(R.id.gprsLayout)
    View gprsLayout;
    @BindView(R.id.picImageLayout)
    View picImageLayout;
    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.custNoText)
    TextView custNoText;
    @BindView(R.id.csfsText)
    TextView csfsText;
    @BindView(R.id.hkrqText)
    TextView hkrqText;
    @BindView(R.id.isfxText)
    TextView isfxText;
    @BindView(R.id.fxsmText)
    TextView fxsmText;
    @BindView(R.id.hklyText)
    TextView hklyText;
    @BindView(R.id.iszqText)
    TextView iszqText;
    @BindView(R.id.zqyyText)
    TextView zqyyText;
    @BindView(R.id.jtjyqkText)
    TextView jtjyqkText;
    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.gprsText)
    TextView gprsText;
    @BindView(R.id.lrxmText)
    TextView lrxmText;
    @BindView(R.id.lrrqText)
    TextView lrrqText;

    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.picImage3)
    ImageView picImage3;

    /**
     * Holds three entries in thumbnail order once the photo section is shown; each click listener
     * passes this list with a fixed index 0, 1 or 2 to the preview screen, so the order of the
     * adds must match the order of the thumbnails.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();

    /**
     * The record travels as a Serializable extra, so LoanMaturityRecord must stay serializable,
     * and the key must match the one read in init.
     */
    public static void start(Activity activity, LoanMaturityRecord loanMaturityRecord) {
        Intent intent = new Intent(activity, LoanMaturityRecordInfoActivity.class);
        intent.putExtra("loanMaturityRecord", loanMaturityRecord);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_maturity_record_info);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; init then relies on them being non-null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("催收记录信息", true);
        // A missing extra gives null, which is passed on as is; setData then leaves every view at
        // its layout default.
        LoanMaturityRecord loanMaturityRecord = (LoanMaturityRecord) getIntent().getSerializableExtra("loanMaturityRecord");
        setData(loanMaturityRecord);
    }

    /**
     * The certificate number goes through getHideIDNumber instead of getString, so it is shown
     * masked; HK_DATE is reformatted with DateUtils.addSplitline, while LR_DATE is shown as
     * stored.
     */
    private void setData(LoanMaturityRecord loanMaturityRecord) {

        if (loanMaturityRecord != null) {
            custNameText.setText(StringUtils.getString(loanMaturityRecord.CUSTNAME));
            custNoText.setText(StringUtils.getHideIDNumber(loanMaturityRecord.CERTNO));
            csfsText.setText(loanMaturityRecord.getCsfsValue());
            hkrqText.setText(DateUtils.addSplitline(loanMaturityRecord.HK_DATE));
            hklyText.setText(StringUtils.getString(loanMaturityRecord.HK_LY));
            jtjyqkText.setText(StringUtils.getString(loanMaturityRecord.JTJYQK));
            isfxText.setText(StringUtils.getString(loanMaturityRecord.ISFY));
            iszqText.setText(StringUtils.getString(loanMaturityRecord.IS_ZQ));
            lrxmText.setText(StringUtils.getString(loanMaturityRecord.LR_XM));
            lrrqText.setText(StringUtils.getString(loanMaturityRecord.LR_DATE));

            // Only an exact match with "上门催收" reveals the result, location and photo sections; any
            // other value, including null, hides all three, since equals is called on the literal.
            if ("上门催收".equals(loanMaturityRecord.CSFS)) {
                resultLayout.setVisibility(View.VISIBLE);
                gprsLayout.setVisibility(View.VISIBLE);
                picImageLayout.setVisibility(View.VISIBLE);
                resultText.setText(StringUtils.getString(loanMaturityRecord.RESULT));
                gprsText.setText(StringUtils.getString(loanMaturityRecord.GPRS));

                // Cleared before refilling so a repeated call cannot grow the list past three and
                // shift the indexes the listeners rely on.
                imageItems.clear();
                imageItems.add(new ImageItem(loanMaturityRecord.getImage1()));
                imageItems.add(new ImageItem(loanMaturityRecord.getImage2()));
                imageItems.add(new ImageItem(loanMaturityRecord.getImage3()));

                picImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreviewActivity.start(activity, imageItems, 0);
                    }
                });
                picImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreviewActivity.start(activity, imageItems, 1);
                    }
                });
                picImage3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreviewActivity.start(activity, imageItems, 2);
                    }
                });

                // Each thumbnail shows list_pic while loading and again if the load fails, so an
                // empty or unreachable path leaves the placeholder visible.
                Glide.with(this).load(imageItems.get(0).getPath())
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage1);
                Glide.with(this).load(imageItems.get(1).getPath())
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage2);
                Glide.with(this).load(imageItems.get(2).getPath())
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic)
                        .into(picImage3);
            } else {
                resultLayout.setVisibility(View.GONE);
                gprsLayout.setVisibility(View.GONE);
                picImageLayout.setVisibility(View.GONE);
            }
        }
        // Guards the visibility checks below, which read fields of the record.
        if (loanMaturityRecord == null) {
            return;
        }
        // 展期原因
        if ("是".equals(loanMaturityRecord.IS_ZQ)) {
            zqyyLayout.setVisibility(View.VISIBLE);
            zqyyText.setText(StringUtils.getString(loanMaturityRecord.ZQYY));
        } else {
            zqyyLayout.setVisibility(View.GONE);
        }
        // Same rule for the FXSM section keyed on ISFY; isfxText above shows ISFY itself, so the
        // label and the section agree.
        if ("是".equals(loanMaturityRecord.ISFY)) {
            fxsmLayout.setVisibility(View.VISIBLE);
            fxsmText.setText(StringUtils.getString(loanMaturityRecord.FXSM));
        } else {
            fxsmLayout.setVisibility(View.GONE);
        }
    }
}
