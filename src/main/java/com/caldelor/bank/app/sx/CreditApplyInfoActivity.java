/*
 * Serves as the hub for one credit application. It reads the Credit passed as the "item" extra and
 * routes each button tap to a matching screen: customer details, application edit, credit reports,
 * data audit, images, mortgages, guarantors or submission. NotifyEvent codes 292, 294 and 309
 * close it.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.BusinessInfoActivity;
import com.caldelor.bank.app.cust.CustomerInfoActivity;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信-授信申请信息
 */
public class CreditApplyInfoActivity extends BankBaseActivity {
    @BindView(R.id.mortgageText)
    TextView mortgageText;
    @BindView(R.id.guarantorText)
    TextView guarantorText;
    /**
     * Null when the "item" extra is missing, and in that case every button only shows an error
     * toast.
     */
    private Credit credit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Each of these three codes closes this screen, so a flow finished elsewhere returns past
        // it.
        if (event.getCode() == 292 ||
                event.getCode() == 294 ||
                event.getCode() == 309) {
            finish();
        }
    }

    public static void start(Activity activity, Credit item) {
        // Credit travels as a Serializable extra, matching the getSerializableExtra read in init.
        activity.startActivity(new Intent(activity, CreditApplyInfoActivity.class).putExtra("item", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("授信申请信息", true);
        credit = (Credit) getIntent().getSerializableExtra("item");
    }

    @OnClick({R.id.khInfoText, R.id.applyInfoText, R.id.creditReportText, R.id.dataAuditText, R.id.imageDataText, R.id.mortgageText, R.id.guarantorText, R.id.submitText})
    public void onViewClick(View view) {
        // This guard runs before the switch, so no target screen is ever opened with a null
        // credit.
        if (credit == null) {
            showToast("授信申请信息查询错误，请退出重试！");
            return;
        }
        switch (view.getId()) {
            case R.id.khInfoText:
                // isCompany selects the business or the individual customer screen, and both
                // receive DC_KHH with the same two flags.
                if (credit.isCompany()) {
                    BusinessInfoActivity.start(activity, credit.DC_KHH, false, true);
                } else {
                    CustomerInfoActivity.start(activity, credit.DC_KHH, false, true);
                }
                break;
            case R.id.applyInfoText:
                // The edit, image and submit screens take only SEARIALNO, while the report, audit,
                // mortgage and guarantor screens receive the whole Credit.
                CreditApplyEditActivity.start(activity, credit.SEARIALNO);
                break;
            case R.id.creditReportText:
                CreditApplyReportingListActivity.start(activity, credit);
                break;
            case R.id.dataAuditText:
                CreditApplyDataAuditListActivity.start(activity, credit);
                break;
            case R.id.imageDataText:
                CreditApplyImageActivity.start(activity, credit.SEARIALNO);
                break;
            case R.id.mortgageText:
                MortgageListActivity.start(activity, credit);
                break;
            case R.id.guarantorText:
                GuarantorListActivity.start(activity, credit);
                break;
            case R.id.submitText:
                CreditApplyAuditActivity.start(activity, credit.SEARIALNO);
                break;
        }
    }
}
