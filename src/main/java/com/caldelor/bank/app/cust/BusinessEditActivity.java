/*
 * Lets a user view and edit one business customer's profile, then send the edited profile back to
 * the server. The screen opens either with a Customer object in the Intent or with a customer
 * number, in which case it loads the customer first. init caches the picker dictionaries and then
 * calls setData, which fills every view and every m-prefixed code field. The click handlers change
 * those codes and labels through wheels, a date dialog, and two picker activities whose results
 * arrive in onActivityResult. doUpdateCustomerRequest checks the fields in a fixed order, builds a
 * CustomerUpdateBody from the codes and the trimmed text, and on success posts a NotifyEvent and
 * closes the screen.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.IndustryTypePickerActivity;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.CustomerData;
import com.caldelor.bank.app.cust.entity.CustomerQueryBody;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.cust.entity.CustomerUpdateBody;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户信息
 */
public class BusinessEditActivity extends BankBaseActivity {

    /**
     * Request code that onActivityResult matches for the industry type picker. It only needs to
     * differ from the other request codes this activity receives.
     */
    private static final int REQUEST_INDUSTRY_TYPE = 2790;
    /**
     * Request code that onActivityResult matches for the organization list, which is opened from
     * the JGMC click.
     */
    public static final int REQUEST_ORGANIZATION_CODE = 2244;

    /**
     * ButterKnife.bind in onCreate fills the views below. For each picker-backed TextView, the
     * view holds only the label, and the code that gets sent lives in the m-prefixed field of the
     * same name. The EditTexts are read directly in doUpdateCustomerRequest.
     */
    @BindView(R.id.JGMC)
    TextView JGMC;

    @BindView(R.id.KHMC)
    TextView KHMC;

    @BindView(R.id.KHH)
    TextView KHH;

    @BindView(R.id.KHH_ZZM)
    EditText KHH_ZZM;

    @BindView(R.id.ENT_LISTINGCORPTYPE)
    TextView ENT_LISTINGCORPTYPE;

    @BindView(R.id.ENT_PRIVATE)
    TextView ENT_PRIVATE;

    @BindView(R.id.TRADE)
    TextView TRADE;

    @BindView(R.id.INDUSTRYTYPE)
    TextView INDUSTRYTYPE;

    @BindView(R.id.BUS_SUBJECT)
    TextView BUS_SUBJECT;

    @BindView(R.id.BUS_MARKUP)
    TextView BUS_MARKUP;

    @BindView(R.id.ENT_ORGTYPE)
    TextView ENT_ORGTYPE;

    @BindView(R.id.ENT_RCCURRENCY)
    TextView ENT_RCCURRENCY;

    @BindView(R.id.ENT_REGISTERCAPITAL)
    EditText ENT_REGISTERCAPITAL;

    @BindView(R.id.ENT_REGISTERADD)
    EditText ENT_REGISTERADD;

    @BindView(R.id.ENT_TAXNO_GS)
    EditText ENT_TAXNO_GS;

    @BindView(R.id.ENT_TAXNO_DS)
    EditText ENT_TAXNO_DS;

    @BindView(R.id.ENT_PCCURRENCY)
    TextView ENT_PCCURRENCY;

    @BindView(R.id.ENT_PAICLUPCAPITAL)
    EditText ENT_PAICLUPCAPITAL;

    @BindView(R.id.ENT_AGRRELATE)
    TextView ENT_AGRRELATE;

    @BindView(R.id.ENT_AGRLEVEL)
    TextView ENT_AGRLEVEL;

    @BindView(R.id.ENT_BUS_SCOPE)
    EditText ENT_BUS_SCOPE;

    @BindView(R.id.ENT_BUS_PRODUCT)
    EditText ENT_BUS_PRODUCT;

    @BindView(R.id.BUS_ADDRESS)
    EditText BUS_ADDRESS;

    @BindView(R.id.BUS_PROJECT)
    EditText BUS_PROJECT;

    @BindView(R.id.BUS_PURPOSE)
    EditText BUS_PURPOSE;

    @BindView(R.id.ENT_EMPLOYEENUMBER)
    EditText ENT_EMPLOYEENUMBER;

    @BindView(R.id.ENT_SCOPE)
    TextView ENT_SCOPE;

    @BindView(R.id.ENT_SETUP_DATE)
    TextView ENT_SETUP_DATE;

    @BindView(R.id.ENT_FINANCEDEPT_TEL)
    EditText ENT_FINANCEDEPT_TEL;

    @BindView(R.id.ENT_FINANCE_BELONG)
    TextView ENT_FINANCE_BELONG;

    @BindView(R.id.ISSTAFF)
    TextView ISSTAFF;

    @BindView(R.id.ISMYBANKDORM)
    TextView ISMYBANKDORM;

    @BindView(R.id.ISREALTIVEMAN)
    TextView ISREALTIVEMAN;

