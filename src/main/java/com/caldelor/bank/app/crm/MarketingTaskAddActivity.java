package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.crm.entity.MarketingTaskAddBody;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanData1;
import com.caldelor.net.result.BooleanDataResult;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加营销任务: customer (typed or picked), way (YX_FS), plan, amount, remark; addMarketingTask, then 320.
 */
public class MarketingTaskAddActivity extends BankBaseActivity {

    private EditText nameEdit, certEdit, telEdit, addressEdit, planEdit, moneyEdit, remarkEdit;
    private final List<CrmConfig> yxfsList = new ArrayList<>();
    private CrmConfig yxfs;

    public static void start(Activity activity, Customer customer) {
        Intent intent = new Intent(activity, MarketingTaskAddActivity.class);
        intent.putExtra("item", customer);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_marketing_task_add);
        initBackTitle("添加营销任务", true);
        nameEdit = findViewById(R.id.nameEdit);
        certEdit = findViewById(R.id.certEdit);
        telEdit = findViewById(R.id.telEdit);
        addressEdit = findViewById(R.id.addressEdit);
        planEdit = findViewById(R.id.planEdit);
        moneyEdit = findViewById(R.id.moneyEdit);
        remarkEdit = findViewById(R.id.remarkEdit);
        setCustomer((Customer) getIntent().getSerializableExtra("item"));
        findViewById(R.id.selectText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSearchActivity.start(activity, true);
            }
        });
        findViewById(R.id.yxfsText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yxfsList.isEmpty()) {
                    showToast("营销方式加载中");
                    return;
                }
                String[] names = new String[yxfsList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = yxfsList.get(i).TEXT;
                }
                selectWheel(names, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        yxfs = yxfsList.get(index);
                        setTextValue(R.id.yxfsText, item);
                    }
                });
            }
        });
        findViewById(R.id.saveText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddMarketingTaskRequest();
            }
        });
        ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(new CrmConfigBody("YX_FS")))
                .subscribe(new ApiSubcriber<CrmConfigListResult>() {
                    @Override
                    public void onResult(CrmConfigListResult result) {
                        CrmConfigListData data = result.getData();
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            yxfsList.addAll(data.getData());
                        }
                    }
                });
    }

    private void setCustomer(Customer customer) {
        if (customer != null && !TextUtils.isEmpty(customer.KHH)) {
            nameEdit.setText(customer.KHMC);
            certEdit.setText(customer.KHH);
            telEdit.setText(customer.TEL);
            addressEdit.setText(customer.AREAADDRESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4210 && resultCode == RESULT_OK && data != null) {
            setCustomer((Customer) data.getSerializableExtra("item"));
        }
    }

    private void doAddMarketingTaskRequest() {
        MarketingTaskAddBody body = new MarketingTaskAddBody();
        body.HM = nameEdit.getText().toString().trim();
        body.ZJH = certEdit.getText().toString().trim();
        body.TEL = telEdit.getText().toString().trim();
        if (TextUtils.isEmpty(body.HM) || TextUtils.isEmpty(body.ZJH)) {
            showToast("请输入客户姓名和证件号码或选择客户");
            return;
        }
        if (!StringUtils.isPhoneNumber(body.TEL)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (yxfs == null) {
            showToast("请选择营销方式");
            return;
        }
        body.LX = yxfs.ID;
        body.ADDRESS = addressEdit.getText().toString().trim();
        body.MARKET_PLAN = planEdit.getText().toString().trim();
        body.SUM_MONEY = moneyEdit.getText().toString().trim();
        body.BZ = remarkEdit.getText().toString().trim();
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            UserInfo userInfo = user.getUserInfo();
            body.YX_XM = userInfo.XM;
            body.YX_YGH = userInfo.YGH;
            body.YX_JGM = userInfo.JGM;
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addMarketingTask(body))
                .subscribe(new ApiSubcriber<BooleanDataResult>() {
                    @Override
                    public void onResult(BooleanDataResult dataResult) {
                        dismissProgressDialog();
                        BooleanData1 result = dataResult.getData();
                        if (result != null && result.isSuccess()) {
                            showToast("添加成功");
                            EventBus.getDefault().post(new NotifyEvent(320));
                            finish();
                        } else {
                            showTipDialog(result != null ? result.getDesc() : dataResult.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
