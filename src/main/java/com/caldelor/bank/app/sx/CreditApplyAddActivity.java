/*
 * Screen for creating a credit application: the user picks a customer, a customer type and an
 * accepting institution, then saves. The customer comes either from the launch intent or from a
 * search screen's result. The institution comes from the intent's customer or from an organization
 * list result. Both results arrive in onActivityResult and update mCustomer, mType, mJGM and mJGMC
 * together with the visible text. Save validates these fields and sends an add request through
 * RequestClient wrapped by ObservableDecorator. On success it shows a dialog that may post a
 * NotifyEvent before finishing.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.entity.CreditApplyAddBody;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新建授信申请
 */
public class CreditApplyAddActivity extends BankBaseActivity {

    /**
     * Request code for the organization list; onActivityResult matches it to read the chosen
     * institution.
     */
    private static final int REQUEST_ORGANIZATION_CODE = 2222;

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.jgmcText)
    TextView jgmcText;

    /**
     * Wheel entries; index i corresponds to type code i+1, so 个人 is "1" and 企业 is "2".
     */
    private String[] types = {"个人", "企业"};
    /**
     * Selected customer; it is null until passed in or returned by the search screen, and save
     * refuses to proceed while it is null.
     */
    private Customer mCustomer;
    /**
     * Customer type code as a string, "1" or "2", compared with the customer's KHTYPE on save.
     */
    private String mType;
    // 受理机构
    private String mJGM;
    /**
     * Institution name shown in jgmcText; save requires both this and the code mJGM to be
     * non-empty.
     */
    private String mJGMC;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreditApplyAddActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes the customer as a Serializable extra under "customer", which init reads back to
     * prefill the form, including the institution.
     */
    public static void start(Activity activity, Customer customer) {
        Intent intent = new Intent(activity, CreditApplyAddActivity.class);
        intent.putExtra("customer", customer);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_add);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("新建授信申请", true);

        // Without the extra this stays null and every field starts empty.
        mCustomer = (Customer) getIntent().getSerializableExtra("customer");
        if (mCustomer != null) {
            // 入口已传入授信客户
            nameText.setText(mCustomer.KHMC);
            certIdText.setText(mCustomer.KHH);
            mType = mCustomer.KHTYPE;
            // KHTYPE is parsed as a number and shifted to a zero-based index; for example "2"
            // gives 1 and shows 企业.
            int index = Integer.valueOf(mType) - 1;
            typeText.setText(types[index]);
            mJGMC = mCustomer.JGMC;
            jgmcText.setText(mJGMC);
            mJGM = mCustomer.JGM;
        }
    }

    @OnClick({R.id.nameText, R.id.typeText, R.id.saveText, R.id.jgmcText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nameText:
                // 授信客户
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.typeText:
                // 客户类型
                selectWheel(types, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        typeText.setText(item);
                        mType = String.valueOf(index + 1);
                    }
                });
                break;
            case R.id.jgmcText:
                // 受理机构
                OrganizationListActivity.startForResult(activity, REQUEST_ORGANIZATION_CODE);
                break;
            case R.id.saveText:
                // 保存
                doAddCustomerMemberRequest();
                break;
        }
    }

    /** 创建授信申请请求 */
    private void doAddCustomerMemberRequest() {
        // 未选择授信客户
        if (mCustomer == null) {
            showToast("请选择授信客户");
            return;
        }
        // 未选择客户类型
        if (TextUtils.isEmpty(mType)) {
            showToast("请选择客户类型");
            return;
        }

        // 选择客户类型与客户自身类型不匹配
        if (!mType.equals(mCustomer.KHTYPE)) {
            // The wheel lets the user pick either type, so a choice that differs from the
            // customer's recorded type blocks saving.
            showToast("选择客户类型不匹配");
            return;
        }

        if (TextUtils.isEmpty(mJGM) || TextUtils.isEmpty(mJGMC)) {
            showToast("请选择受理机构");
            return;
        }

        // Reached only after all four checks pass in order; the first failure shows its toast and
        // returns. At this point mType equals the customer's own KHTYPE.
        CreditApplyAddBody body = new CreditApplyAddBody();
        body.KHID = mCustomer.ID;
        body.KHH = mCustomer.KHH;
        body.KHMC = mCustomer.KHMC;
        body.KHTYPE = mType;
        body.JGM = mJGM;
        body.JGMC = mJGMC;

        // The progress dialog is dismissed in both onResult and onCompleted.
        showProgressDialog();
        // 创建授信申请
        ObservableDecorator.decorate(RequestClient.get().addCreditApply(body))
                .subscribe(new ApiSubcriber<CreditApplyAddResult>() {
                    @Override
                    public void onResult(CreditApplyAddResult result) {
                        CreditApplyAddActivity.this.dismissProgressDialog();
                        // Success is judged from the inner data's isSuccess; when that data is
                        // absent, the outer description is shown instead.
                        SxResponseData responseData = result.getData();
                        if (responseData != null) {
                            if (responseData.isSuccess()) {
                                CreditApplyAddActivity.this.showAddSuccessDialog();
                            } else {
                                CreditApplyAddActivity.this.showToast(responseData.getMsg());
                            }
                        } else {
                            CreditApplyAddActivity.this.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        CreditApplyAddActivity.this.dismissProgressDialog();
                    }
                });
    }

    private void showAddSuccessDialog() {
        // The event is posted only when isOnClick is true, while the screen finishes in both
        // cases.
        new PromptDialog(activity, "授信申请已添加成功", (dlg, isOnClick) -> {
            dlg.dismiss();
            if (isOnClick) {
                EventBus.getDefault().post(new NotifyEvent(304));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4210 && resultCode == Activity.RESULT_OK) {
            // 选择授信客户
            if (data != null) {
                // mCustomer is overwritten before the null check, so a result without an item
                // clears the selection while the shown text stays.
                mCustomer = (Customer) data.getSerializableExtra("item");
                if (mCustomer != null) {
                    nameText.setText(mCustomer.KHMC);
                    certIdText.setText(mCustomer.KHH);
                    // The type comes from isCompany rather than KHTYPE; a company gives index 1,
                    // shown as 企业, and type "2".
                    int index = mCustomer.isCompany() ? 1 : 0;
                    typeText.setText(types[index]);
                    mType = String.valueOf(index + 1);
                }
            }
        } else if (requestCode == REQUEST_ORGANIZATION_CODE && resultCode == Activity.RESULT_OK) {
            // 受理机构
            if (data != null) {
                // Name and code are taken together so the save check sees both set.
                OrganizationItem item = (OrganizationItem) data.getSerializableExtra("item");
                if (item != null) {
                    jgmcText.setText(item.JGMC);
                    mJGM = item.JGM;
                    mJGMC = item.JGMC;
                }
            }
        }
    }
}
