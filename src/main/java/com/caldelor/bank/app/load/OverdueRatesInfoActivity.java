/*
 * Shows the details of one loan passed in the Intent and lets the user open its collection record
 * list or call the stored phone number. init adds a right title action that opens
 * OverdueRatesRecordListActivity with the loan's ZH, then reads the record into item and calls
 * setData. setData formats amounts, dates, the rate and masked identifiers, and attaches a call
 * listener only when PHONE passes isPhoneNumber. That listener requests CALL_PHONE when it is not
 * held and calls directly when it is; onRequestPermissionsResult only reports the outcome with a
 * toast.
 */
package com.caldelor.bank.app.load;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.entity.OverdueRates;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.BankCardUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

public class OverdueRatesInfoActivity extends BankBaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult; any other code is ignored there.
     */
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.certNoText)
    TextView certNoText;
    @BindView(R.id.cpmcText)
    TextView cpmcText;
    @BindView(R.id.dkjeText)
    TextView dkjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.ffrqText)
    TextView ffrqText;
    @BindView(R.id.dqrqText)
    TextView dqrqText;
    @BindView(R.id.zxllText)
    TextView zxllText;
    @BindView(R.id.hkfsText)
    TextView hkfsText;
    @BindView(R.id.hkzhText)
    TextView hkzhText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.yqlxText)
    TextView yqlxText;
    @BindView(R.id.cscsText)
    TextView cscsText;
    @BindView(R.id.zjcsrqText)
    TextView zjcsrqText;

    /**
     * Kept in a field because the title action runs later and must reach the same record; null if
     * the extra was missing.
     */
    private OverdueRates item;

    public static void start(Activity activity, OverdueRates overdueRates) {
        Intent intent = new Intent(activity, OverdueRatesInfoActivity.class);
        intent.putExtra("overdueRates", overdueRates);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right action is wired before item is read, which is safe because the listener checks
        // item when tapped, not when created.
        initBackTitle("贷款利息信息", true).setRightText("催收记录")
                .setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    OverdueRatesRecordListActivity.start(activity, item.ZH);
                } else {
                    showToast("贷款信息加载错误，请返回重试");
                }
            }
        });

        item = (OverdueRates) getIntent().getSerializableExtra("overdueRates");
        setData(item);
    }

    private void setData(OverdueRates item) {
        if (item != null) {
            custNameText.setText(StringUtils.getString(item.CUSTNAME));
            certNoText.setText(StringUtils.getHideIDNumber(item.CERTNO));
            cpmcText.setText(StringUtils.getString(item.BUSINESSTYPENAME));
            // Amounts pass through NumberUtils.doubleValue before the unit is appended, and the
            // rate gets a percent sign appended to the stored text.
            dkjeText.setText(NumberUtils.doubleValue(item.DKJE) + "元");
            dkyeText.setText(NumberUtils.doubleValue(item.DKYE) + "元");
            ffrqText.setText(DateUtils.addSplitline(item.KHRQ));
            dqrqText.setText(DateUtils.addSplitline(item.DQRQ));
            zxllText.setText(StringUtils.getString(item.LL) + "%");
            hkfsText.setText(StringUtils.getString(item.HKFSMC));
            // The account is shown shortened and the phone masked, while the call listener still
            // uses the full PHONE value.
            hkzhText.setText(BankCardUtils.getShotBankCard(item.CKZH));
            phoneText.setText(StringUtils.getHidePhoneNumber(item.PHONE));
            // Without a valid number no listener is set, so tapping the masked text does nothing.
            if (StringUtils.isPhoneNumber(item.PHONE)) {
                phoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the permission is missing, this tap only asks for it; after
                        // granting, the user has to tap again to place the call.
                        if (ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            callPhone(item.PHONE);
                        }
                    }
                });
            }
            yqlxText.setText(StringUtils.getString(item.YJLX) + "元");
            cscsText.setText(StringUtils.getString(item.CS) + "次");
            zjcsrqText.setText(DateUtils.addSplitline(item.ZJCSRQ));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty grantResults, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast("授权成功！");
                } else{
                    showToast("授权失败！");
                }
                break;
            default:break;
        }
    }

    /**
     * ACTION_CALL places the call at once instead of opening the dialer, which is why CALL_PHONE
     * has to be held first.
     */
    private void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
}
