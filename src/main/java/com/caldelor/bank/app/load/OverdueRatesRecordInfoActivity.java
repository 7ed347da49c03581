/*
 * Read-only detail screen for one collection record: start() packs the record into the Intent,
 * onCreate inflates the layout and binds the views, and setData copies the record's fields into
 * the text views. The record is rebuilt from the Intent's serializable extra, so the caller and
 * this screen share only that "overdueRatesRecord" key.
 */
package com.caldelor.bank.app.load;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.entity.OverdueRatesRecord;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

public class OverdueRatesRecordInfoActivity extends BankBaseActivity {

    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.custNoText)
    TextView custNoText;
    @BindView(R.id.csfsText)
    TextView csfsText;
    @BindView(R.id.hkrqText)
    TextView hkrqText;
    @BindView(R.id.hklyText)
    TextView hklyText;
    @BindView(R.id.isfxText)
    TextView isfxText;
    @BindView(R.id.bzText)
    TextView bzText;
    @BindView(R.id.lrxmText)
    TextView lrxmText;
    @BindView(R.id.lrrqText)
    TextView lrrqText;

    /**
     * The record travels as a Serializable extra, so the detail screen gets its own deserialized
     * copy, not the caller's object.
     */
    public static void start(Activity activity, OverdueRatesRecord overdueRatesRecord) {
        Intent intent = new Intent(activity, OverdueRatesRecordInfoActivity.class);
        intent.putExtra("overdueRatesRecord", overdueRatesRecord);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // inflated decor view and throws if any is missing.
        setContentView(R.layout.activity_overdue_rates_record_info);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("催收记录信息", true);
        // If the extra is missing, getSerializableExtra yields null and setData leaves every field
        // showing its layout text.
        setData((OverdueRatesRecord) getIntent().getSerializableExtra("overdueRatesRecord"));
    }

    private void setData(OverdueRatesRecord overdueRatesRecord) {
        // The null check skips all nine setText calls at once; individual null fields are passed
        // through the StringUtils and DateUtils helpers.
        if (overdueRatesRecord != null) {
            custNameText.setText(StringUtils.getString(overdueRatesRecord.HM));
            // The customer number goes through getHideIDNumber, not getString, so it is shown in
            // the helper's masked form.
            custNoText.setText(StringUtils.getHideIDNumber(overdueRatesRecord.KHH));
            csfsText.setText(overdueRatesRecord.getCsfsValue());
            hkrqText.setText(DateUtils.addSplitline(overdueRatesRecord.HK_DATE));
            hklyText.setText(StringUtils.getString(overdueRatesRecord.HK_LY));
            isfxText.setText(StringUtils.getString(overdueRatesRecord.ISFY));
            bzText.setText(StringUtils.getString(overdueRatesRecord.BZ));
            lrxmText.setText(StringUtils.getString(overdueRatesRecord.GHR_XM));
            lrrqText.setText(DateUtils.addSplitline(overdueRatesRecord.LR_DATE));
        }
    }
}
