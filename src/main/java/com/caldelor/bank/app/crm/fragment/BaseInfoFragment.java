package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmBody;
import com.caldelor.bank.app.crm.entity.CustomerFlag;
import com.caldelor.bank.app.crm.entity.CustomerFlagData;
import com.caldelor.bank.app.crm.entity.CustomerFlagResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * A personal customer's base info and tags (getCustomerFlagByCertid).
 */
public class BaseInfoFragment extends LazyFragment {

    private TextView flagText;
    private Customer customer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crm_customer_base, null);
        flagText = view.findViewById(R.id.flagText);
        customer = (Customer) getArguments().getSerializable("item");
        setData(null);
        return view;
    }

    @Override
    public void loadData() {
        if (customer == null) {
            return;
        }
        ObservableDecorator.decorate(RequestClient.get().getCustomerFlagByCertid(new CrmBody(customer.KHH)))
                .subscribe(new ApiSubcriber<CustomerFlagResult>() {
                    @Override
                    public void onResult(CustomerFlagResult result) {
                        CustomerFlagData data = result.getData();
                        if (data != null && data.getData() != null) {
                            setData(data.getData());
                        } else {
                            activity.showToast(data != null ? StringUtils.getString(data.getDesc(), MSG_ERROR) : result.getDesc());
                        }
                    }
                });
    }

    private void setData(CustomerFlag flag) {
        StringBuilder sb = new StringBuilder();
        if (customer != null) {
            sb.append("客户名称：").append(StringUtils.getString(customer.KHMC)).append('\n')
                    .append("证件号码：").append(StringUtils.getString(customer.KHH)).append('\n')
                    .append("联系电话：").append(StringUtils.getString(customer.TEL)).append('\n')
                    .append("所在地区：").append(StringUtils.getString(customer.AREAADDRESS)).append('\n');
        }
        if (flag != null) {
            String[][] rows = {{"性别", flag.SEX}, {"民族", flag.NATION}, {"年龄层", flag.AGE_LEVEL},
                    {"客户价值", flag.CUST_VALUE}, {"忠诚度", flag.LOYALTY}, {"活跃度", flag.LIVENESS},
                    {"流失级别", flag.LOST_LEVEL}, {"渠道偏好", flag.CHANNEL_LOVE}, {"行业", flag.INDUSTRY},
                    {"职务", flag.DUTY}, {"居民类型", flag.RESIDENT_TYPE}, {"是否新增客户", flag.NEW_CUST},
                    {"是否代发工资", flag.IS_DFGZ}, {"是否有理财", flag.IS_YG}, {"是否个体工商户", flag.IS_GD}};
            for (String[] row : rows) {
                sb.append(row[0]).append("：").append(StringUtils.getString(row[1])).append('\n');
            }
        }
        flagText.setText(sb.toString());
    }
}
