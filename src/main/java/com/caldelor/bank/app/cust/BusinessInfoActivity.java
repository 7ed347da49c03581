/*
 * Shows a read-only detail screen for a business customer, filling many labelled text views from a
 * Customer object. The customer arrives either as a serializable "item" extra or is fetched from
 * the server by its "id" extra. Both paths end in setData, which stores the record in mCustomer
 * for the click handlers to use. The "action" extra turns the screen into a picker that returns
 * mCustomer to the caller, and "editable" decides whether the update link shows. A NotifyEvent
 * with code 296 refetches the current customer so the fields show later changes.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.BusinessCrmActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.CustomerData;
import com.caldelor.bank.app.cust.entity.CustomerQueryBody;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对公客户信息
 */
public class BusinessInfoActivity extends BankBaseActivity {
    /**
     * Clicking this view goes to onViewClick, which opens the member list for the current
     * customer.
     */
    @BindView(R.id.relationBusinessLayout)
    View relationBusinessLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.updateText)
    TextView updateText;

    /**
     * Null until the "item" extra or a successful fetch supplies a record; each click handler
     * checks it before use.
     */
    private Customer mCustomer;
    /**
     * Both start overloads pass this request code, so the caller's onActivityResult can recognise
     * the picked customer.
     */
    public static final int REQUEST_PICK_CODE = 5211;

    /**
     * Passes a full Customer, so init fills the views at once without a network request.
     */
    public static void start(Activity activity, Customer item, boolean action, boolean editable) {
        Intent intent = new Intent(activity, BusinessInfoActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("action", action);
        intent.putExtra("editable", editable);
        activity.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    /**
     * Passes only the customer number; init fetches the record, and if the id is null or empty
     * nothing is loaded and the fields stay blank.
     */
    public static void start(Activity activity, String id, boolean action, boolean editable) {
        Intent intent = new Intent(activity, BusinessInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        intent.putExtra("editable", editable);
        activity.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_business_info);
        // Binding must come before init, which reads updateText and contentLayout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("客户信息", true);
        // In pick mode the update link is always hidden, so "editable" only has an effect when
        // "action" is false.
        if (getIntent().getBooleanExtra("action", false)) {
            titleBuilder.setRightText("选择").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // mCustomer is read when the title action is tapped, not when the listener is
                    // built, so the result holds whatever setData last stored.
                    intent.putExtra("item", mCustomer);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            updateText.setVisibility(View.GONE);
        } else {
            if (getIntent().getBooleanExtra("editable", false))
                updateText.setVisibility(View.VISIBLE);
            else
                updateText.setVisibility(View.GONE);
        }
        // A passed Customer takes precedence; the "id" extra is read only when no "item" was
        // supplied.
        mCustomer = (Customer) getIntent().getSerializableExtra("item");
        if (mCustomer != null) {
            setData(mCustomer);
        } else {
            String khh = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(khh)) {
                getCustomerInfoRequest(khh);
            }
        }
        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
    }

    /**
     * Replaces mCustomer and writes each field into its view; a null item leaves the views
     * unchanged. Coded fields are turned into display text through DictManager.matchValue2 with a
     * dictionary key, and flag fields through Customer.yesVal or Customer.hasVal.
     */
    private void setData(Customer item) {
        mCustomer = item;
        if (mCustomer != null) {
            setTextValue(R.id.KHMC, mCustomer.KHMC);
            setTextValue(R.id.KHH, mCustomer.KHH);
            setTextValue(R.id.KHH_ZZM, mCustomer.KHH_ZZM);
            setTextValue(R.id.ENT_LISTINGCORPTYPE, DictManager.get().matchValue2("KH_ENT_LISTINGCORPTYPE", mCustomer.ENT_LISTINGCORPTYPE));
            setTextValue(R.id.ENT_PRIVATE, Customer.yesVal(mCustomer.ENT_PRIVATE));
            setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", mCustomer.TRADE));
            setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", mCustomer.INDUSTRYTYPE));
            setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", mCustomer.BUS_SUBJECT));
            setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", mCustomer.BUS_MARKUP));
            setTextValue(R.id.ENT_ORGTYPE, DictManager.get().matchValue2("KH_ENT_ORGTYPE", mCustomer.ENT_ORGTYPE));
            // Registered capital currency and paid-in capital currency both look up the
            // KH_CURRENCY dictionary.
            setTextValue(R.id.ENT_RCCURRENCY, DictManager.get().matchValue2("KH_CURRENCY", mCustomer.ENT_RCCURRENCY));
            setTextValue(R.id.ENT_REGISTERCAPITAL, mCustomer.ENT_REGISTERCAPITAL);
            // The registered address view is filled from AREAADDRESS, not from a field named like
            // the view id.
            setTextValue(R.id.ENT_REGISTERADD, mCustomer.AREAADDRESS);
            setTextValue(R.id.ENT_TAXNO_GS, mCustomer.ENT_TAXNO_GS);
            setTextValue(R.id.ENT_TAXNO_DS, mCustomer.ENT_TAXNO_DS);
            setTextValue(R.id.ENT_PCCURRENCY, DictManager.get().matchValue2("KH_CURRENCY", mCustomer.ENT_PCCURRENCY));
            setTextValue(R.id.ENT_PAICLUPCAPITAL, mCustomer.ENT_PAICLUPCAPITAL);
            setTextValue(R.id.ENT_AGRRELATE, Customer.yesVal(mCustomer.ENT_AGRRELATE));
            setTextValue(R.id.ENT_AGRLEVEL, DictManager.get().matchValue2("KH_ENT_AGRLEVEL", mCustomer.ENT_AGRLEVEL));
            setTextValue(R.id.ENT_BUS_SCOPE, mCustomer.ENT_BUS_SCOPE);
            setTextValue(R.id.ENT_BUS_PRODUCT, mCustomer.ENT_BUS_PRODUCT);
            setTextValue(R.id.TEL, mCustomer.TEL);
            setTextValue(R.id.BUS_ADDRESS, mCustomer.BUS_ADDRESS);
            setTextValue(R.id.BUS_PROJECT, mCustomer.BUS_PROJECT);
            setTextValue(R.id.BUS_PURPOSE, mCustomer.BUS_PURPOSE);
            setTextValue(R.id.ENT_EMPLOYEENUMBER, mCustomer.ENT_EMPLOYEENUMBER);
            setTextValue(R.id.ENT_SCOPE, DictManager.get().matchValue2("KH_ENT_SCOPE", mCustomer.ENT_SCOPE));
            setTextValue(R.id.ENT_SETUP_DATE, mCustomer.ENT_SETUP_DATE);
            setTextValue(R.id.ENT_FINANCEDEPT_TEL, mCustomer.ENT_FINANCEDEPT_TEL);
            setTextValue(R.id.ENT_FINANCE_BELONG, DictManager.get().matchValue2("KH_ENT_FINANCE_BELONG", mCustomer.ENT_FINANCE_BELONG));
            setTextValue(R.id.ISSTAFF, Customer.yesVal(mCustomer.ISSTAFF));
            setTextValue(R.id.ISMYBANKDORM, Customer.yesVal(mCustomer.ISMYBANKDORM));
            setTextValue(R.id.ISREALTIVEMAN, Customer.yesVal(mCustomer.ISREALTIVEMAN));
            setTextValue(R.id.ISASSOCIATOR, Customer.yesVal(mCustomer.ISASSOCIATOR));
            setTextValue(R.id.ISCREDIT, Customer.yesVal(mCustomer.ISCREDIT));
            setTextValue(R.id.ENT_HASIERIGHT, Customer.hasVal(mCustomer.ENT_HASIERIGHT));
            setTextValue(R.id.REMARK, mCustomer.REMARK);
            setTextValue(R.id.JGMC, mCustomer.JGMC);
        }
    }

    /**
     * Builds a query with only KHH set. The record is applied only when the result is non-null,
     * its code is 0 and the inner data reports success. Any other outcome shows the same toast
     * asking to query again and leaves the current fields as they are.
     */
    private void getCustomerInfoRequest(String khh) {
        CustomerQueryBody queryBody = new CustomerQueryBody();
        queryBody.KHH = khh;
        ObservableDecorator.decorate(RequestClient.get().getCustomer(queryBody)).subscribe(new ApiSubcriber<CustomerResult>() {

            @Override
            public void onNext(CustomerResult customerResult) {
                if (customerResult != null) {
                    if (customerResult.getCode() == 0) {
                        CustomerData customerData = customerResult.getData();
                        if (customerData.isSuccess()) {
                            setData(customerData.getData());
                        } else {
                            showToast("请重新查询客户信息");
                        }
                    } else {
                        showToast("请重新查询客户信息");
                    }
                } else {
                    showToast("请重新查询客户信息");
                }
            }

            // Error handling is left to ApiSubcriber; nothing on this screen changes.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @OnClick({R.id.relationBusinessLayout, R.id.updateText, R.id.moreText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.relationBusinessLayout:
                if (mCustomer != null) {
                    // The member list is keyed by the customer's ID, not by KHH, and is opened
                    // with the flag true and 0.
                    MemberListActivity.start(activity, mCustomer.ID, true,0);
                } else {
                    showToast("客户信息异常，请返回重试");
                }
                break;
            case R.id.moreText:
                if (mCustomer != null) {
                    // The CRM screen is keyed by KHH; with no customer this tap does nothing,
                    // without the toast the other two branches show.
                    BusinessCrmActivity.start(activity, mCustomer.KHH);
                }
                break;
            case R.id.updateText:
                if (mCustomer != null) {
                    BusinessEditActivity.start(activity, mCustomer);
                } else {
                    showToast("客户信息异常，请返回重试");
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so the refetch and the later view updates start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only code 296 triggers a reload, and only once a customer is held, so a screen that
        // never loaded its record does not refresh.
        if (event.getCode() == 296) {
            if(mCustomer != null){
                // The stored KHH works whether the customer came from the extra or from an earlier
                // fetch.
                getCustomerInfoRequest(mCustomer.KHH);
            }
        }
    }
}
