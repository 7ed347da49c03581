/*
 * Shows the details of one loan record passed in through the intent. The title-bar right button,
 * labelled 催收记录, opens the record list for the loan's account ZH. start() stores the LoanMaturity
 * extra, init() reads it into item, and setData() fills the text views. The phone number is shown
 * masked, and tapping it calls the full number, but only when the number passes
 * StringUtils.isPhoneNumber. When CALL_PHONE is not yet granted, the first tap only requests the
 * permission and the result merely shows a toast. Calling therefore takes another tap once the
 * permission is granted.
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
import com.caldelor.bank.app.load.entity.LoanMaturity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.BankCardUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

public class LoanMaturityInfoActivity extends BankBaseActivity {

    /**
     * This request code is the only one onRequestPermissionsResult reacts to.
     */
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.certNoText)
    TextView certNoText;
    @BindView(R.id.dkjeText)
    TextView dkjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.khrqText)
    TextView khrqText;
    @BindView(R.id.dqrqText)
    TextView dqrqText;
    @BindView(R.id.dbfsText)
    TextView dbfsText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.ytText)
    TextView ytText;
    @BindView(R.id.dzText)
    TextView dzText;
    @BindView(R.id.ghrXmText)
    TextView ghrXmText;
    @BindView(R.id.ghrJgmcText)
    TextView ghrJgmcText;

    /**
     * Set in init() and read later by both click listeners. It is null when the extra is missing.
     */
    private LoanMaturity item;

    public static void start(Activity activity, LoanMaturity loanMaturity) {
        Intent intent = new Intent(activity, LoanMaturityInfoActivity.class);
        intent.putExtra("loanMaturity", loanMaturity);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_maturity_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The listener is registered before item is loaded, so it checks item on each click and
        // shows an error toast when item is null.
        initBackTitle("贷款信息", true).setRightText("催收记录").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    LoanMaturityRecordListActivity.start(activity, item.ZH);
                } else {
                    showToast("贷款信息加载错误，请返回重试");
                }
            }
        });
        item = (LoanMaturity) getIntent().getSerializableExtra("loanMaturity");
        setData(item);
    }

    private void setData(LoanMaturity item) {
        // A null item leaves every view with its layout default, and the phone stays unclickable.
        if (item != null) {
            custNameText.setText(StringUtils.getString(item.CUSTNAME));
            // The certificate number is shortened with the bank-card helper, not shown in full.
            certNoText.setText(BankCardUtils.getShotBankCard(StringUtils.getString(item.CERTNO)));
            // Amounts are converted with NumberUtils.doubleValue and get the 元 suffix appended.
            dkjeText.setText(NumberUtils.doubleValue(item.DKJE) + "元");
            dkyeText.setText(NumberUtils.doubleValue(item.DKYE) + "元");
            // Dates go through DateUtils.addSplitline before display.
            khrqText.setText(DateUtils.addSplitline(item.KHRQ));
            dqrqText.setText(DateUtils.addSplitline(item.DQRQ));
            dbfsText.setText(StringUtils.getString(item.DBFS));
            // Only the displayed text is masked; the call uses the unmasked item.PHONE.
            phoneText.setText(StringUtils.getHidePhoneNumber(item.PHONE));
            // No listener is attached for a value that fails the check, so tapping it does
            // nothing.
            if (StringUtils.isPhoneNumber(item.PHONE)) {
                phoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//判断是否被授权，PackageManager.PERMISSION_GRANTED 代表被授权
                            //没有授权
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            //已经授权
                            callPhone(item.PHONE);
                        }
                    }
                });

            }
            ytText.setText(StringUtils.getString(item.YT));
            dzText.setText(StringUtils.getString(item.DZ));
            ghrXmText.setText(StringUtils.getString(item.GHR_XM));
            ghrJgmcText.setText(StringUtils.getString(item.GHR_JGMC));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CALL_PHONE){// 请求码
            // An empty result array, as happens when the request is interrupted, counts as a
            // failure. No call is placed here even on success.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                showToast("授权成功！");
            }else {
                showToast("授权失败！");
            }
        }
    }

    /**
     * 拨打电话
     * @param phoneNum String 电话号码
     */
    private void callPhone(String phoneNum){
        // ACTION_CALL dials directly rather than opening the dialer, so it needs the CALL_PHONE
        // permission checked above.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(callIntent);
    }

}
