/*
 * Lets a staff member claim a customer as a marketing task. The customer fields are typed in or
 * filled from a customer search, and the save button sends them with the logged-in user's staff
 * details to the server. A customer picked in the search screen comes back through
 * onActivityResult to setData, which fills the form and, 500 ms later, asks the server whether
 * that certificate number can be claimed. Saving goes through doAddMarketingTaskRequest, which
 * checks the fields in order before any request is sent. A successful claim shows a dialog whose
 * confirm button posts event 327 and closes the screen, and leaving the screen always asks for
 * confirmation first.
 */
package com.caldelor.bank.app.wdkh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.wdkh.entity.CustomerItemBody;
import com.caldelor.bank.app.wdkh.entity.CustomerItemData;
import com.caldelor.bank.app.wdkh.entity.CustomerItemResult;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomerAddBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanData1;
import com.caldelor.net.result.BooleanDataResult;

import org.greenrobot.eventbus.EventBus;

public class MarketingCustomerAddActivity extends BankBaseActivity {

    @BindView(R.id.khnameText)
    EditText khnameText;//客户名称
    @BindView(R.id.khidText)
    EditText khidText;//证件号码
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.phoneEdit2)
    EditText phoneEdit2;
    @BindView(R.id.familyAddrEdit)
    EditText familyAddrEdit;
    @BindView(R.id.saveText)
    TextView saveText;


    /**
     * @param mActivity
     */
    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, MarketingCustomerAddActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdkh_marketing_add);
        // Binding must run after setContentView and before init, because init and setSaveEnable
        // use the bound saveText field.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // The title-bar back arrow goes through onBackPressed, so it shows the same give-up
        // confirmation as the system back key.
        initBackTitle("认领任务", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.selectText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens customer search. The picked customer comes back through onActivityResult,
                // not through this listener.
                CustomerSearchActivity.start(activity, true);
            }
        });

        // The button starts enabled, so a claim can be saved from hand-typed fields without first
        // picking a customer.
        setSaveEnable(true);
    }


    /**
     * Enabling sets the active background and attaches the save click handler. Disabling only
     * changes the enabled flag and the background.
     */
    private void setSaveEnable(boolean allEnable) {
        saveText.setEnabled(allEnable);

        if (allEnable) {
            saveText.setBackgroundResource(R.drawable.btn_gradient_blue_selector);
            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAddMarketingTaskRequest();
                }
            });
        } else {
            saveText.setBackgroundResource(R.drawable.btn_gradient_blue_disable);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4210: customer picked from CustomerSearchActivity
        if (requestCode == 4210 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picked customer is read from the Serializable extra "item". A missing intent
                // or extra leaves the form untouched.
                Customer item = (Customer) data.getSerializableExtra("item");
                if (item != null) {
                    setData(item);
                }
            }
        }
    }

    private void setData(final Customer customer) {
        if (customer != null) {
            // Each customer field goes through StringUtils.getString before display. The phone
            // fills only the first phone box, so the second box keeps whatever the user entered.
            khnameText.setText(StringUtils.getString(customer.KHMC));
            khidText.setText(StringUtils.getString(customer.KHH));
            phoneEdit.setText(StringUtils.getString(customer.TEL));
            familyAddrEdit.setText(StringUtils.getString(customer.AREAADDRESS));

            //查询营销客户
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doGetMarketingCustomerRequest(customer.KHH);
                }
            }, 500);
        }
    }

    /**
     * @param certId 身份证
     */
    private void doGetMarketingCustomerRequest(String certId) {
        // Builds the lookup body from the certificate number plus the staff number YGH of the
        // logged-in user. When no user or no user info is stored, YGH is left unset.
        CustomerItemBody body = new CustomerItemBody();
        body.certId = certId;

        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null) {
            if (loginUser.getUserInfo() != null) {
                UserInfo userInfo = loginUser.getUserInfo();
                body.YGH = userInfo.YGH;
            }
        }

        ObservableDecorator
            .decorate(RequestClient.get().getMarketingCustomer(body))
            .subscribe(new ApiSubcriber<CustomerItemResult>() {

                @Override
                public void onResult(CustomerItemResult result) {
                    // Results are checked at two levels. An outer code of 0 means the call itself
                    // worked, and an inner data code of 0 means the lookup succeeded. Only then
                    // does a non-null payload re-enable saving. Each failure level shows its own
                    // message, using the server's description when there is one and MSG_ERROR
                    // otherwise.
                    dismissProgressDialog();

                    if (result != null) {
                        if (result.getCode() == 0) {
                            CustomerItemData data = result.getData();
                            if (data != null) {
                                if (data.getCode() == 0) {//代表成功
                                    if (data.getData() != null) {
                                        //未添加到有效营销，按钮可点击
                                        setSaveEnable(true);
                                    } else {
                                        //不可认领
                                        showToast(MSG_ERROR);
                                    }
                                } else {
                                    showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                }

                            } else {
                                showToast(MSG_ERROR);
                            }

                        } else {
                            showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                        }

                    } else {
                        showToast(MSG_ERROR);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    // Errors are handed to the ApiSubcriber base handling.
                    super.onError(e);
                }


                @Override
                public void onCompleted() {
                    // Dismisses the progress dialog again once the stream finishes.
                    dismissProgressDialog();
                }
            });

    }


    /**
     * 添加营销任务请求
     */
    private void doAddMarketingTaskRequest() {
        // Checks run in form order and stop at the first failure with a toast. No request is sent
        // and no progress dialog is shown unless the name, certificate number and first phone are
        // all present and that phone passes StringUtils.isPhoneNumber.
        String customerName = khnameText.getText().toString().trim();
        if (TextUtils.isEmpty(customerName)) {
            showToast("请输入客户名称或选择客户");
            return;
        }

        String idCardNo = khidText.getText().toString().trim();
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("请输入客户证件号码或选择客户");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // An empty first phone number and a badly formed one get the same message.
            showToast("请输入正确的手机号码1");
            return;
        }

        if (!StringUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码1");
            return;
        }


        String phone2 = phoneEdit2.getText().toString().trim();
        // The second phone is optional. An empty value skips the check and is sent as an empty
        // string, while a non-empty value must pass the same phone check as the first.
        if (!TextUtils.isEmpty(phone2)) {
            if (!StringUtils.isPhoneNumber(phone2)) {
                showToast("请输入正确的手机号码2");
                return;
            }
        }

        // The address is not checked and may be sent empty.
        String familyAddr = familyAddrEdit.getText().toString().trim();

        final MarketingCustomerAddBody body = new MarketingCustomerAddBody();
        body.MC = customerName;
        body.ZJH = idCardNo;
        body.TEL = phone;
        body.TEL2 = phone2;
        body.ADDRESS = familyAddr;

        // Staff name, staff number, branch code and branch name are copied from the logged-in
        // user's info when it is present. Without stored user info these body fields stay unset.
        User currUser = SharedData.get().getLoginUser();
        if (currUser != null) {
            UserInfo userInfo = currUser.getUserInfo();
            if (userInfo != null) {
                body.XM = userInfo.XM;
                body.YGH = userInfo.YGH;
                body.JGM = userInfo.JGM;
                body.JGMC = userInfo.JGMC;
            }
        }

        showProgressDialog();
        ObservableDecorator
                .decorate(RequestClient.get().addMarketingCustomer(body))
                .subscribe(new ApiSubcriber<BooleanDataResult>() {

                    @Override
                    public void onResult(BooleanDataResult dataResult) {
                        dismissProgressDialog();

                        // Success is read from the inner BooleanData1. Success opens the
                        // confirmation dialog, an inner failure shows its description in a tip
                        // dialog, and a missing inner object falls back to a toast with the outer
                        // description.
                        final BooleanData1 result = dataResult.getData();
                        if (result != null) {
                            if (result.isSuccess()) {
                                showSaveSuccessDialog();
                            } else {
                                showTipDialog(result.getDesc());
                            }
                        } else {
                            showToast(dataResult.getDesc());//操作失败
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });

    }


    private void showSaveSuccessDialog() {
        PromptDialog mPromptDialog = new PromptDialog(activity, "认领成功", new PromptDialog.OnDialogClickListener() {
            @Override
            public void onDialog(Dialog dialog, boolean confirmed) {
                dialog.dismiss();
                if (confirmed) {
                    //刷新营销客户列表
                    EventBus.getDefault().post(new NotifyEvent(327));
                    finish();
                }
            }
        });
        mPromptDialog
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }


    @Override
    public void onBackPressed() {
        // The dialog is dismissed on either button, but only a confirmed choice finishes the
        // activity, so cancelling keeps the entered data.
        PromptDialog mPromptDialog = new PromptDialog(activity, "确定放弃任务认领吗？", new PromptDialog.OnDialogClickListener() {
            @Override
            public void onDialog(Dialog dialog, boolean confirmed) {
                dialog.dismiss();

                if (confirmed) {
                    finish();
                }
            }
        });

        mPromptDialog
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }
}
