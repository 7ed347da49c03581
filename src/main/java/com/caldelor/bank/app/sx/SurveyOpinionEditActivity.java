/*
 * Edits the survey opinion of one Credit passed in the "item" extra: the assisting staff member, a
 * quota type and the opinion text. The assistant comes back from CreditEmpListActivity through
 * onActivityResult, and the quota type is picked on a wheel from the SX_EDTYPE dictionary. Submit
 * validates the three fields before sending updateCreditResult. After a successful save,
 * confirming the dialog copies the edits into the Credit, posts it in a NotifyEvent and closes the
 * screen. Pressing back asks for confirmation before leaving.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditResultUpdateBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

public class SurveyOpinionEditActivity extends BankBaseActivity {

    /**
     * Request code for the assistant picker; onActivityResult matches on it but ignores the result
     * code.
     */
    private static final int REQUEST_XC_CODE = 3002;   //选择协查人

    @BindView(R.id.xcxmText)
    TextView xcxmText;
    @BindView(R.id.edtypeText)
    TextView edtypeText;
    @BindView(R.id.submitText)
    TextView submitText;
    @BindView(R.id.dcyjEdit)
    EditText dcyjEdit;


    private Credit credit;

    /**
     * Stays null until an assistant is picked; submit then falls back to the assistant already
     * stored on the Credit.
     */
    private CreditEmp xcEmp;

    /**
     * BH of the chosen quota type. It starts null and is not taken from the Credit, so a type must
     * be picked on each visit before submit passes.
     */
    private String mEdType;
    private DictData mEdTypeDictData;
    /**
     * 编辑授信意见
     *
     * @param activity
     */
    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, SurveyOpinionEditActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_survey_opinion_edit);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("编辑授信意见", true);

        // If there is no Credit, the screen toasts and finishes.
        credit = (Credit) getIntent().getSerializableExtra("item");
        if (credit != null) {
            xcxmText.setText(StringUtils.getString(credit.DC_XC_XM));
            dcyjEdit.setText(StringUtils.getString(credit.DC_SXDCYJ));
        } else {
            showToast("授信数据查询失败，请退出重试~");
            finish();
        }

        xcxmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditEmpListActivity.start(activity, credit.DC_SQJGM, REQUEST_XC_CODE);
            }
        });


        //额度类型
        edtypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the dictionary not being loaded or being empty, since it is read
                // only once at the end of init.
                if (mEdTypeDictData == null || mEdTypeDictData.getNames().length == 0) {
                    showToast("暂无额度类型");
                    return;
                }
                selectWheel(mEdTypeDictData.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        edtypeText.setText(item);
                        // The wheel position indexes getList(), so getNames() and getList() must
                        // share the same order for the shown name to match the BH that is sent.
                        mEdType = mEdTypeDictData.getList().get(position).BH;

                    }
                });
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCreditResultUpdateRequest(credit.SEARIALNO);
            }
        });

        // Read only once, here; if it is null at this point, the picker keeps toasting until the
        // screen is reopened.
        mEdTypeDictData = DictManager.get().getDictData2("SX_EDTYPE");
    }



    /**
     * 发送信贷审批结论更新
     */
    private void doCreditResultUpdateRequest(String SEARIALNO) {
        CreditResultUpdateBody body = new CreditResultUpdateBody();
        body.SEARIALNO = SEARIALNO;

        // Checks run in order (quota type, assistant name, opinion text), and the first failure
        // toasts and returns before any request is sent.
        if (TextUtils.isEmpty(mEdType)) {
            showToast("请选择额度类型");
            return;
        }

        // Tests the displayed name, which comes from the Credit or from a pick, rather than xcEmp
        // itself.
        if (TextUtils.isEmpty(xcxmText.getText().toString())) {
            showToast("请选择协查人");
            return;
        }

        String dcyjString = dcyjEdit.getText().toString().trim();
        if (TextUtils.isEmpty(dcyjString)) {
            showToast("请填写调查意见");
            return;
        }
        // Example: with no new pick, the Credit's existing DC_XC_YGH and DC_XC_XM are sent
        // unchanged.
        if (xcEmp == null) {
            body.DC_XC_YGH = credit.DC_XC_YGH;
            body.DC_XC_XM = credit.DC_XC_XM;
        } else {
            body.DC_XC_YGH = xcEmp.YGH;
            body.DC_XC_XM = xcEmp.XM;
        }

        body.DC_EDTYPE = mEdType;
        body.DC_SXDCYJ = dcyjString;
        // VERSION is sent back as the string form of the Credit's own value.
        body.VERSION = String.valueOf(credit.VERSION);

        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCreditResult(body))
            .subscribe(new ApiSubcriber<SxBooleanResult>() {

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onNext(Object result) {
                    dismissProgressDialog();
                    SxBooleanResult model = (SxBooleanResult) result;
                    // Success requires code 0 with isSuccess true. Code 0 with false shows a
                    // generic save failure, any other code shows the server's desc, and a null
                    // model toasts MSG_ERROR.
                    if (model != null) {
                        if (model.getCode() == 0) {
                            if (model.getData().isSuccess()) {
                                showSubmitSuccessDialog();
                            } else {
                                showTipDialog( "保存失败，请稍后重试！");
                            }
                        } else {
                            showTipDialog( "" + model.getDesc());
                        }
                    } else {
                        showToast(MSG_ERROR);
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
    }

    private void showSubmitSuccessDialog() {
        new PromptDialog(activity, "保存成功",
            (dialog, isOK) -> {
                dialog.dismiss();
                // Only a positive answer writes the edits into the Credit and posts event 293
                // carrying it under "credit". The screen finishes either way.
                if (isOK) {
                    NotifyEvent event = new NotifyEvent(293);
                    Bundle bundle = new Bundle();
                    if (xcEmp != null) {
                        credit.DC_XC_YGH = xcEmp.YGH;
                        credit.DC_XC_XM = xcEmp.XM;
                    }
                    credit.DC_EDTYPE = mEdType;
                    credit.DC_SXDCYJ = dcyjEdit.getText().toString().trim();
                    bundle.putSerializable("credit", credit);
                    event.setData(bundle);
                    EventBus.getDefault().post(event);
                }
                SurveyOpinionEditActivity.this.finish();
            }).setSingleButton("确定").setTitle("提示").show();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, or without an "item", leaves the previous choice unchanged, so
        // leaving the picker keeps the current assistant.
        if (requestCode == REQUEST_XC_CODE && data != null) {
            CreditEmp item = (CreditEmp) data.getSerializableExtra("item");
            if (item != null) {
                xcxmText.setText(item.XM);
                xcEmp = item;
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when the user confirms.
        new PromptDialog(activity, "确定放弃编辑授信意见吗？",
            (dialog, isOK) -> {
                dialog.dismiss();
                if (isOK) {
                    finish();
                }
            }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