    @BindView(R.id.ISASSOCIATOR)
    TextView ISASSOCIATOR;

    @BindView(R.id.ENT_HASIERIGHT)
    TextView ENT_HASIERIGHT;

    @BindView(R.id.REMARK)
    EditText REMARK;


    /**
     * TEL is filled from item.TEL in setData and sent back as body.TEL.
     */
    @BindView(R.id.TEL)
    EditText TEL;

    /**
     * ISCREDIT is shown and picked like the other yes/no fields, but doUpdateCustomerRequest does
     * not check it before sending.
     */
    @BindView(R.id.ISCREDIT)
    TextView ISCREDIT;

    /**
     * Dictionary caches read by the onViewClick2 pickers. init fills them, and
     * doGetDictDataRequest refills them when a picker finds one null or empty. Each wheel index is
     * also used as an index into getList(), so names and list must share one order.
     */
    private DictData ENT_LISTINGCORPTYPE_DATA;
    private DictData TRADE_DATA;
    private DictData BUS_MARKUP_DATA;
    private DictData BUS_SUBJECT_DATA;
    private DictData ENT_ORGTYPE_DATA;
    /**
     * ENT_RCCURRENCY_DATA serves both the registered-capital currency picker and the
     * paid-in-capital currency picker, because both use the KH_CURRENCY dictionary.
     */
    private DictData ENT_RCCURRENCY_DATA;
    private DictData ENT_AGRLEVEL_DATA;
    private DictData ENT_SCOPE_DATA;
    private DictData ENT_FINANCE_BELONG_DATA;

    /**
     * Organization code and name. They come from the loaded customer and are replaced when an
     * organization is picked. Only mJGMC is checked before sending; mJGM is sent as it stands.
     */
    private String mJGM;
    private String mJGMC;

    /**
     * Codes sent in the update body, one per picker-backed view. They are null until setData runs
     * with a customer, and each picker callback sets the code together with the view's label.
     */
    private String mENT_LISTINGCORPTYPE;
    private String mENT_PRIVATE;
    private String mTRADE;
    private String mINDUSTRYTYPE;
    private String mBUS_MARKUP;
    private String mBUS_SUBJECT;
    private String mENT_ORGTYPE;
    private String mENT_RCCURRENCY;
    private String mENT_PCCURRENCY;
    private String mENT_AGRRELATE;
    private String mENT_AGRLEVEL;
    private String mENT_SCOPE;
    private String mENT_FINANCE_BELONG;
    private String mISSTAFF;
    private String mISMYBANKDORM;
    private String mISREALTIVEMAN;
    private String mISASSOCIATOR;
    private String mENT_HASIERIGHT;
    private String mISCREDIT;

    /**
     * Options for the fixed two-choice wheels. The callbacks store the chosen index pos as the
     * code pos + 1, so the first option is stored as "1" and the second as "2".
     */
    private String[] yesModes = {"是", "否"};
    private String[] hasModes = {"有", "无"};

    /**
     * The customer shown on screen. Its ID, KHMC and KHH go into the update body, and
     * doUpdateCustomerRequest refuses to send while this is null.
     */
    private Customer mCustomer;

