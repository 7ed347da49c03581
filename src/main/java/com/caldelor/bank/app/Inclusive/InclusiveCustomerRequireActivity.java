package com.caldelor.bank.app.Inclusive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.Inclusive.entity.InclusiveCustomerRequireInfo;
import com.caldelor.bank.app.Inclusive.entity.InclusiveSubmitResultBody;
import com.caldelor.bank.app.base.BaseResponse;
import com.caldelor.bank.app.base.BaseResponseData;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/*
* 普惠金融需求详情
* */
public class InclusiveCustomerRequireActivity extends BankBaseActivity {

    @BindView(R.id.tvCERTNAME)
    TextView tvCERTNAME;
    @BindView(R.id.tvCERTNO)
    TextView tvCERTNO;
    @BindView(R.id.tvPHONE)
    TextView tvPHONE;
    @BindView(R.id.tvDEMANDCONTENT)
    TextView tvDEMANDCONTENT;
    @BindView(R.id.tvRECVICEDATE1)
    TextView tvRECVICEDATE1;
    @BindView(R.id.tvSERVICEAREANAME)
    TextView tvSERVICEAREANAME;
    @BindView(R.id.tvJGMC)
    TextView tvJGMC;
    @BindView(R.id.tvYGXM)
    TextView tvYGXM;
    @BindView(R.id.tvSTATUS)
    TextView tvSTATUS;
    @BindView(R.id.etDEALRESULT)
    EditText etDEALRESULT;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvADDRESS)
    TextView tvADDRESS;
    @BindView(R.id.tvPRODUCTNAME)
    TextView tvPRODUCTNAME;
    @BindView(R.id.tvAMOUNT_MONEY)
    TextView tvAMOUNTMONEY;
    @BindView(R.id.llADDRESS)
    LinearLayout llADDRESS;
    @BindView(R.id.llCERTNO)
    LinearLayout llCERTNO;
    @BindView(R.id.llPHONE)
    LinearLayout llPHONE;
    @BindView(R.id.llAMOUNT_MONEY)
    LinearLayout llAMOUNTMONEY;
    @BindView(R.id.tvContentLabel)
    TextView tvContentLabel;
    /**
     * Request key passed in the extra "serialNo"; used both to load the record and to submit its
     * result.
     */
    private String id;
    private String DB_ID;
    /**
     * Status sent on submit is 1-based: list index 0 maps to 1.
     */
    private int selectedStatus;

    /**
     * Both extras are read back in init; a missing one becomes null and is sent as-is in the
     * requests.
     */
    public static void start(Activity activity, String id, String DB_ID) {
        Intent intent = new Intent(activity, InclusiveCustomerRequireActivity.class);
        intent.putExtra("serialNo", id);
        intent.putExtra("DB_ID", DB_ID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inclusive_customer_require);
        ButterKnife.bind(this);
        init();
    }

    /*
	 * 常规初始化
	 */
    private void init() {
        initBackTitle("普惠金融需求", true);
        id = getIntent().getStringExtra("serialNo");
        DB_ID = getIntent().getStringExtra("DB_ID");

        getCustomerRequire(id);
        // Default status 1 matches the first entry of INCLUSIVE_STATUS_NAME shown in the label
        // below.
        selectedStatus=1;
        tvSTATUS.setText(DictConstant.INCLUSIVE_STATUS_NAME[0]);
    }

    /*
    * 根据主键获取相对应普惠金融需求
    * */
    private void getCustomerRequire(String id) {
        ReceiveBaseRequestBody reqBody = new ReceiveBaseRequestBody();
        reqBody.ID = id;

        showProgressDialog();
        ApiSubcriber apiSubcriber = new ApiSubcriber<BaseResponse<InclusiveCustomerRequireInfo>>() {

            @Override
            public void onCompleted() {
                // Both onCompleted and onResult dismiss the dialog so it closes on whichever
                // arrives.
                dismissProgressDialog();
            }


            @Override
            public void onResult(BaseResponse<InclusiveCustomerRequireInfo> baseResponse) {
                dismissProgressDialog();
                BaseResponseData<InclusiveCustomerRequireInfo> resultData = baseResponse.getData();
                if (resultData != null) {
                    if (resultData.isSuccess()) {
                        InclusiveCustomerRequireInfo info = resultData.getData();
                        setData(info);

                    } else {
                        showToast(resultData.getMsg());
                    }
                } else {
                    showToast(baseResponse.getDesc());
                }

            }


        };

        ObservableDecorator.decorate(RequestClient.get().getCustomerRequire(reqBody))
                .subscribe(apiSubcriber);
    }

    /*
    * 设置普惠金融需求详情
    * */
    private void setData(InclusiveCustomerRequireInfo info) {
        if (info != null) {

            tvCERTNAME.setText(info.CERTNAME);
            tvADDRESS.setText(info.ADDRESS);
            tvAMOUNTMONEY.setText(info.AMOUNT_MONEY);
            tvPRODUCTNAME.setText(info.REQUIRE_TYPE_NAME);
            tvCERTNO.setText(info.CERTNO);
            tvPHONE.setText(info.PHONE);
            tvDEMANDCONTENT.setText(info.DEMANDCONTENT);
            tvRECVICEDATE1.setText(info.RECVICEDATE1);
            tvSERVICEAREANAME.setText(StringUtils.getString(info.SERVICEAREANAME));
            tvJGMC.setText(StringUtils.getString(info.JGMC));
            tvYGXM.setText(info.YGXM);
            // Type "xxsb" shows address and relabels the content; every other type shows ID number
            // and phone.
            if (info.REQUIRE_TYPE.equals("xxsb")) {
                llADDRESS.setVisibility(View.VISIBLE);
                tvContentLabel.setText("家庭情况（风险方面）");
            } else {
                llCERTNO.setVisibility(View.VISIBLE);
                llPHONE.setVisibility(View.VISIBLE);
            }
            // Amount is shown only for "ckxq" and "dkxq", on top of the rows chosen above.
            if (info.REQUIRE_TYPE.equals("ckxq")|| info.REQUIRE_TYPE.equals("dkxq")) {
                llAMOUNTMONEY.setVisibility(View.VISIBLE);
            }
        }
    }
    /*
    * 保存普惠金融任务详情信息
    * */
    private void doSaveCustomRequireInfo(String id) {

        String content = etDEALRESULT.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入处理情况");
            return;
        }
        showProgressDialog(true);
        InclusiveSubmitResultBody reqBody = new InclusiveSubmitResultBody();
        reqBody.ID = id;
        reqBody.DB_ID = DB_ID;
        reqBody.STATUS = String.valueOf(selectedStatus);
        reqBody.DEALRESULT = content;
        // "U" is sent as the operation flag of this submit.
        reqBody.IDU = "U";
        ApiSubcriber apiSubcriber = new ApiSubcriber<BaseResponse<Object>>() {

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }


            @Override
            public void onResult(BaseResponse<Object> baseResponse) {
                dismissProgressDialog();
                //返回结果
                BaseResponseData<Object> resultData = baseResponse.getData();
                if (resultData != null) {
                    if (resultData.isSuccess()) {
                        showAddSuccessDialog();
                        // The saved approve content is cleared only after a successful submit.
                        SharedData.get().saveApproveContent("");
                    } else {
                        showToast(resultData.getMsg());
                    }
                } else {
                    showToast(baseResponse.getDesc());
                }

            }


        };

        ObservableDecorator.decorate(RequestClient.get().doSaveCustomRequireInfo(reqBody))
                .subscribe(apiSubcriber);


    }

    /*
	 * 确认提交成功提示提
	 */
    private void showAddSuccessDialog() {

        PromptDialog dialog = new PromptDialog(activity, "提交成功",
                new PromptDialog.OnDialogChooseListener() {

                    @Override
                    public void onChoose(Dialog dialog, boolean isConfirm) {
                        dialog.dismiss();
                        if (isConfirm) {
                            // Other screens listening on the event bus are notified with code 592
                            // before this one closes.
                            EventBus.getDefault().post(new NotifyEvent(592));
                        }
                        // The screen closes whichever button was chosen.
                        finish();
                    }


                });

        dialog.setSingleButton("确定").setTitle("提示").show();

    }

    @OnClick({R.id.btnSubmit, R.id.tvSTATUS})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSTATUS://进度状态
                selectWheel(DictConstant.INCLUSIVE_STATUS_NAME, new WheelView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(int index, String item) {
                        //点击选择后刷新UI
                        selectedStatus = index + 1;
                        tvSTATUS.setText(item);
                    }
                });
                break;
            case R.id.btnSubmit:
                doSaveCustomRequireInfo(id);
                break;
        }
    }

}
