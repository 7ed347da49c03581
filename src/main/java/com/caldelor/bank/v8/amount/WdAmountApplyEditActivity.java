/*
 * Lets a user add an online-loan limit application for one customer whose name, certificate id and
 * UID arrive as Intent extras. On creation three lookups start together: the customer number for
 * the certificate id, the product types, and the customer's rate contracts. Their replies fill
 * fields that the pickers and the submit step read later. Tapping a field opens a wheel or date
 * picker that writes the chosen text back into the view, and picking a contract also fills the
 * amount and both dates. Submit checks the required fields and the fetched customer number, posts
 * the application, then shows a prompt that broadcasts an event and closes the screen.
 */
package com.caldelor.bank.v8.amount;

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
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.amount.entity.BusinessType;
import com.caldelor.bank.v8.amount.entity.BusinessTypeListResult;
import com.caldelor.bank.v8.amount.entity.WdAmountApplyAddBody;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.Contract;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.bank.v8.rate.entity.ContractListData;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.NoneBody;
import com.caldelor.net.body.V8PageListBody;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//网贷额度申请—添加额度申请
public class WdAmountApplyEditActivity extends BankBaseActivity {
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.idNumberTv)
    TextView idNumberTv;
    @BindView(R.id.productTypeTv)
    TextView productTypeTv;
    @BindView(R.id.productAmountTv)
    EditText productAmountTv;
    @BindView(R.id.rateModeTv)
    TextView rateModeTv;
    @BindView(R.id.customerIdTv)
    TextView customerIdTv;//客户
    @BindView(R.id.elecContractTv)
    TextView elecContractTv;//电子合同
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.occurTypeTv)
    TextView occurTypeTv;
    @BindView(R.id.purposeTv)
    TextView purposeTv;
    @BindView(R.id.payCycTv)
    TextView payCycTv;

    /**
     * Copied from the launching Intent in initViews; customerCertId keys the customer-id and
     * contract lookups and is echoed in the success event.
     */
    private String customerName,customerCertId,customerUID;
    /**
     * mRateContractList and mRateContractNoArray are parallel: entry i of the array is the
     * SERIALNO of contract i, so a wheel index picks the matching contract. Both stay null until a
     * contract list with data arrives.
     */
    private ArrayList<Contract> mRateContractList;
    private String[] mRateContractNoArray;
    /**
     * Contract last picked in the contract wheel; its amount and dates are copied into the form
     * when it is chosen.
     */
    private Contract mRateContract;
    /**
     * productList and productNames are parallel in the same way. productNames starts empty so the
     * product picker refuses to open until names arrive.
     */
    private List<BusinessType> productList;
    private BusinessType seletedProduct;
    private String[] productNames=new String[0];
    /**
     * Set only when the customer-id query returns data; doCommitRequest stops without it.
     */
    private ContractCustomerId mContractCustomerId;

    /**
     * The extra keys written here must match the ones initViews reads back; a missing extra
     * arrives as null.
     */
    public static void start(Activity activity, String userName, String idcard,String UID) {
        Intent intent = new Intent(activity, WdAmountApplyEditActivity.class);
        intent.putExtra("name", userName);
        intent.putExtra("certId", idcard);
        intent.putExtra("UID", UID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle onSavedInstance) {
        super.onCreate(onSavedInstance);
        setContentView(R.layout.activity_v8_amount_apply_edit);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The three requests run at once and may reply in any order, so each reply only stores its own
     * data and none of them waits on another.
     */
    private void initViews() {
        initBackTitle("添加网贷额度申请", true);
        customerName = getIntent().getStringExtra("name");
        customerCertId = getIntent().getStringExtra("certId");
        customerUID = getIntent().getStringExtra("UID");
        userNameTv.setText(customerName);
        idNumberTv.setText(customerCertId);
        customerIdTv.setText(customerUID);

        doGetContractCustomerIdRequest(customerCertId);
        doGetProductListRequest();
        doGetRateContractListRequest(customerCertId);
    }

    /**
     * Asks for the customer number tied to the certificate id. A successful reply without data, or
     * a failed one, shows the server's description; a failure that needs login opens the login
     * screen instead.
     */
    private void doGetContractCustomerIdRequest(String certid){
        showProgressDialog();
        ContractCustomerIdBody body=new ContractCustomerIdBody();
        body.certid=certid;
        body.throwException=false;
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {

                    @Override
                    public void onNext(Object value) {
                        // The progress dialog is hidden both here and on completion, so it goes
                        // away whichever callback arrives.
                        dismissProgressDialog();

                        ContractCustomerIdResult result = (ContractCustomerIdResult) value;
                        if (result == null) {
                            showToast(ApiSubcriber.MSG_ERROR);
                            return;
                        }

                        if (result.isSuccess()) {
                            ContractCustomerId constractInfo = result.getData();
                            if (constractInfo != null) {
                                mContractCustomerId = constractInfo;
                            } else {
                                showToast(result.getDesc());
                            }
                        } else {
                            if (result.needLogin()) {
                                LoginV8Activity.start(activity);
                            } else {
                                showToast(result.getDesc());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                });
    }
    /**
     * Filters contracts by CERTID and asks for page 1 with a limit of 30, so only that first page
     * can be offered in the contract wheel.
     */
    private void doGetRateContractListRequest(String certId) {
        showProgressDialog();

        V8PageListBody body = new V8PageListBody();
        List<FilterObject> list = new ArrayList<>();
        list.add(new FilterObject("CERTID", certId));
        body.setFilter(list);
        body.setLimit(30);
        body.setParams("");
        body.setPage(1);

        ObservableDecorator.decorate(RequestClient.get().queryRateContractList(body))
                .subscribe(new ApiSubcriber<ContractListResult>() {

                    @Override
                    public void onResult(ContractListResult result) {
                        dismissProgressDialog();

                        if (result.isSuccess()) {
                            ContractListData data = result.getData();
                            if (data != null) {
                                setConstractData(data.getData());

                            } else {
                                showToast(result.getDesc());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
    /**
     * A null list leaves earlier contracts in place. An empty list gives an empty array, which the
     * contract click treats like having no data.
     */
    private void setConstractData(List<Contract> data){
        if (data != null) {
            mRateContractList = new ArrayList<>(data);
            mRateContractNoArray = new String[data.size()];
            for (int index = 0; index < data.size(); index++) {
                mRateContractNoArray[index] = data.get(index).SERIALNO;
            }
        }
    }

    /**
     * An empty or missing product list leaves productNames as it was, so the picker keeps showing
     * its no-product message.
     */
    private void doGetProductListRequest(){
        showProgressDialog();

        ObservableDecorator.decorate(RequestClient.get().getBusinessTypeList(new NoneBody()))
                .subscribe(new ApiSubcriber<BusinessTypeListResult>() {

                    @Override
                    public void onResult(BusinessTypeListResult result) {
                        dismissProgressDialog();

                        productList = result.getData();
                        if (productList == null || productList.size() == 0) {
                            return;
                        }
                        setData(productList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }
    /**
     * Rebuilds the name array in list order so index i of the wheel maps back to
     * productList.get(i).
     */
    private void setData(List<BusinessType> list){
        productNames=new String[list.size()];
        for (int i=0;i<list.size();i++){
            BusinessType businessType = list.get(i);
            productNames[i]=businessType.getName();
        }
    }


    /**
     * One handler serves the nine clickable views, branching on the view id.
     */
    @OnClick({R.id.rateModeTv,R.id.productTypeTv,R.id.startTimeTv,R.id.endTimeTv,
            R.id.purposeTv,R.id.elecContractTv,R.id.payCycTv,
            R.id.backBtn,R.id.nextBtn})
    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.rateModeTv:
                break;
            case R.id.payCycTv:
                // Pay cycle and purpose come from fixed DictConstant lists, and only the chosen
                // text is kept; doCommitRequest later sends that text as is.
                selectWheel(DictConstant.PAYCYC, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String value) {
                        payCycTv.setText(value);
                    }
                });
                break;
            case R.id.productTypeTv:
                if ((productNames.length==0)){
                    showToast("暂无授信产品");
                    return;
                }
                // The chosen product name goes into the view, and that text is what the submit
                // sends as business type; the matching BusinessType is kept by the same index.
                selectWheel(productNames, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String value) {
                        productTypeTv.setText(value);
                        seletedProduct=productList.get(index);
                    }
                });
                break;
            case R.id.startTimeTv:
                onPickDate(startTimeTv);
                break;
            case R.id.endTimeTv:
                onPickDate(endTimeTv);
                break;
            case R.id.purposeTv:
                selectWheel(DictConstant.PURPOSE, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String value) {
                        purposeTv.setText(value);
                    }
                });
                break;
            case R.id.elecContractTv:
                // Null means no contract reply with data has arrived; an empty array means the
                // reply listed no contracts.
                if (mRateContractNoArray==null || mRateContractNoArray.length==0){
                    showToast("暂无合同");
                    return;
                }
                selectWheel(mRateContractNoArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String value) {
                        // Index i in the serial-number wheel is contract i, because both arrays
                        // were built in one pass. Picking a contract overwrites amount, start date
                        // and end date with the contract's values, replacing anything typed or
                        // picked before.
                        mRateContract=mRateContractList.get(index);
                        elecContractTv.setText(value);
                        productAmountTv.setText(StringUtils.getString(mRateContract.BUSINESSSUM));
                        startTimeTv.setText(mRateContract.PUTOUTDATE);
                        endTimeTv.setText(mRateContract.MATURITY);
                    }
                });
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.nextBtn:
                doCommitRequest();
                break;
        }
    }

    /**
     * Opens a date picker seeded from the view's current text, or from DateUtils.getMonth2(1) when
     * the view is empty, and writes the picked date back into the same view.
     */
    private void onPickDate(final TextView v) {
        String time = v.getText().toString();
        if (TextUtils.isEmpty(time)) {
            time = DateUtils.getMonth2(1);
        }

        // The text must split on '-' into year, month and day integers; a string without three
        // numeric parts throws here.
        String[] array = time.split("-");
        int year = Integer.parseInt(array[0]);
        int month = Integer.parseInt(array[1]);
        int day = Integer.parseInt(array[2]);

        // DatePickerDialog counts months from 0, so the seed passes month - 1 and the listener
        // adds 1 back: text month 3 opens the picker on index 2, and picking that index writes 3
        // again.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                // The picked parts are joined without padding, then parsed and re-formatted by
                // DateUtils so the stored text follows its format.
                v.setText(DateUtils.formatDate(DateUtils.getString2Date(date)));
            }
        }, year, month - 1, day);
        dialog.show();
    }

    /**
     * Required fields are checked in a fixed order and the first empty one stops the submit with
     * its own message; only product type, contract, purpose and pay cycle are required at this
     * point.
     */
    private void doCommitRequest(){
        String productType=productTypeTv.getText().toString();
        String elecContract=elecContractTv.getText().toString();
        String productAmount=productAmountTv.getText().toString();
        String startTime=startTimeTv.getText().toString();
        String endTime=endTimeTv.getText().toString();
        String occurType=occurTypeTv.getText().toString();
        String purpose=purposeTv.getText().toString();
        String payCyc=payCycTv.getText().toString();
        if (TextUtils.isEmpty(productType)){
            showToast("请选择产品类型");
            return;
        }
        if (TextUtils.isEmpty(elecContract)){
            showToast("请选择电子合同");
            return;
        }
        if (TextUtils.isEmpty(purpose)){
            showToast("请选择签约用途");
            return;
        }
        if (TextUtils.isEmpty(payCyc)){
            showToast("请选择还款方式");
            return;
        }

        WdAmountApplyAddBody weddingAmountApply=new WdAmountApplyAddBody();
        weddingAmountApply.setCustomername(customerName);
        // mContractCustomerId is only set when the customer-id query returned data, so tapping
        // next before that reply or after a failed lookup stops here.
        if (mContractCustomerId == null) {
            showToast("未获取到客户号");
            return;
        }
        weddingAmountApply.setCustomerid(mContractCustomerId.customerid);
        weddingAmountApply.setBusinessType(productType);
        // OCCURTYPE and rate type are fixed codes set on every application rather than read from
        // the screen.
        weddingAmountApply.setOCCURTYPE("6");
        weddingAmountApply.setUID(customerUID);
        weddingAmountApply.setPUTOUTDATE(startTime);
        weddingAmountApply.setPURPOSE(purpose);
        weddingAmountApply.setCertID(customerCertId);
        weddingAmountApply.setBUSINESSSUM(productAmount);
        weddingAmountApply.setRateType("07");
        // The contract's serial number, as shown in elecContractTv, is sent as ARTIFICIALNO.
        weddingAmountApply.setARTIFICIALNO(elecContract);
        weddingAmountApply.setMATURITY(endTime);
        weddingAmountApply.setPAYCYC(payCyc);
        showProgressDialog();
        // A result opens the success dialog; the progress dialog is hidden in onCompleted.
        ObservableDecorator.decorate(RequestClient.get().addInternetApply(weddingAmountApply))
                .subscribe(new ApiSubcriber<StringResult>() {

                    @Override
                    public void onResult(StringResult result) {
                        showAddSuccessDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Pressing OK posts NotifyEvent 512 carrying the certificate id under "certID" through
     * EventBus, so subscribers can react to the new application. The screen closes however the
     * dialog is dismissed.
     */
    private void showAddSuccessDialog() {
        PromptDialog dialog = new PromptDialog(activity, "添加成功", (dlg, okClicked) -> {
            dlg.dismiss();
            if (okClicked) {
                NotifyEvent event = new NotifyEvent(512);

                Bundle data = new Bundle();
                data.putString("certID",customerCertId);
                event.setData(data);

                EventBus.getDefault().post(event);
            }

            finish();
        });

        dialog.setSingleButton("确定");
        dialog.setTitle("提示");
        dialog.show();
    }
}