    /**
     * Opens the screen with a customer that is already loaded. init reads it back with
     * getSerializableExtra under the same "item" key.
     */
    public static void start(Activity activity, Customer item) {
        Intent intent = new Intent(activity, BusinessEditActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen with only a customer number under "id". init sees no "item" extra and loads
     * the customer from the server.
     */
    public static void start(Activity activity, String khh) {
        Intent intent = new Intent(activity, BusinessEditActivity.class);
        intent.putExtra("id", khh);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the bound ids exist. Binding must run
        // before init, because setData and the click handlers use the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_business_info_edit);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets the title bar back action to the same confirm dialog used by onBackPressed. It then
     * loads the dictionary caches, and then either shows the passed customer or starts a request
     * for it.
     */
    private void init() {
        initBackTitle("客户信息", new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getDictData2 may give null or an empty DictData here. The pickers handle both cases by
        // requesting the dictionary when tapped, so the screen still opens.
        ENT_LISTINGCORPTYPE_DATA = DictManager.get().getDictData2("KH_ENT_LISTINGCORPTYPE");
        TRADE_DATA = DictManager.get().getDictData2("KH_TRADETYPE");
        BUS_MARKUP_DATA = DictManager.get().getDictData2("KH_BUS_MARKUP");
        BUS_SUBJECT_DATA = DictManager.get().getDictData2("KH_BUS_SUBJECT");
        ENT_ORGTYPE_DATA = DictManager.get().getDictData2("KH_ENT_ORGTYPE");

        ENT_RCCURRENCY_DATA = DictManager.get().getDictData2("KH_CURRENCY");
        ENT_AGRLEVEL_DATA = DictManager.get().getDictData2("KH_ENT_AGRLEVEL");

        ENT_SCOPE_DATA = DictManager.get().getDictData2("KH_ENT_SCOPE");
        ENT_FINANCE_BELONG_DATA = DictManager.get().getDictData2("KH_ENT_FINANCE_BELONG");
        // An "item" extra has priority. Without one, the "id" extra is sent to
        // getCustomerInfoRequest and setData runs later, from that request's callback.
        Customer item = (Customer) getIntent().getSerializableExtra("item");
        if (item == null) {
            String id = getIntent().getStringExtra("id");
            getCustomerInfoRequest(id);
            return;
        }
        setData(item);
    }

    /**
     * Stores the customer and fills the screen from it. With a null item, mCustomer becomes null
     * and the views and codes are left as they were. Each coded field goes through
     * StringUtils.getString with a fallback code, and that code is kept in its m-field. Its label
     * comes from DictManager.matchValue2 for dictionary fields, or from Customer.yesVal /
     * Customer.hasVal for two-choice fields. On those two-choice fields the fallback "2" is the
     * same code the wheel stores for the second option.
     */
    private void setData(Customer item) {
        this.mCustomer = item;
        if (item != null) {
            mJGM = item.JGM;
            mJGMC = item.JGMC;
            setTextValue(R.id.KHMC, item.KHMC);
            setTextValue(R.id.KHH, item.KHH);
            setTextValue(R.id.KHH_ZZM, item.KHH_ZZM);
            mENT_LISTINGCORPTYPE = StringUtils.getString(item.ENT_LISTINGCORPTYPE, "2");
            setTextValue(R.id.ENT_LISTINGCORPTYPE, DictManager.get().matchValue2("KH_ENT_LISTINGCORPTYPE", mENT_LISTINGCORPTYPE));
            mENT_PRIVATE = StringUtils.getString(item.ENT_PRIVATE, "1");
            setTextValue(R.id.ENT_PRIVATE, Customer.yesVal(mENT_PRIVATE));
            mTRADE = StringUtils.getString(item.TRADE, "");
            setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", mTRADE));
            // INDUSTRYTYPE gets its label from the KH_INDUSTRYTYPE dictionary, which init does not
            // cache. Changes to it come from IndustryTypePickerActivity rather than from a wheel.
            mINDUSTRYTYPE = StringUtils.getString(item.INDUSTRYTYPE, "");
            setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", mINDUSTRYTYPE));
            mBUS_SUBJECT = StringUtils.getString(item.BUS_SUBJECT, "3");
            setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", mBUS_SUBJECT));
            mBUS_MARKUP = StringUtils.getString(item.BUS_MARKUP, "001");
            setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", mBUS_MARKUP));
            mENT_ORGTYPE = StringUtils.getString(item.ENT_ORGTYPE, "100150");
            setTextValue(R.id.ENT_ORGTYPE, DictManager.get().matchValue2("KH_ENT_ORGTYPE", mENT_ORGTYPE));
            mENT_RCCURRENCY = StringUtils.getString(item.ENT_RCCURRENCY, "01");
            setTextValue(R.id.ENT_RCCURRENCY, DictManager.get().matchValue2("KH_CURRENCY", mENT_RCCURRENCY));
            setTextValue(R.id.ENT_REGISTERCAPITAL, item.ENT_REGISTERCAPITAL);
            // The registered-address view shows AREAADDRESS, and doUpdateCustomerRequest writes
            // the edited text back to AREAADDRESS, so the two names must stay paired.
            setTextValue(R.id.ENT_REGISTERADD, item.AREAADDRESS);
            setTextValue(R.id.ENT_TAXNO_GS, item.ENT_TAXNO_GS);
            setTextValue(R.id.ENT_TAXNO_DS, item.ENT_TAXNO_DS);
            mENT_PCCURRENCY = StringUtils.getString(item.ENT_PCCURRENCY, "01");
            setTextValue(R.id.ENT_PCCURRENCY, DictManager.get().matchValue2("KH_CURRENCY", mENT_PCCURRENCY));
            setTextValue(R.id.ENT_PAICLUPCAPITAL, item.ENT_PAICLUPCAPITAL);
            mENT_AGRRELATE = StringUtils.getString(item.ENT_AGRRELATE, "2");
            setTextValue(R.id.ENT_AGRRELATE, Customer.yesVal(mENT_AGRRELATE));
            mENT_AGRLEVEL = StringUtils.getString(item.ENT_AGRLEVEL, "05");
            setTextValue(R.id.ENT_AGRLEVEL, DictManager.get().matchValue2("KH_ENT_AGRLEVEL", mENT_AGRLEVEL));
            setTextValue(R.id.ENT_BUS_SCOPE, item.ENT_BUS_SCOPE);
            setTextValue(R.id.ENT_BUS_PRODUCT, item.ENT_BUS_PRODUCT);
            setTextValue(R.id.TEL, item.TEL);
            setTextValue(R.id.BUS_ADDRESS, item.BUS_ADDRESS);
            setTextValue(R.id.BUS_PROJECT, item.BUS_PROJECT);
            setTextValue(R.id.BUS_PURPOSE, item.BUS_PURPOSE);
            setTextValue(R.id.ENT_EMPLOYEENUMBER, item.ENT_EMPLOYEENUMBER);
            mENT_SCOPE = StringUtils.getString(item.ENT_SCOPE, "4");
            setTextValue(R.id.ENT_SCOPE, DictManager.get().matchValue2("KH_ENT_SCOPE", mENT_SCOPE));
            setTextValue(R.id.ENT_SETUP_DATE, item.ENT_SETUP_DATE);
            setTextValue(R.id.ENT_FINANCEDEPT_TEL, item.ENT_FINANCEDEPT_TEL);
            mENT_FINANCE_BELONG = StringUtils.getString(item.ENT_FINANCE_BELONG, "010");
            setTextValue(R.id.ENT_FINANCE_BELONG, DictManager.get().matchValue2("KH_ENT_FINANCE_BELONG", mENT_FINANCE_BELONG));
            mISSTAFF = StringUtils.getString(item.ISSTAFF, "2");
            setTextValue(R.id.ISSTAFF, Customer.yesVal(mISSTAFF));
            mISMYBANKDORM = StringUtils.getString(item.ISMYBANKDORM, "2");
            setTextValue(R.id.ISMYBANKDORM, Customer.yesVal(mISMYBANKDORM));
            mISREALTIVEMAN = StringUtils.getString(item.ISREALTIVEMAN, "2");
            setTextValue(R.id.ISREALTIVEMAN, Customer.yesVal(mISREALTIVEMAN));
            mISASSOCIATOR = StringUtils.getString(item.ISASSOCIATOR, "2");
            setTextValue(R.id.ISASSOCIATOR, Customer.yesVal(mISASSOCIATOR));
            mISCREDIT = StringUtils.getString(item.ISCREDIT, "2");
            setTextValue(R.id.ISCREDIT, Customer.yesVal(mISCREDIT));
            mENT_HASIERIGHT = StringUtils.getString(item.ENT_HASIERIGHT, "2");
            setTextValue(R.id.ENT_HASIERIGHT, Customer.hasVal(mENT_HASIERIGHT));
            setTextValue(R.id.REMARK, item.REMARK);
            setTextValue(R.id.JGMC, item.JGMC);
        }
    }

    /**
     * Handles the organization picker, the date picker and the fixed two-choice wheels. Each wheel
     * callback sets the label and the code together, so the view and its m-field stay in step. For
     * example, choosing the second entry of yesModes at pos 1 sets the text to that entry and the
     * code to "2".
     */
    @OnClick({R.id.JGMC, R.id.ENT_PRIVATE, R.id.ENT_AGRRELATE,
            R.id.ENT_SETUP_DATE, R.id.ISSTAFF, R.id.ISMYBANKDORM,
            R.id.ISREALTIVEMAN, R.id.ISASSOCIATOR, R.id.ISCREDIT,
            R.id.ENT_HASIERIGHT})
    public void onViewClick1(View v) {
        switch (v.getId()) {
            case R.id.JGMC:
                // The chosen organization comes back through onActivityResult under
                // REQUEST_ORGANIZATION_CODE. Nothing changes here if the user cancels.
                OrganizationListActivity.startForResult(activity, REQUEST_ORGANIZATION_CODE);
                break;
            case R.id.ENT_AGRRELATE: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_AGRRELATE.setText(item);
                        mENT_AGRRELATE = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ENT_PRIVATE: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_PRIVATE.setText(item);
                        mENT_PRIVATE = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ISCREDIT: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ISCREDIT.setText(item);
                        mISCREDIT = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ENT_HASIERIGHT: {
                // ENT_HASIERIGHT uses hasModes instead of yesModes, but the code mapping is the
                // same: index 0 becomes "1" and index 1 becomes "2".
                selectWheel(hasModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_HASIERIGHT.setText(item);
                        mENT_HASIERIGHT = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ISSTAFF: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ISSTAFF.setText(item);
                        mISSTAFF = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ISMYBANKDORM: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ISMYBANKDORM.setText(item);
                        mISMYBANKDORM = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ISREALTIVEMAN: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ISREALTIVEMAN.setText(item);
                        mISREALTIVEMAN = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            case R.id.ISASSOCIATOR: {
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ISASSOCIATOR.setText(item);
                        mISASSOCIATOR = String.valueOf(pos + 1);
                    }
                });
            }
            break;
            // The setup date is kept only as the view's text and is read back from the view when
            // sending.
            case R.id.ENT_SETUP_DATE:
                onPickDate(ENT_SETUP_DATE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a DatePickerDialog set to the date already in tv, or to DateUtils.getMonth2(1) when tv
     * is empty. Either value must be a hyphen-separated year-month-day text with numeric parts,
     * because it is split on "-" and parsed with Integer.parseInt.
     */
    private void onPickDate(TextView tv) {
        String date = tv.getText().toString();
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getMonth2(1);
        }
        String[] parts = date.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // This builds an unpadded year-month-day text. Running it through getString2Date
                // and then formatDate gives the text the date format that DateUtils uses.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(DateUtils.formatDate(DateUtils.getString2Date(date)));
            }
        }, year, (month - 1), day);
        dialog.show();
    }

    /**
     * Fetches one dictionary by its code dm and stores the result in the matching cache field. It
     * does not open a picker, so the user has to tap the field again once data has arrived. A dm
     * that matches none of the branches is ignored.
     */
    private void doGetDictDataRequest(String dm) {
        DictManager.get().doGetCreditDictListRequest(dm, null, new DictManager.OnResultListener() {
            @Override
            public void onResult(String dm, DictData data) {
                if ("KH_ENT_LISTINGCORPTYPE".equals(dm)) {
                    ENT_LISTINGCORPTYPE_DATA = data;
                } else if ("KH_TRADETYPE".equals(dm)) {
                    TRADE_DATA = data;
                } else if ("KH_BUS_SUBJECT".equals(dm)) {
                    BUS_SUBJECT_DATA = data;
                } else if ("KH_BUS_MARKUP".equals(dm)) {
                    BUS_MARKUP_DATA = data;
                } else if ("KH_ENT_ORGTYPE".equals(dm)) {
                    ENT_ORGTYPE_DATA = data;
                } else if ("KH_CURRENCY".equals(dm)) {
                    ENT_RCCURRENCY_DATA = data;
                } else if ("KH_ENT_AGRLEVEL".equals(dm)) {
                    ENT_AGRLEVEL_DATA = data;
                } else if ("KH_ENT_SCOPE".equals(dm)) {
                    ENT_SCOPE_DATA = data;
                } else if ("KH_ENT_FINANCE_BELONG".equals(dm)) {
                    ENT_FINANCE_BELONG_DATA = data;
                }
            }

            @Override
            public void onError(String msg) {
                // An empty error message is not shown, so a failed fetch can end with no visible
                // feedback.
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Handles the dictionary-backed pickers and the industry type picker. When the cached DictData
     * is null or has no names, the method starts a fetch and returns without showing a wheel.
     * Otherwise the callback reads the cache field at selection time and looks up the code BH at
     * the same index pos that the wheel reports for the name.
     */
    @OnClick({R.id.ENT_LISTINGCORPTYPE, R.id.TRADE, R.id.INDUSTRYTYPE,
            R.id.BUS_MARKUP, R.id.BUS_SUBJECT, R.id.ENT_ORGTYPE,
            R.id.ENT_RCCURRENCY, R.id.ENT_PCCURRENCY, R.id.ENT_AGRLEVEL,
            R.id.ENT_SCOPE, R.id.ENT_FINANCE_BELONG})
    public void onViewClick2(View v) {
        switch (v.getId()) {
            case R.id.ENT_LISTINGCORPTYPE: {
                DictData credit = ENT_LISTINGCORPTYPE_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_ENT_LISTINGCORPTYPE");
                    return;
                }
                selectWheel(ENT_LISTINGCORPTYPE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_LISTINGCORPTYPE.setText(item);
                        // If pos were past the end of getList(), get(pos) would throw. This relies
                        // on getNames() and getList() having the same length and order.
                        mENT_LISTINGCORPTYPE = ENT_LISTINGCORPTYPE_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.TRADE: {
                DictData credit = TRADE_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_TRADETYPE");
                    return;
                }
                selectWheel(TRADE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        TRADE.setText(item);
                        mTRADE = TRADE_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.BUS_MARKUP: {
                DictData credit = BUS_MARKUP_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_BUS_MARKUP");
                    return;
                }
                selectWheel(BUS_MARKUP_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        BUS_MARKUP.setText(item);
                        mBUS_MARKUP = BUS_MARKUP_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.INDUSTRYTYPE: {
                // The picker's DictItem comes back through onActivityResult under
                // REQUEST_INDUSTRY_TYPE, and it sets both the label and mINDUSTRYTYPE.
                IndustryTypePickerActivity.start(activity, REQUEST_INDUSTRY_TYPE);
            }
            break;
            case R.id.BUS_SUBJECT: {
                DictData credit = BUS_SUBJECT_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_BUS_SUBJECT");
                    return;
                }
                selectWheel(BUS_SUBJECT_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        BUS_SUBJECT.setText(item);
                        mBUS_SUBJECT = BUS_SUBJECT_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_RCCURRENCY: {
                DictData credit = ENT_RCCURRENCY_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_CURRENCY");
                    return;
                }
                selectWheel(ENT_RCCURRENCY_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_RCCURRENCY.setText(item);
                        mENT_RCCURRENCY = ENT_RCCURRENCY_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_PCCURRENCY: {
                // 实收资本币种与注册资本币种共用同一币种字典
                DictData credit = ENT_RCCURRENCY_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_CURRENCY");
                    return;
                }
                selectWheel(ENT_RCCURRENCY_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_PCCURRENCY.setText(item);
                        // The shared currency list gives the BH code, but it is stored in
                        // mENT_PCCURRENCY, so the two currency fields can hold different codes.
                        mENT_PCCURRENCY = ENT_RCCURRENCY_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_ORGTYPE: {
                DictData credit = ENT_ORGTYPE_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_ENT_ORGTYPE");
                    return;
                }
                selectWheel(ENT_ORGTYPE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_ORGTYPE.setText(item);
                        mENT_ORGTYPE = ENT_ORGTYPE_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_AGRLEVEL: {
                DictData credit = ENT_AGRLEVEL_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_ENT_AGRLEVEL");
                    return;
                }
                selectWheel(ENT_AGRLEVEL_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_AGRLEVEL.setText(item);
                        mENT_AGRLEVEL = ENT_AGRLEVEL_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_SCOPE: {
                DictData credit = ENT_SCOPE_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_ENT_SCOPE");
                    return;
                }
                selectWheel(ENT_SCOPE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_SCOPE.setText(item);
                        mENT_SCOPE = ENT_SCOPE_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            case R.id.ENT_FINANCE_BELONG: {
                DictData credit = ENT_FINANCE_BELONG_DATA;
                if (credit == null || credit.getNames().length == 0) {
                    doGetDictDataRequest("KH_ENT_FINANCE_BELONG");
                    return;
                }
                selectWheel(ENT_FINANCE_BELONG_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        ENT_FINANCE_BELONG.setText(item);
                        mENT_FINANCE_BELONG = ENT_FINANCE_BELONG_DATA.getList().get(pos).BH;
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * The save action. The only thing it does is run the checks and the request in
     * doUpdateCustomerRequest.
     */
    @OnClick({R.id.updateText})
    public void onViewClick3(View v) {
        switch (v.getId()) {
            case R.id.updateText:
                doUpdateCustomerRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Loads a customer by number and shows it through setData. The customer is shown only if the
     * result is non-null, its code is 0 and its data reports success. Every other outcome shows
     * the same re-query toast and leaves mCustomer null, which later blocks saving.
     */
    private void getCustomerInfoRequest(String khh) {
        CustomerQueryBody body = new CustomerQueryBody();
        body.KHH = khh;
        ObservableDecorator.decorate(RequestClient.get().getCustomer(body)).subscribe(new ApiSubcriber<CustomerResult>() {
            @Override
            public void onNext(CustomerResult cr) {
                if (cr != null) {
                    if (cr.getCode() == 0) {
                        CustomerData data = cr.getData();
                        if (data.isSuccess()) {
                            Customer item = data.getData();
                            setData(item);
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

            @Override
            public void onError(Throwable e) {
                // Transport errors are left to ApiSubcriber's own handling, and no toast is shown
                // here.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first missing value, showing a toast for
     * it. Picker fields are checked through their codes, and typed fields through their trimmed
     * text, so input made only of spaces counts as empty. REMARK and ISCREDIT are not required.
     * The mCustomer check comes after all form checks, so an unloaded customer is reported only
     * once the form is complete.
     */
    private void doUpdateCustomerRequest() {
        if (TextUtils.isEmpty(mJGMC)) {
            showToast("请选择受理机构");
            return;
        }
        String zzm = KHH_ZZM.getText().toString().trim();
        if (TextUtils.isEmpty(zzm)) {
            showToast("请输入中证码");
            return;
        }
        if (TextUtils.isEmpty(mENT_LISTINGCORPTYPE)) {
            showToast("请选择上市公司类型");
            return;
        }
        if (TextUtils.isEmpty(mENT_PRIVATE)) {
            showToast("请选择是否民营企业");
            return;
        }
        if (TextUtils.isEmpty(mTRADE)) {
            showToast("请选择行业类型");
            return;
        }
        String industryTypeText = INDUSTRYTYPE.getText().toString().trim();
        // Both the code and the visible label are required, because the label is also sent as
        // INDUSTRYTYPENAME.
        if (TextUtils.isEmpty(mINDUSTRYTYPE) || TextUtils.isEmpty(industryTypeText)) {
            showToast("请选择国标行业分类");
            return;
        }
        if (TextUtils.isEmpty(mBUS_SUBJECT)) {
            showToast("请选择经营主体类别");
            return;
        }
        if (TextUtils.isEmpty(mBUS_MARKUP)) {
            showToast("请选择经营模式");
            return;
        }
        if (TextUtils.isEmpty(mENT_ORGTYPE)) {
            showToast("请选择客户性质");
            return;
        }
        if (TextUtils.isEmpty(mENT_RCCURRENCY)) {
            showToast("请选择注册资本币种");
            return;
        }
        String rzbj = ENT_REGISTERCAPITAL.getText().toString().trim();
        if (TextUtils.isEmpty(rzbj)) {
            showToast("请输入注册资本金额");
            return;
        }
        String zcdz = ENT_REGISTERADD.getText().toString().trim();
        if (TextUtils.isEmpty(zcdz)) {
            showToast("请输入注册地址");
            return;
        }
        String swdjh = ENT_TAXNO_GS.getText().toString().trim();
        if (TextUtils.isEmpty(swdjh)) {
            showToast("请输入税务登记号（国税）");
            return;
        }
        String swdjh2 = ENT_TAXNO_DS.getText().toString().trim();
        if (TextUtils.isEmpty(swdjh2)) {
            showToast("输入税务登记号（地税）");
            return;
        }
        if (TextUtils.isEmpty(mENT_PCCURRENCY)) {
            showToast("请选择实收资本币种");
            return;
        }
        String sszb = ENT_PAICLUPCAPITAL.getText().toString().trim();
        if (TextUtils.isEmpty(sszb)) {
            showToast("请输入实收资本");
            return;
        }
        if (TextUtils.isEmpty(mENT_AGRRELATE)) {
            showToast("请选择是否涉农企业");
            return;
        }
        if (TextUtils.isEmpty(mENT_AGRLEVEL)) {
            showToast("请选择农业产业化企业级别");
            return;
        }
        String qysyfw = ENT_BUS_SCOPE.getText().toString().trim();
        if (TextUtils.isEmpty(qysyfw)) {
            showToast("请输入企业经营范围");
            return;
        }
        String qycpqk = ENT_BUS_PRODUCT.getText().toString().trim();
        if (TextUtils.isEmpty(qycpqk)) {
            showToast("请输入企业产品情况");
            return;
        }
        String lxdh = TEL.getText().toString().trim();
        if (TextUtils.isEmpty(lxdh)) {
            showToast("请输入联系号码");
            return;
        }
        String bgdz = BUS_ADDRESS.getText().toString().trim();
        if (TextUtils.isEmpty(bgdz)) {
            showToast("请输入办公地址");
            return;
        }
        String jyxm = BUS_PROJECT.getText().toString().trim();
        if (TextUtils.isEmpty(jyxm)) {
            showToast("请输入经营项目");
            return;
        }
        String jyfs = BUS_PURPOSE.getText().toString().trim();
        if (TextUtils.isEmpty(jyfs)) {
            showToast("请输入实收资本");
            return;
        }
        String zgrs = ENT_EMPLOYEENUMBER.getText().toString().trim();
        if (TextUtils.isEmpty(zgrs)) {
            showToast("请输入职工人数");
            return;
        }
        if (TextUtils.isEmpty(mENT_SCOPE)) {
            showToast("请选择企业规模");
            return;
        }
        // The setup date is read from the view's text as set by onPickDate or setData, not from a
        // separate field.
        String qycljr = ENT_SETUP_DATE.getText().toString().trim();
        if (TextUtils.isEmpty(qycljr)) {
            showToast("请选择企业成立日期");
            return;
        }
        String cwbdh = ENT_FINANCEDEPT_TEL.getText().toString().trim();
        if (TextUtils.isEmpty(cwbdh)) {
            showToast("请输入财务部联系电话");
            return;
        }
        if (TextUtils.isEmpty(mENT_FINANCE_BELONG)) {
            showToast("请选择财务报表类型");
            return;
        }
        if (TextUtils.isEmpty(mISSTAFF)) {
            showToast("请选择是否本行关系人");
            return;
        }
        if (TextUtils.isEmpty(mISMYBANKDORM)) {
            showToast("请选择是否本行股东");
            return;
        }
        if (TextUtils.isEmpty(mISREALTIVEMAN)) {
            showToast("请选择是否本行其他关系人");
            return;
        }
        if (TextUtils.isEmpty(mISASSOCIATOR)) {
            showToast("请选择是否我行关联方客户");
            return;
        }
        if (TextUtils.isEmpty(mENT_HASIERIGHT)) {
            showToast("请选择有无进出口经营权");
            return;
        }
        // The remark is optional and is sent as trimmed text, which may be empty.
        String bz = REMARK.getText().toString().trim();
        if (mCustomer == null) {
            showToast("请重新查询客户信息");
            return;
        }
        CustomerUpdateBody body = new CustomerUpdateBody();
        // ID, KHMC and the customer number come from the loaded customer and not from the views,
        // so those fields cannot be changed from this screen.
        body.ID = mCustomer.ID;
        body.KHMC = mCustomer.KHMC;
        body.KHH_JGDMZ = mCustomer.KHH;
        // JGM and JGMC come from the m-fields, so they carry either the loaded values or the last
        // organization picked in onActivityResult.
        body.JGM = mJGM;
        body.JGMC = mJGMC;
        body.TEL = lxdh;
        body.BUS_PROJECT = jyxm;
        body.BUS_PURPOSE = jyfs;
        body.REMARK = bz;
        body.BUS_ADDRESS = bgdz;
        body.ISSTAFF = mISSTAFF;
        body.ISMYBANKDORM = mISMYBANKDORM;
        body.ISREALTIVEMAN = mISREALTIVEMAN;
        body.ISASSOCIATOR = mISASSOCIATOR;
        // ISCREDIT skips validation and goes through StringUtils.getString, so a value that was
        // never set still passes through that helper before it is sent.
        body.ISCREDIT = StringUtils.getString(mISCREDIT);
        body.BUS_MARKUP = mBUS_MARKUP;
        body.INDUSTRYTYPE = mINDUSTRYTYPE;
        // The industry name sent is whatever the INDUSTRYTYPE view shows, whether that came from
        // setData's dictionary lookup or from the picker result.
        body.INDUSTRYTYPENAME = industryTypeText;
        body.TRADE = mTRADE;
        body.BUS_SUBJECT = mBUS_SUBJECT;
        body.KHH_ZZM = zzm;
        body.ENT_AGRRELATE = mENT_AGRRELATE;
        body.ENT_AGRLEVEL = mENT_AGRLEVEL;
        body.ENT_ORGTYPE = mENT_ORGTYPE;
        body.ENT_LISTINGCORPTYPE = mENT_LISTINGCORPTYPE;
        body.ENT_RCCURRENCY = mENT_RCCURRENCY;
        body.ENT_REGISTERCAPITAL = rzbj;
        // The edited registered-address text goes into AREAADDRESS, the same field setData read it
        // from.
        body.AREAADDRESS = zcdz;
        body.ENT_TAXNO_GS = swdjh;
        body.ENT_TAXNO_DS = swdjh2;
        body.ENT_PCCURRENCY = mENT_PCCURRENCY;
        body.ENT_PAICLUPCAPITAL = sszb;
        body.ENT_PRIVATE = mENT_PRIVATE;
        body.ENT_EMPLOYEENUMBER = zgrs;
        body.ENT_SCOPE = mENT_SCOPE;
        body.ENT_SETUP_DATE = qycljr;
        body.ENT_FINANCEDEPT_TEL = cwbdh;
        body.ENT_FINANCE_BELONG = mENT_FINANCE_BELONG;
        body.ENT_BUS_SCOPE = qysyfw;
        body.ENT_BUS_PRODUCT = qycpqk;
        body.ENT_HASIERIGHT = mENT_HASIERIGHT;
        // The progress dialog is shown only after every check has passed. onNext and onCompleted
        // both dismiss it.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCustomer(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onNext(SxBooleanResult br) {
                dismissProgressDialog();
                if (br != null) {
                    // The save counts as successful only when the code is 0 and the data is
                    // non-null and reports success. A non-zero code shows the result's
                    // description; a failure inside the data shows its message, or MSG_ERROR when
                    // the data is null.
                    if (br.getCode() == 0) {
                        SxResponseData data = br.getData();
                        if (data != null && data.isSuccess()) {
                            showUpdateSuccessDialog();
                        } else {
                            showTipDialog("" + (data != null ? data.getMsg() : MSG_ERROR));
                        }
                    } else {
                        showTipDialog("" + br.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

        });
    }

    /**
     * Tells the user the update succeeded. Only a confirm posts NotifyEvent(296) to the default
     * EventBus and then finishes, so the event goes out before the screen closes. If the dialog is
     * dismissed without a confirm, the screen stays open and nothing is posted.
     */
    private void showUpdateSuccessDialog() {
        new PromptDialog(activity, "更新成功", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                EventBus.getDefault().post(new NotifyEvent(296));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Applies picker results, but only when the result is RESULT_OK and carries data. The
     * organization comes back as an OrganizationItem under "item" and the industry type as a
     * DictItem under "result". Each case sets the visible label together with the code, so a
     * cancelled picker leaves the previous values in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORGANIZATION_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                OrganizationItem item = (OrganizationItem) data.getSerializableExtra("item");
                if (item != null) {
                    JGMC.setText(item.JGMC);
                    mJGM = item.JGM;
                    mJGMC = item.JGMC;
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY_TYPE && resultCode == RESULT_OK && data != null) {
            DictItem item = (DictItem) data.getSerializableExtra("result");
            if (item != null) {
                INDUSTRYTYPE.setText(item.MC);
                mINDUSTRYTYPE = item.BH;
            }
        }
    }

    /**
     * Back presses, and the title-bar back button set in init, ask for confirmation. The activity
     * finishes only on confirm, and any unsaved edits are discarded.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出编辑吗？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
