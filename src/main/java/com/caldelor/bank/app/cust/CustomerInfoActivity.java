/*
 * Shows one customer's profile, taken either from a Customer passed in the intent or fetched from
 * the server by customer number, and can hand that customer back to the caller as a pick result.
 * init reads the intent extras to set up the title-bar select action and whether the edit entry is
 * visible, then fills the screen through setData, either at once or when getCustomerInfoRequest
 * gets its response. mCustomer is the shared state: init and setData write it, and the select
 * button, check, the click handler and the event refresh read it. A NotifyEvent with code 296
 * reloads the current customer by KHH.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.CustomerData;
import com.caldelor.bank.app.cust.entity.CustomerQueryBody;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInfoActivity extends BankBaseActivity {
    /**
     * Request code used by both start overloads; a caller matches it in onActivityResult to read
     * the "item" extra that the select button returns.
     */
    public static final int REQUEST_PICK_CODE = 5210;
    /**
     * Current customer: null until the intent item or a server response arrives, and replaced on
     * every setData call.
     */
    private Customer mCustomer;

    @BindView(R.id.khpicImage)
    ImageView khpicImage;

    @BindView(R.id.khfamilyLayout)
    View khfamilyLayout;

    @BindView(R.id.updateText)
    View updateText;

    /**
     * Runs on the main thread because the refresh ends in setData, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only reloads once a customer is loaded, and always re-queries by KHH, even for a screen
        // opened by id.
        if (event.getCode() == 296) {
            if (mCustomer != null) {
                getCustomerInfoRequest(mCustomer.KHH);
            }
        }
    }

    /**
     * Passes the whole Customer, so the screen renders without a request and keeps the family
     * section visible.
     */
    public static void start(Activity context, Customer data, boolean action, boolean hasEdit) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("item", data);
        intent.putExtra("action", action);
        intent.putExtra("editable", hasEdit);
        context.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    /**
     * Passes only a customer number; the screen requests the record and hides the family section.
     */
    public static void start(Activity context, String id, boolean action, boolean hasEdit) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        intent.putExtra("editable", hasEdit);
        context.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info);
        ButterKnife.bind(this);

        init();

    }

    private void init() {

        initBackTitle("客户信息", true);

        // In pick mode the edit entry is hidden whatever "editable" says.
        if (getIntent().getBooleanExtra("action", false)) {
            titleBuilder.setRightText("选择").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Returns mCustomer as it is at click time, which is still null if the id
                    // request has not returned.
                    intent.putExtra("item", mCustomer);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            updateText.setVisibility(View.GONE);
        } else {
            if (getIntent().getBooleanExtra("editable", false)) {
                updateText.setVisibility(View.VISIBLE);
            } else {
                updateText.setVisibility(View.GONE);
            }
        }

        // The "item" extra wins over "id"; the id is read only when no Customer was passed.
        mCustomer = (Customer) getIntent().getSerializableExtra("item");
        if (mCustomer != null) {
            setData(mCustomer);
        } else {
            String custid = getIntent().getStringExtra("id");
            // With an empty id no request is made and the fields stay blank.
            if (!TextUtils.isEmpty(custid)) {
                getCustomerInfoRequest(custid);
            }
            // The family section stays hidden for id-started screens, even after the request fills
            // in the data.
            khfamilyLayout.setVisibility(View.GONE);
        }

        View layout = findViewById(R.id.contentLayout);
        layout.setBackgroundDrawable(CacheData.getWaterMark());

        // Customers whose CRM details may only be opened by the user with the same ID card number
        whitelistMap = new HashMap<>();
        // check() looks up KHH in this map, so it depends on init having filled it first.
        whitelistMap.put("000000190001010011", "");
        whitelistMap.put("000000190001010022", "");
        whitelistMap.put("000000190001010033", "");
        whitelistMap.put("000000190001010044", "");
        whitelistMap.put("000000190001010055", "");
        whitelistMap.put("000000190001010066", "");
        whitelistMap.put("000000190001010077", "");
    }

    private void getCustomerInfoRequest(String custid) {
        CustomerQueryBody body = new CustomerQueryBody();
        body.KHH = custid;
        // A null response, a non-zero code and a data object reporting failure all end the same
        // way: a toast asking to query again, with mCustomer left unchanged.
        ObservableDecorator.decorate(RequestClient.get().getCustomer(body)).subscribe(new ApiSubcriber<CustomerResult>() {
            @Override
            public void onNext(CustomerResult response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        CustomerData data = response.getData();
                        if (data.isSuccess()) {
                            setData(data.getData());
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

            // Nothing to do on completion; onNext has already handled the single result.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to the base subscriber's handling; the screen keeps whatever it
                // showed.
                super.onError(e);

            }
        });

    }

    /**
     * Also called from the network callback; passing null clears mCustomer but leaves the views as
     * they were.
     */
    private void setData(Customer data) {
        mCustomer = data;
        if (mCustomer != null) {
            // The photo URL is built from the file id, not from the customer number.
            String url = RequestClient.generateImageUrl(mCustomer.KHFILEID);
            // Loading and failure both show the list_pic drawable; override(360 / 2, 360 / 2)
            // decodes the image at 180 by 180 pixels.
            RequestBuilder<Drawable> requestBuilder = Glide.with(CustomerInfoActivity.this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic)
                    .override(360 / 2, 360 / 2);
            requestBuilder.into(khpicImage);
            // Free-text fields go through StringUtils.getString, coded fields are translated with
            // DictManager using a dictionary key per field, and flag fields go through
            // Customer.yesVal.
            setTextValue(R.id.KHMC, data.KHMC);
            setTextValue(R.id.KHH, data.KHH);
            setTextValue(R.id.SEX, data.getGenderVal());
            setTextValue(R.id.AGE, StringUtils.getString(data.AGE));
            setTextValue(R.id.EDU_EXPERIENCE, DictManager.get().matchValue2("KH_EDU_EXPERIENCE", data.EDU_EXPERIENCE));
            setTextValue(R.id.EDU_DEGREE, DictManager.get().matchValue2("KH_EDU_DEGREE", data.EDU_DEGREE));
            setTextValue(R.id.MARRIAGE, DictManager.get().matchValue2("KH_MARRIAGE", data.MARRIAGE));
            setTextValue(R.id.HEALTH, DictManager.get().matchValue2("KH_HEALTH", data.HEALTH));
            setTextValue(R.id.TEL, StringUtils.getString(data.TEL));
            setTextValue(R.id.FAMILYSTATUS, DictManager.get().matchValue2("KH_FAMILYSTATUS", data.FAMILYSTATUS));
            setTextValue(R.id.AREAADDRESS, StringUtils.getString(data.AREAADDRESS));
            setTextValue(R.id.FAMILY_SUPPORTNUM, StringUtils.getString(data.FAMILY_SUPPORTNUM));
            setTextValue(R.id.FAMILY_AMOUNT, StringUtils.getString(data.FAMILY_AMOUNT));
            setTextValue(R.id.WORK_OCCUPATION, DictManager.get().matchValue2("KH_WORK_OCCUPATION", data.WORK_OCCUPATION));
            setTextValue(R.id.WORK_CORP, StringUtils.getString(data.WORK_CORP));
            setTextValue(R.id.WORK_HEADSHIP, DictManager.get().matchValue2("KH_WORK_HEADSHIP", data.WORK_HEADSHIP));
            setTextValue(R.id.BUS_PROJECT, StringUtils.getString(data.BUS_PROJECT));
            setTextValue(R.id.BUS_PURPOSE, StringUtils.getString(data.BUS_PURPOSE));
            setTextValue(R.id.BUS_ADDRESS, StringUtils.getString(data.BUS_ADDRESS));
            setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", data.TRADE));
            setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", data.INDUSTRYTYPE));
            setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", data.BUS_SUBJECT));
            setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", data.BUS_MARKUP));
            setTextValue(R.id.ISSTAFF, Customer.yesVal(data.ISSTAFF));
            setTextValue(R.id.ISMYBANKDORM, Customer.yesVal(data.ISMYBANKDORM));
            setTextValue(R.id.ISREALTIVEMAN, Customer.yesVal(data.ISREALTIVEMAN));
            setTextValue(R.id.ISASSOCIATOR, Customer.yesVal(data.ISASSOCIATOR));
            setTextValue(R.id.ISCREDIT, Customer.yesVal(data.ISCREDIT));
            setTextValue(R.id.REMARK, StringUtils.getString(data.REMARK));
            setTextValue(R.id.JGMC, StringUtils.getString(data.JGMC));
        }
    }

    /**
     * Only the keys are used; every value is an empty string.
     */
    private Map<String, String> whitelistMap = null;

    // Whitelisted customers are only accessible to the logged-in user carrying the same ID card number
    private boolean check() {
        // With no logged-in user or no user info, access is refused for every customer.
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            // A customer not in the map is open to any logged-in user.
            if (!whitelistMap.containsKey(mCustomer.KHH)) {
                return true;
            } else {
                // For a listed customer, access is granted only when the user's IDCARD equals the
                // customer's KHH.
                if (user.getUserInfo().IDCARD.equals(mCustomer.KHH)) {
                    return true;
                }

                return false;
            }
        }
        return false;
    }

    /**
     * One handler serves three views; each branch first requires a loaded customer.
     */
    @OnClick({R.id.moreText, R.id.khfamilyMemberText, R.id.updateText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.updateText:
                if (mCustomer != null) {
                    CustomerEditActivity.start(activity, mCustomer);
                } else {
                    showToast("客户信息异常，请返回重试");
                }
                break;
            case R.id.khfamilyMemberText:
                if (mCustomer != null) {
                    // The member list is keyed by the customer's ID field, not by KHH.
                    MemberListActivity.start(activity, mCustomer.ID, false, 0);
                } else {
                    showToast("客户信息异常，请返回重试");
                }
                break;
            case R.id.moreText:
                if (mCustomer != null) {
                    // A refused check shows the same message as an empty query result, so the user
                    // is not told why.
                    if (check()) {
                        CustomerCrmActivity.start(activity, mCustomer.KHH);
                    } else {
                        showToast("未查询到结果，请稍后重试！");
                    }
                } else {
                    showToast("客户信息异常，请返回重试");
                }
                break;
        }
    }


}
