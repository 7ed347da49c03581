/*
 * Shows a read-only detail page for one contract. start puts the Contract into the intent under
 * the key "item". initViews reads it back and fills the layout's text views through setData, and
 * the back text closes the page.
 */
package com.caldelor.bank.v8.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.rate.entity.Contract;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

/**
 * 电子合同详情
 */
public class DzContractInfoActivity extends BankBaseActivity {

    /**
     * The contract is read back with getSerializableExtra under the same "item" key, so the two
     * keys must stay in step.
     */
    public static void start(Activity activity, Contract contract) {
        Intent it = new Intent(activity, DzContractInfoActivity.class);
        it.putExtra("item", contract);
        activity.startActivity(it);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_dz_contract_info);
        initViews();
    }

    private void initViews() {
        initBackTitle("合同详情页", true);
        // A missing extra gives null, and setData then leaves every field as the layout defines
        // it.
        Contract item = (Contract) getIntent().getSerializableExtra("item");

        setData(item);

        findViewById(R.id.backText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData(Contract item) {
        if (item != null) {
            setTextValue(R.id.nameText, StringUtils.getString(item.CUSTOMERNAME));
            setTextValue(R.id.certIdText, StringUtils.getString(item.CERTID));
            setTextValue(R.id.customerIdText, StringUtils.getString(item.CUSTOMERID));
            setTextValue(R.id.serialNoText, StringUtils.getString(item.SERIALNO));
            setTextValue(R.id.typeText, StringUtils.getString(item.getContractTypeVal()));
            // The sum is formatted with the pattern "##.00", and 元 is appended afterwards.
            setTextValue(R.id.amountText, StringUtils.numberFormat(item.BUSINESSSUM, "##.00") + "元");
            setTextValue(R.id.statusText, StringUtils.getString(item.getStatusVal()));
            // Unlike the other fields, the dates are not passed through StringUtils.getString, so
            // a null date is printed by String.format as the text "null".
            setTextValue(R.id.dueDateText, String.format("%s 到 %s", item.PUTOUTDATE, item.MATURITY));
            setTextValue(R.id.inputXmText, StringUtils.getString(item.USERNAME));
            setTextValue(R.id.inputDateText, StringUtils.getString(item.INPUTDATE));
        }
    }
}
