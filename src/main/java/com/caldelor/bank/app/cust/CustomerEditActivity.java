/*
 * Lets a user view and edit one customer's record and send the changes to the server. The screen
 * starts either with a serialized Customer under "item", which setData shows at once, or with a
 * customer number under "id", which getCustomerInfoRequest fetches before it calls setData.
 * setData fills the views with display text and copies the stored codes into the m-prefixed
 * fields. The wheel pickers, the two picker activities read in onActivityResult, and the
 * dictionary loads in doGetDictDataRequest then change those fields as the user works. On save,
 * doUpdateCustomerRequest checks the fields in a fixed order, builds a CustomerUpdateBody from
 * them and from mCustomer's identity fields, and sends it.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * Each coded field lives in two places: a bound view that shows the dictionary's display name, and
 * an m-prefixed String that holds the code. Only the code fields, plus the trimmed text of the
 * EditTexts, go into the update body, so a change that touches only a view's text is never saved.
 */
public class CustomerEditActivity extends BankBaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run. Their names match the layout ids and the setTextValue ids used in setData.
     */
    @BindView(R.id.khpicImage)
    ImageView khpicImage;
    @BindView(R.id.EDU_EXPERIENCE)
    TextView EDU_EXPERIENCE;
    @BindView(R.id.EDU_DEGREE)
    TextView EDU_DEGREE;
    @BindView(R.id.MARRIAGE)
    TextView MARRIAGE;
    @BindView(R.id.HEALTH)
    TextView HEALTH;
    @BindView(R.id.TEL)
    EditText TEL;
    @BindView(R.id.FAMILYSTATUS)
    TextView FAMILYSTATUS;
    @BindView(R.id.AREAADDRESS)
    EditText AREAADDRESS;
    @BindView(R.id.FAMILY_SUPPORTNUM)
    EditText FAMILY_SUPPORTNUM;
    @BindView(R.id.WORK_OCCUPATION)
    TextView WORK_OCCUPATION;
    @BindView(R.id.WORK_CORP)
    EditText WORK_CORP;
    @BindView(R.id.WORK_HEADSHIP)
    TextView WORK_HEADSHIP;
    @BindView(R.id.BUS_PROJECT)
    EditText BUS_PROJECT;
    @BindView(R.id.BUS_PURPOSE)
    EditText BUS_PURPOSE;
    @BindView(R.id.BUS_ADDRESS)
    EditText BUS_ADDRESS;
    @BindView(R.id.TRADE)
    TextView TRADE;

    /**
     * The record being edited. It supplies ID, KHMC, KHH and KHH_JGDMZ to the update body. It
     * stays null until setData receives a non-null record, and while it is null
     * doUpdateCustomerRequest refuses to send.
     */
    private Customer mCustomer;

    /**
     * Passes the whole record under "item". init reads it back with getSerializableExtra, so
     * Customer must be Serializable for this path to work.
     */
    public static void start(Activity activity, Customer item) {
        Intent i = new Intent(activity, CustomerEditActivity.class);
        i.putExtra("item", item);
        activity.startActivity(i);
    }
    /**
     * Passes only the customer number under "id". init finds no "item" extra and loads the record
     * from the server instead.
     */
    public static void start(Activity activity, String khh) {
        Intent i = new Intent(activity, CustomerEditActivity.class);
        i.putExtra("id", khh);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before init, because
        // init can reach setData, which writes into the bound views.
        setContentView(R.layout.activity_customer_info_edit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The title bar's back action goes through onBackPressed, so it shows the same exit
        // confirmation as the system back key.
        initBackTitle("客户信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each picker's dictionary comes from DictManager's getDictData2 under its key. A result
        // can be null or have no names, and onViewClick2 checks for both before it opens a wheel.
        // KH_INDUSTRYTYPE is loaded here, but its field is picked through
        // IndustryTypePickerActivity, not a wheel.
        EDU_EXPERIENCE_DATA = DictManager.get().getDictData2("KH_EDU_EXPERIENCE");
        EDU_DEGREE_DATA = DictManager.get().getDictData2("KH_EDU_DEGREE");
        MARRIAGE_DATA = DictManager.get().getDictData2("KH_MARRIAGE");
        HEALTH_DATA = DictManager.get().getDictData2("KH_HEALTH");
        FAMILYSTATUS_DATA = DictManager.get().getDictData2("KH_FAMILYSTATUS");
        WORK_OCCUPATION_DATA = DictManager.get().getDictData2("KH_WORK_OCCUPATION");
        WORK_HEADSHIP_DATA = DictManager.get().getDictData2("KH_WORK_HEADSHIP");
        BUS_SUBJECT_DATA = DictManager.get().getDictData2("KH_BUS_SUBJECT");
        TRADE_DATA = DictManager.get().getDictData2("KH_TRADETYPE");
        INDUSTRYTYPE_DATA = DictManager.get().getDictData2("KH_INDUSTRYTYPE");
        BUS_MARKUP_DATA = DictManager.get().getDictData2("KH_BUS_MARKUP");

        // A Customer under "item" takes priority. Only when it is missing is "id" read and the
        // record requested, and in that case the form stays empty until the reply arrives.
        Customer customer = (Customer) getIntent().getSerializableExtra("item");
        if (customer == null) {
            String khh = getIntent().getStringExtra("id");
            getCustomerInfoRequest(khh);
        } else {
            setData(customer);
        }

    }

    /**
     * Dictionaries behind the wheel pickers. A picker assumes that getNames() and getList() line
     * up index by index, because it shows the names but saves getList().get(position).BH.
     */
    private DictData EDU_EXPERIENCE_DATA;
    private DictData EDU_DEGREE_DATA;
    private DictData MARRIAGE_DATA;
    private DictData HEALTH_DATA;
    private DictData FAMILYSTATUS_DATA;
    private DictData WORK_OCCUPATION_DATA;
    private DictData WORK_HEADSHIP_DATA;
    private DictData BUS_SUBJECT_DATA;
    private DictData TRADE_DATA;
    private DictData INDUSTRYTYPE_DATA;
    private DictData BUS_MARKUP_DATA;

    /**
     * Shows a record and sets the form state from it. mCustomer is assigned first, even when item
     * is null, and the rest runs only for a non-null record. This is the only place the m-prefixed
     * code fields get their first values.
     */
    private void setData(Customer item) {
        this.mCustomer = item;
        if (mCustomer != null) {
            // The photo URL is built from KHFILEID. Glide shows list_pic both while loading and
            // when loading fails, requests a 180 by 180 image, and caches it on disk with
            // DiskCacheStrategy.ALL.
            String url = RequestClient.generateImageUrl(item.KHFILEID);
            Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic)
                    .override(180, 180)
                    .into(khpicImage);

            // Plain values go through StringUtils.getString before display. Coded values go
            // through matchValue2 with the same dictionary key used in init, so the view shows the
            // name for the stored code and not the code itself.
            setTextValue(R.id.KHMC, item.KHMC);
            setTextValue(R.id.KHH, item.KHH);
            setTextValue(R.id.SEX, item.getGenderVal());
            setTextValue(R.id.AGE, StringUtils.getString(item.AGE));
            setTextValue(R.id.EDU_EXPERIENCE, DictManager.get().matchValue2("KH_EDU_EXPERIENCE", item.EDU_EXPERIENCE));
            setTextValue(R.id.EDU_DEGREE, DictManager.get().matchValue2("KH_EDU_DEGREE", item.EDU_DEGREE));
            setTextValue(R.id.MARRIAGE, DictManager.get().matchValue2("KH_MARRIAGE", item.MARRIAGE));
            setTextValue(R.id.HEALTH, DictManager.get().matchValue2("KH_HEALTH", item.HEALTH));
            setTextValue(R.id.TEL, StringUtils.getString(item.TEL));
            setTextValue(R.id.FAMILYSTATUS, DictManager.get().matchValue2("KH_FAMILYSTATUS", item.FAMILYSTATUS));
            setTextValue(R.id.AREAADDRESS, StringUtils.getString(item.AREAADDRESS));
            setTextValue(R.id.FAMILY_SUPPORTNUM, StringUtils.getString(item.FAMILY_SUPPORTNUM));
            setTextValue(R.id.WORK_OCCUPATION, DictManager.get().matchValue2("KH_WORK_OCCUPATION", item.WORK_OCCUPATION));
            setTextValue(R.id.WORK_CORP, StringUtils.getString(item.WORK_CORP));
            setTextValue(R.id.WORK_HEADSHIP, DictManager.get().matchValue2("KH_WORK_HEADSHIP", item.WORK_HEADSHIP));
            setTextValue(R.id.BUS_PROJECT, StringUtils.getString(item.BUS_PROJECT));
            setTextValue(R.id.BUS_PURPOSE, StringUtils.getString(item.BUS_PURPOSE));
            setTextValue(R.id.BUS_ADDRESS, StringUtils.getString(item.BUS_ADDRESS));
            setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", item.TRADE));
            setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", item.INDUSTRYTYPE));
            setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", item.BUS_SUBJECT));
            setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", item.BUS_MARKUP));
            // The five flag fields are shown through Customer.yesVal, while their raw values are
            // copied into the matching m-fields below.
            setTextValue(R.id.ISSTAFF, Customer.yesVal(item.ISSTAFF));
            setTextValue(R.id.ISMYBANKDORM, Customer.yesVal(item.ISMYBANKDORM));
            setTextValue(R.id.ISREALTIVEMAN, Customer.yesVal(item.ISREALTIVEMAN));
            setTextValue(R.id.ISASSOCIATOR, Customer.yesVal(item.ISASSOCIATOR));
            setTextValue(R.id.ISCREDIT, Customer.yesVal(item.ISCREDIT));
            setTextValue(R.id.REMARK, StringUtils.getString(item.REMARK));
            setTextValue(R.id.JGMC, StringUtils.getString(item.JGMC));

            // Copying the stored codes lets the user save without touching every picker. Without
            // these lines, every coded field would be empty and fail validation in
            // doUpdateCustomerRequest.
            mJGM = item.JGM;
            mJGMC = item.JGMC;
            mEDU_EXPERIENCE = item.EDU_EXPERIENCE;
            mEDU_DEGREE = item.EDU_DEGREE;
            mMARRIAGE = item.MARRIAGE;
            mHEALTH = item.HEALTH;
            mFAMILYSTATUS = item.FAMILYSTATUS;
            mWORK_OCCUPATION = item.WORK_OCCUPATION;
            mWORK_HEADSHIP = item.WORK_HEADSHIP;
            mTRADE = item.TRADE;
            mINDUSTRYTYPE = item.INDUSTRYTYPE;
            mBUS_SUBJECT = item.BUS_SUBJECT;
            mBUS_MARKUP = item.BUS_MARKUP;

            mISSTAFF = item.ISSTAFF;
            mISMYBANKDORM = item.ISMYBANKDORM;
            mISREALTIVEMAN = item.ISREALTIVEMAN;
            mISASSOCIATOR = item.ISASSOCIATOR;
            mISCREDIT = item.ISCREDIT;
        }
    }

    /**
     * Handles save, the organization picker, and the five yes/no flags. Each flag wheel shows
     * yesModes and saves position plus one as a string.
     */
    @OnClick({R.id.saveText, R.id.ISSTAFF, R.id.ISMYBANKDORM, R.id.ISREALTIVEMAN, R.id.ISASSOCIATOR, R.id.ISCREDIT,
            R.id.JGMC})
    public void onViewClick1(View view) {
        switch (view.getId()) {
            case R.id.JGMC:
                // The chosen organization comes back through onActivityResult under
                // REQUEST_ORGANIZATION_CODE, which sets both mJGM and mJGMC.
                OrganizationListActivity.startForResult(activity, REQUEST_ORGANIZATION_CODE);
                break;
            case R.id.saveText:
                doUpdateCustomerRequest();
                break;
            case R.id.ISSTAFF:
                // Worked mapping: picking "是" at position 0 stores "1", and picking "否" at
                // position 1 stores "2". Reordering yesModes would change which code each answer
                // sends.
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String name) {
                        ISSTAFF.setText(name);
                        mISSTAFF = String.valueOf((position+1));
                    }
                });
                break;
            case R.id.ISMYBANKDORM:
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String name) {
                        ISMYBANKDORM.setText(name);
                        mISMYBANKDORM = String.valueOf((position+1));
                    }
                });
                break;
            case R.id.ISREALTIVEMAN:
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String name) {
                        ISREALTIVEMAN.setText(name);
                        mISREALTIVEMAN = String.valueOf((position+1));
                    }
                });
                break;
            case R.id.ISASSOCIATOR:
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String name) {
                        ISASSOCIATOR.setText(name);
                        mISASSOCIATOR = String.valueOf((position+1));
                    }
                });
                break;
            case R.id.ISCREDIT:
                selectWheel(yesModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String name) {
                        ISCREDIT.setText(name);
                        mISCREDIT = String.valueOf((position+1));
                    }
                });
                break;
        }
    }

    /**
     * Handles the dictionary-backed pickers. When a dictionary is present and non-empty, a wheel
     * of its names opens, and the choice sets both the view text and the matching code field.
     */
    @OnClick({R.id.EDU_EXPERIENCE, R.id.EDU_DEGREE, R.id.MARRIAGE, R.id.HEALTH, R.id.FAMILYSTATUS, R.id.WORK_OCCUPATION, R.id.WORK_HEADSHIP, R.id.TRADE,
            R.id.INDUSTRYTYPE, R.id.BUS_SUBJECT, R.id.BUS_MARKUP})
    public void onViewClick2(View view) {
        switch (view.getId()) {
            case R.id.EDU_EXPERIENCE: {
                // When the dictionary is missing or empty, this tap only starts a load and no
                // wheel appears. Once the load has stored the result, a later tap opens the wheel.
                if (EDU_EXPERIENCE_DATA == null || EDU_EXPERIENCE_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_EDU_EXPERIENCE");
                } else {
                    selectWheel(EDU_EXPERIENCE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            EDU_EXPERIENCE.setText(name);
                            // The code is taken by position from the list. For example, choosing
                            // the third name (position 2) stores getList().get(2).BH, which is
                            // right only while names and list keep the same order.
                            mEDU_EXPERIENCE = EDU_EXPERIENCE_DATA.getList().get(position).BH;
                        }
                    });
                }
            }
            break;

            case R.id.EDU_DEGREE:
                if (EDU_DEGREE_DATA == null || EDU_DEGREE_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_EDU_DEGREE");
                } else {
                    selectWheel(EDU_DEGREE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            EDU_DEGREE.setText(name);
                            mEDU_DEGREE = EDU_DEGREE_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.MARRIAGE:
                if (MARRIAGE_DATA == null || MARRIAGE_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_MARRIAGE");
                } else {
                    selectWheel(MARRIAGE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            MARRIAGE.setText(name);
                            mMARRIAGE = MARRIAGE_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.HEALTH:
                if (HEALTH_DATA == null || HEALTH_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_HEALTH");
                } else {
                    selectWheel(HEALTH_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            HEALTH.setText(name);
                            mHEALTH = HEALTH_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.FAMILYSTATUS:
                if (FAMILYSTATUS_DATA == null || FAMILYSTATUS_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_FAMILYSTATUS");
                } else {
                    selectWheel(FAMILYSTATUS_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            FAMILYSTATUS.setText(name);
                            mFAMILYSTATUS = FAMILYSTATUS_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.WORK_OCCUPATION:
                if (WORK_OCCUPATION_DATA == null || WORK_OCCUPATION_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_WORK_OCCUPATION");
                } else {
                    selectWheel(WORK_OCCUPATION_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            WORK_OCCUPATION.setText(name);
                            mWORK_OCCUPATION = WORK_OCCUPATION_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.WORK_HEADSHIP:
                if (WORK_HEADSHIP_DATA == null || WORK_HEADSHIP_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_WORK_HEADSHIP");
                } else {
                    selectWheel(WORK_HEADSHIP_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            WORK_HEADSHIP.setText(name);
                            mWORK_HEADSHIP = WORK_HEADSHIP_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.BUS_SUBJECT:
                if (BUS_SUBJECT_DATA == null || BUS_SUBJECT_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_BUS_SUBJECT");
                } else {
                    selectWheel(BUS_SUBJECT_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            BUS_SUBJECT.setText(name);
                            mBUS_SUBJECT = BUS_SUBJECT_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.TRADE:
                if (TRADE_DATA == null || TRADE_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_TRADETYPE");
                } else {
                    selectWheel(TRADE_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            TRADE.setText(name);
                            mTRADE = TRADE_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
            case R.id.INDUSTRYTYPE:
                // Industry type is chosen in a separate activity, and its result is read in
                // onActivityResult under REQUEST_INDUSTRY_TYPE.
                IndustryTypePickerActivity.start(activity, REQUEST_INDUSTRY_TYPE);
                break;
            case R.id.BUS_MARKUP:
                if (BUS_MARKUP_DATA == null || BUS_MARKUP_DATA.getNames().length == 0) {
                    doGetDictDataRequest("KH_BUS_MARKUP");
                } else {
                    selectWheel(BUS_MARKUP_DATA.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            BUS_MARKUP.setText(name);
                            mBUS_MARKUP = BUS_MARKUP_DATA.getList().get(position).BH;
                        }
                    });
                }
                break;
        }
    }

    //字典获取请求
    private void doGetDictDataRequest(final String dictKey) {
        // Asks DictManager to load one dictionary and stores the result in the matching field when
        // the callback fires. No picker opens here; the user has to tap the field again.
        DictManager.get().doGetCreditDictListRequest(dictKey, null, new DictManager.OnResultListener() {
            @Override
            public void onResult(String dictKey, DictData result) {
                // The comparison uses the key passed to the callback, which hides the outer
                // dictKey. A result whose key matches none of these branches, KH_INDUSTRYTYPE
                // included, is dropped.
                if ("KH_EDU_EXPERIENCE".equals(dictKey)) {//最高学历
                    EDU_EXPERIENCE_DATA = result;
                } else if ("KH_EDU_DEGREE".equals(dictKey)) {//最高学位
                    EDU_DEGREE_DATA = result;
                } else if ("KH_MARRIAGE".equals(dictKey)) {//婚姻状况
                    MARRIAGE_DATA = result;
                } else if ("KH_HEALTH".equals(dictKey)) {//健康状况
                    HEALTH_DATA = result;
                } else if ("KH_FAMILYSTATUS".equals(dictKey)) {//居住状况
                    FAMILYSTATUS_DATA = result;
                } else if ("KH_WORK_OCCUPATION".equals(dictKey)) {//职业
                    WORK_OCCUPATION_DATA = result;
                } else if ("KH_WORK_HEADSHIP".equals(dictKey)) {//职位
                    WORK_HEADSHIP_DATA = result;
                } else if ("KH_BUS_SUBJECT".equals(dictKey)) {//经营主体类别
                    BUS_SUBJECT_DATA = result;
                } else if ("KH_TRADETYPE".equals(dictKey)) {//行业类别
                    TRADE_DATA = result;
                } else if ("KH_BUS_MARKUP".equals(dictKey)) {//经营模式
                    BUS_MARKUP_DATA = result;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed load shows a toast only when there is a message; an empty or null
                // message fails silently and leaves the dictionary field unchanged.
                if (!TextUtils.isEmpty(errorMsg)) {
                    showToast(errorMsg);
                }
            }
        });

    }

    //客户信息
    private void getCustomerInfoRequest(String khh) {
        // Loads the customer by number and hands the record to setData on success.
        CustomerQueryBody body = new CustomerQueryBody();
        body.KHH = khh;
        ObservableDecorator.decorate(RequestClient.get().getCustomer(body))
                .subscribe(new ApiSubcriber<CustomerResult>() {
                    @Override
                    public void onNext(CustomerResult result) {
                        if (result != null) {
                            // A reply counts as success only when it is non-null, has code 0, and
                            // carries a data body that reports success. Every other case shows the
                            // same toast to query again.
                            if (result.getCode() == 0) {
                                CustomerData data = result.getData();
                                // A missing data body is treated like an unsuccessful reply.
                                if (data != null && data.isSuccess()) {
                                    setData(data.getData());
                                } else {
                                    // On any failure setData is never called, so mCustomer stays
                                    // null and a later save stops at the mCustomer check.
                                    showToast("请重新查询客户信息");
                                }
                            } else {
                                CustomerEditActivity.this.showToast("请重新查询客户信息");
                            }
                        } else {
                            CustomerEditActivity.this.showToast("请重新查询客户信息");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are passed straight to ApiSubcriber's own handling; this screen
                        // adds nothing of its own.
                        super.onError(error);
                    }

                    @Override
                    public void onCompleted() {

                    }

                });
    }

    /**
     * Request code for IndustryTypePickerActivity. It differs from REQUEST_ORGANIZATION_CODE, so
     * onActivityResult can tell the two results apart.
     */
    private final static int REQUEST_INDUSTRY_TYPE = 2790;

    /**
     * The order of these answers sets the flag codes: index 0 becomes "1" and index 1 becomes "2".
     */
    private String[] yesModes = {"是", "否"};
    private String[] sexModes = {"男", "女"};

    /**
     * Applies results from the two picker activities. Both need RESULT_OK, non-null data and a
     * non-null extra, so a cancelled pick leaves the current values in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORGANIZATION_CODE &&
                resultCode == Activity.RESULT_OK) {
            if (data != null) {
                OrganizationItem result = (OrganizationItem) data.getSerializableExtra("item");
                if (result != null) {
                    // The label, code and name are updated together, so the display and the saved
                    // JGM/JGMC pair stay in step.
                    JGMC.setText(result.JGMC);
                    mJGM = result.JGM;
                    mJGMC = result.JGMC;
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY_TYPE &&
                resultCode == RESULT_OK) {
            if (data != null) {
                // The industry picker returns its DictItem under "result", not "item". MC is shown
                // and BH is kept as the code.
                DictItem item = (DictItem) data.getSerializableExtra("result");
                if (item != null) {
                    INDUSTRYTYPE.setText(item.MC);
                    mINDUSTRYTYPE = item.BH;
                }
            }
        }
    }
    @BindView(R.id.REMARK)
    EditText REMARK;
    @BindView(R.id.AGE)
    TextView AGE;
    @BindView(R.id.KHMC)
    TextView KHMC;
    @BindView(R.id.KHH)
    TextView KHH;
    @BindView(R.id.SEX)
    TextView SEX;
    @BindView(R.id.ISSTAFF)
    TextView ISSTAFF;
    @BindView(R.id.ISMYBANKDORM)
    TextView ISMYBANKDORM;
    @BindView(R.id.ISREALTIVEMAN)
    TextView ISREALTIVEMAN;
    @BindView(R.id.ISASSOCIATOR)
    TextView ISASSOCIATOR;
    @BindView(R.id.ISCREDIT)
    TextView ISCREDIT;
    @BindView(R.id.BUS_SUBJECT)
    TextView BUS_SUBJECT;
    @BindView(R.id.BUS_MARKUP)
    TextView BUS_MARKUP;
    @BindView(R.id.INDUSTRYTYPE)
    TextView INDUSTRYTYPE;
    @BindView(R.id.JGMC)
    TextView JGMC;

    /**
     * Form state that goes into the update body. Coded fields hold dictionary codes (BH), not
     * display names. setData seeds them, and the pickers and onActivityResult overwrite them.
     */
    private String mJGM;//受理机构
    private String mJGMC;//受理机构名称
    private String mEDU_EXPERIENCE;
    private String mEDU_DEGREE;
    private String mMARRIAGE;
    private String mHEALTH;
    private String mFAMILYSTATUS;
    private String mWORK_OCCUPATION;
    private String mWORK_HEADSHIP;
    private String mTRADE;
    private String mINDUSTRYTYPE;
    private String mBUS_SUBJECT;
    private String mBUS_MARKUP;
    /**
     * When set by a wheel, these hold "1" or "2". When seeded by setData, they hold whatever the
     * loaded record had.
     */
    private String mISSTAFF;
    private String mISMYBANKDORM;
    private String mISREALTIVEMAN;
    private String mISASSOCIATOR;
    private String mISCREDIT;

    //提交更新数据
    private void doUpdateCustomerRequest() {

        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time for the earliest missing field. Nothing is sent until every required check
        // passes.
        String EDU_EXPERIENCE = mEDU_EXPERIENCE;
        if (TextUtils.isEmpty(EDU_EXPERIENCE)) {
            showToast("请选择最高学历");
            return;
        }

        String EDU_DEGREE = mEDU_DEGREE;
        if (TextUtils.isEmpty(EDU_DEGREE)) {
            showToast("请选择最高学位");
            return;
        }

        String MARRIAGE = mMARRIAGE;
        if (TextUtils.isEmpty(MARRIAGE)) {
            showToast("请选择婚姻状况");
            return;
        }

        String HEALTH = mHEALTH;
        if (TextUtils.isEmpty(HEALTH)) {
            showToast("请选择健康状况");
            return;
        }
        // Text fields are read from the EditTexts and trimmed, so input made only of spaces counts
        // as empty and is rejected.
        String TEL = this.TEL.getText().toString().trim();
        if (TextUtils.isEmpty(TEL)) {
            showToast("请输入联系电话");
            return;
        }
        String FAMILYSTATUS = mFAMILYSTATUS;
        if (TextUtils.isEmpty(FAMILYSTATUS)) {
            showToast("请选择居住状况");
            return;
        }
        String AREAADDRESS = this.AREAADDRESS.getText().toString().trim();
        if (TextUtils.isEmpty(AREAADDRESS)) {
            showToast("请输入居住地址");
            return;
        }
        String FAMILY_SUPPORTNUM = this.FAMILY_SUPPORTNUM.getText().toString().trim();
        if (TextUtils.isEmpty(FAMILY_SUPPORTNUM)) {
            showToast("请输入供养人口");
            return;
        }
        String WORK_OCCUPATION = mWORK_OCCUPATION;
        if (TextUtils.isEmpty(WORK_OCCUPATION)) {
            showToast("请选择职业");
            return;
        }
        String WORK_CORP = this.WORK_CORP.getText().toString().trim();
        if (TextUtils.isEmpty(WORK_CORP)) {
            showToast("请输入工作单位");
            return;
        }
        String WORK_HEADSHIP = mWORK_HEADSHIP;
        if (TextUtils.isEmpty(WORK_HEADSHIP)) {
            showToast("请选择单位职务");
            return;
        }
        String BUS_PROJECT = this.BUS_PROJECT.getText().toString().trim();
        if (TextUtils.isEmpty(BUS_PROJECT)) {
            showToast("请输入经营项目");
            return;
        }

        String BUS_PURPOSE = this.BUS_PURPOSE.getText().toString().trim();
        if (TextUtils.isEmpty(BUS_PURPOSE)) {
            showToast("请输入用途");
            return;
        }
        String BUS_ADDRESS = this.BUS_ADDRESS.getText().toString().trim();
        if (TextUtils.isEmpty(BUS_ADDRESS)) {
            showToast("请输入办公地址");
            return;
        }

        String TRADE = mTRADE;
        if (TextUtils.isEmpty(TRADE)) {
            showToast("请选择行业类型");
            return;
        }

        String INDUSTRYTYPE = mINDUSTRYTYPE;
        if (TextUtils.isEmpty(INDUSTRYTYPE)) {
            showToast("请选择国标行业分类");
            return;
        }

        String BUS_SUBJECT = mBUS_SUBJECT;
        if (TextUtils.isEmpty(BUS_SUBJECT)) {
            showToast("请选择经营主体类别");
            return;
        }

        String BUS_MARKUP = mBUS_MARKUP;
        if (TextUtils.isEmpty(BUS_MARKUP)) {
            showToast("请选择经营模式");
            return;
        }

        String ISSTAFF = mISSTAFF;
        if (TextUtils.isEmpty(ISSTAFF)) {
            showToast("请选择是否本行关系人");
            return;
        }
        String ISMYBANKDORM = mISMYBANKDORM;
        if (TextUtils.isEmpty(ISMYBANKDORM)) {
            showToast("请选择是否本行股东");
            return;
        }
        String ISREALTIVEMAN = mISREALTIVEMAN;
        if (TextUtils.isEmpty(ISREALTIVEMAN)) {
            showToast("请选择是否本行其他关系人");
            return;
        }
        String ISASSOCIATOR = mISASSOCIATOR;
        if (TextUtils.isEmpty(ISASSOCIATOR)) {
            showToast("请选择是否我行关联方客户");
            return;
        }
        // ISCREDIT and REMARK have no check, so they may be empty. ISCREDIT goes through
        // StringUtils.getString when the body is built.
        String ISCREDIT = mISCREDIT;

        String REMARK = this.REMARK.getText().toString().trim();

        String JGMC = mJGMC;
        if (TextUtils.isEmpty(JGMC)) {
            showToast("请选择受理机构");
            return;
        }

        // ID, name, customer number and KHH_JGDMZ come from the loaded record, not the form.
        if (mCustomer == null) {
            showToast("请重新查询客户信息");
            return;
        }
        // The body combines identity fields from the loaded record with the validated form values.
        // JGM and JGMC come from the organization fields, either as loaded or as picked.
        CustomerUpdateBody body = new CustomerUpdateBody();
        body.ID = mCustomer.ID;
        body.KHMC = mCustomer.KHMC;
        body.KHH = mCustomer.KHH;
        body.KHH_JGDMZ = mCustomer.KHH_JGDMZ;
        body.JGM = mJGM;
        body.JGMC = mJGMC;
        body.EDU_EXPERIENCE = EDU_EXPERIENCE;
        body.EDU_DEGREE = EDU_DEGREE;
        body.MARRIAGE = MARRIAGE;
        body.HEALTH = HEALTH;
        body.TEL = TEL;
        body.FAMILYSTATUS = FAMILYSTATUS;
        body.AREAADDRESS = AREAADDRESS;
        body.FAMILY_SUPPORTNUM = FAMILY_SUPPORTNUM;
        body.WORK_OCCUPATION = WORK_OCCUPATION;
        body.WORK_CORP = WORK_CORP;
        body.WORK_HEADSHIP = WORK_HEADSHIP;
        body.BUS_PROJECT = BUS_PROJECT;
        body.BUS_PURPOSE = BUS_PURPOSE;
        body.BUS_ADDRESS = BUS_ADDRESS;
        body.TRADE = TRADE;
        body.INDUSTRYTYPE = INDUSTRYTYPE;
        body.BUS_SUBJECT = BUS_SUBJECT;
        body.BUS_MARKUP = BUS_MARKUP;
        body.ISSTAFF = ISSTAFF;
        body.ISMYBANKDORM = ISMYBANKDORM;
        body.ISREALTIVEMAN = ISREALTIVEMAN;
        body.ISASSOCIATOR = ISASSOCIATOR;
        body.ISCREDIT = StringUtils.getString(ISCREDIT);
        body.REMARK = REMARK;
        body.JGMC = JGMC;
        body.JGM = mJGM;

        // The progress dialog opens before the request. Both onNext and onCompleted dismiss it, so
        // it closes after a reply whichever branch runs.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCustomer(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onNext(SxBooleanResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            // Success needs code 0 and a data body that reports success. A failed
                            // data body shows its message, a missing one shows MSG_ERROR, and a
                            // non-zero code shows the reply's description.
                            if (result.getCode() == 0) {
                                SxResponseData data = result.getData();
                                if (data != null && data.isSuccess()) {
                                    showUpdateSuccessDialog();
                                } else {
                                    showTipDialog(data != null ? "" + data.getMsg() : MSG_ERROR);
                                }
                            } else {
                                showTipDialog("" + result.getDesc());
                            }
                        } else {
                            // A null reply gets a toast rather than a tip dialog.
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport errors go only to ApiSubcriber's handler; this subscriber does
                        // not dismiss the progress dialog here itself.
                        super.onError(error);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Confirms a successful update. Only on confirmation does it post NotifyEvent 296 through
     * EventBus and then close the screen, so the event is out before finish runs.
     */
    private void showUpdateSuccessDialog() {
        new PromptDialog(activity, "更新成功", (dialog, confirmed) -> {
            dialog.dismiss();
            if (confirmed) {
                EventBus.getDefault().post(new NotifyEvent(296));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Request code for OrganizationListActivity, checked first in onActivityResult.
     */
    public static final int REQUEST_ORGANIZATION_CODE = 2244;

    /**
     * Back never closes the screen directly. It asks for confirmation, and only a confirmed dialog
     * calls finish, dropping any unsaved edits.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出编辑吗？", (dialog, confirmed) -> {
            dialog.dismiss();
            if (confirmed) {
                finish();
            }
        }).setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }
}
