package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskAddBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销登记: pick a customer (or take the one passed in) and a running plan, then addMarketInfo.
 */
public class WGYXTaskAddActivity extends BankBaseActivity {

    private TextView customerText, planText;
    private Customer customer;
    private final List<WGYXFilterInfo> planList = new ArrayList<>();
    private WGYXFilterInfo plan;

    public static void start(Activity activity, Customer customer) {
        Intent intent = new Intent(activity, WGYXTaskAddActivity.class);
        intent.putExtra("item", customer);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_task_add);
        initBackTitle("营销登记", true);
        customerText = findViewById(R.id.customerText);
        planText = findViewById(R.id.planText);
        setCustomer((Customer) getIntent().getSerializableExtra("item"));
        customerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSearchActivity.start(activity, true);
            }
        });
        planText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planList.isEmpty()) {
                    showToast("营销方案加载中");
                    return;
                }
                String[] names = new String[planList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = planList.get(i).getTEXT();
                }
                selectWheel(names, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        plan = planList.get(index);
                        planText.setText(item);
                    }
                });
            }
        });
        findViewById(R.id.saveText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddMarketInfoRequest();
            }
        });
        doGetDoingPlanListRequest();
    }

    private void setCustomer(Customer item) {
        if (item != null && !TextUtils.isEmpty(item.KHFILEID)) {
            customer = item;
            customerText.setText(StringUtils.getString(item.KHMC) + "  " + StringUtils.getString(item.KHH));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4210 && resultCode == RESULT_OK && data != null) {
            setCustomer((Customer) data.getSerializableExtra("item"));
        }
    }

    private void doGetDoingPlanListRequest() {
        ObservableDecorator.decorate(RequestClient.get().getDoingPlanList(new WGYXBaseRequestBody()))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> response) {
                        WGYXBaseResponseData<List<WGYXFilterInfo>> data = response.getData();
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            planList.clear();
                            planList.addAll(data.getData());
                        }
                    }
                });
    }

    private void doAddMarketInfoRequest() {
        if (customer == null) {
            showToast("请选择客户");
            return;
        }
        if (plan == null) {
            showToast("请选择营销方案");
            return;
        }
        WGYXTaskAddBody body = new WGYXTaskAddBody();
        body.setKHID(customer.KHFILEID);
        body.setPLANID(plan.getID());
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addMarketInfo(body))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<String>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<String> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<String> data = response.getData();
                        if (data != null && data.isSuccess()) {
                            showToast("登记成功");
                            finish();
                        } else {
                            showToast(data != null ? StringUtils.getString(data.getMsg(), MSG_ERROR) : StringUtils.getString(response.getDesc(), MSG_ERROR));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
