/*
 * Shows one application record passed in through the intent, lets the user finish up to three
 * pending checks, and submits, postpones or cancels the record through RequestClient. init fills
 * the read-only rows and turns each pending check (ID card, loan receipt, face) into a clickable
 * row that opens AipApplyVerifyActivity with request code 1021, 1022 or 1023. onActivityResult
 * stores each returned AipApplyParam in slot 0, 1 or 2 of params, and doSubmitAipApplyRequest
 * checks those slots before sending them. Each successful request ends in showSuccessDialog, which
 * closes the screen. isSubmit, set when any check is pending, controls both the submit button and
 * the prompt shown on back.
 */
package com.caldelor.bank.v8.aip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.aip.entity.AipApply;
import com.caldelor.bank.v8.aip.entity.AipApplyBody;
import com.caldelor.bank.v8.aip.entity.AipApplyParam;
import com.caldelor.bank.v8.aip.entity.AipApplySubmitBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AipApplyInfoActivity extends BankBaseActivity {
    @BindView(R.id.idText)
    TextView idText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.zjhText)
    TextView zjhText;
    @BindView(R.id.sqedText)
    TextView sqedText;
    @BindView(R.id.sljgText)
    TextView sljgText;
    @BindView(R.id.slsjText)
    TextView slsjText;
    @BindView(R.id.slrText)
    TextView slrText;
    @BindView(R.id.zjsbText)
    TextView zjsbText;
    @BindView(R.id.jkjjText)
    TextView jkjjText;
    @BindView(R.id.faceText)
    TextView faceText;
    @BindView(R.id.submitText)
    TextView submitText;

    /**
     * Record read from the "item" extra in init; if the extra is missing it stays null and the
     * rows are left unfilled.
     */
    AipApply mAipApply;
    /**
     * True when at least one of the three checks is still pending; it decides whether submit is
     * visible and whether back asks for confirmation.
     */
    private boolean isSubmit = false;

    /**
     * Fixed-order slots: 0 for the ID card, 1 for the loan receipt, 2 for the face check. init
     * fills them with placeholders, onActivityResult replaces them, and submit sends the whole
     * list.
     */
    private List<AipApplyParam> params = new ArrayList<AipApplyParam>();

    /**
     * Stores the record under the "item" key, which init reads back with getSerializableExtra.
     */
    public static void start(Activity activity, AipApply apply) {
        Intent intent = new Intent(activity, AipApplyInfoActivity.class);
        intent.putExtra("item", apply);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_aip_apply_info);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because init writes to the bound views.
        init();
    }

    private void init() {
        initBackTitle("离柜业务", true);

        mAipApply = (AipApply) getIntent().getSerializableExtra("item");
        if (mAipApply != null) {
            // One arrow drawable is shared as the right-hand icon of every pending row. setBounds
            // is required because setCompoundDrawables draws using the drawable's current bounds.
            Drawable nav_up = getResources().getDrawable(R.drawable.list_arrow_nor);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

            idText.setText(StringUtils.getString(mAipApply.SERIALNO)); // 申请号
            nameText.setText(StringUtils.getString(mAipApply.CUSTOMERNAME)); // 用户姓名
            zjhText.setText(StringUtils.getHideIDNumber(mAipApply.CERTID)); // 证件号
            sqedText.setText(StringUtils.getString(mAipApply.APPLYNUM) + "元"); // 申请额度
            sljgText.setText(StringUtils.getString(mAipApply.ORGNAME)); // 受理机构
            slsjText.setText(StringUtils.getString(mAipApply.INPUTDATE)); // 受理日期
            slrText.setText(StringUtils.getString(mAipApply.USERNAME)); // 受理人

            // Only the exact value "0" counts as not yet checked. Any other value, including null,
            // shows the row as done and leaves it without a click listener. For example,
            // IDCARDCHECK "1" gives "已识别校验".
            if ("0".equals(mAipApply.IDCARDCHECK)) { // 身份是否校验
                zjsbText.setText("");
                zjsbText.setHint("点击识别验证身份证件信息");
                zjsbText.setCompoundDrawables(null, null, nav_up, null);
                zjsbText.setOnClickListener(listener);

                isSubmit = true;
            } else {
                zjsbText.setText("已识别校验");
            }

            // The receipt is pending only when DUEBILLNO equals the literal "未提交申请". Any other
            // value is shown as the receipt number itself.
            if ("未提交申请".equals(mAipApply.DUEBILLNO)) {//借据编号
                jkjjText.setText("");
                jkjjText.setHint("点击识别验证借款借据信息");
                jkjjText.setCompoundDrawables(null, null, nav_up, null);
                jkjjText.setOnClickListener(listener);

                isSubmit = true;
            } else {
                jkjjText.setText(StringUtils.getString(mAipApply.DUEBILLNO));
            }

            if ("0".equals(mAipApply.FACELIVECHECK)) {//是否已经人脸识别
                faceText.setText("");
                faceText.setHint("点击识别验证客户人脸信息");
                faceText.setCompoundDrawables(null, null, nav_up, null);
                faceText.setOnClickListener(listener);

                isSubmit = true;
            } else {
                faceText.setText("已识别校验");
            }

            // If all three checks are already done, submit is hidden and back closes the screen
            // without a prompt.
            submitText.setVisibility(isSubmit ? View.VISIBLE : View.GONE);
        }

        // The placeholders are added even when mAipApply is null, so params always holds three
        // entries and set(0..2) in onActivityResult cannot go out of range.
        params.add(new AipApplyParam());
        params.add(new AipApplyParam());
        params.add(new AipApplyParam());
    }


    /**
     * Delay and cancel go through a confirmation dialog, using op 1 and op 2. Submit is sent
     * straight to validation.
     */
    @OnClick({R.id.submitText, R.id.delayText, R.id.cancelText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.submitText: // 提交
                doSubmitAipApplyRequest();
                break;
            case R.id.delayText: // 推迟
                showAipApplyDialog(mAipApply.SERIALNO, 1, "确定推迟该离柜业务吗？");
                break;
            case R.id.cancelText: // 取消
                showAipApplyDialog(mAipApply.SERIALNO, 2, "确定取消该离柜业务吗？");
                break;
            default:
                break;
        }
    }

    /**
     * Attached only to pending rows, so tapping a row that is already checked does nothing. The
     * request code tells onActivityResult which slot to fill.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.zjsbText) { // 证件识别
                AipApplyVerifyActivity.start(activity, mAipApply, 1021);
            } else if (v.getId() == R.id.jkjjText) { // 借款借据
                AipApplyVerifyActivity.start(activity, mAipApply, 1022);
            } else if (v.getId() == R.id.faceText) { // 人脸识别
                AipApplyVerifyActivity.start(activity, mAipApply, 1023);
            }
        }
    };


    /**
     * Accepts only RESULT_OK. A cancelled verification leaves its placeholder and the row's hint
     * unchanged. Request codes map to slots as 1021 to 0, 1022 to 1 and 1023 to 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            zjsbText.setText("已识别认证");
            AipApplyParam param = (AipApplyParam) data.getSerializableExtra("result");
            params.set(0, param);
        } else if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            jkjjText.setText("已识别认证");
            AipApplyParam param = (AipApplyParam) data.getSerializableExtra("result");
            params.set(1, param);
        } else if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            faceText.setText("已识别认证");
            AipApplyParam param = (AipApplyParam) data.getSerializableExtra("result");
            params.set(2, param);
        }
    }


    /**
     * Runs the request only when the user confirms. An op other than 1 or 2 just closes the
     * dialog.
     */
    private void showAipApplyDialog(String serialno, int op, String message) {
        PromptDialog dialog = new PromptDialog(activity, message, (dialog1, confirm) -> {
            dialog1.dismiss();
                    if (confirm) {
                        if (op == 1) { // 推迟
                            doAipApplyDelayRequest(serialno);
                        } else if (op == 2) { // 取消
                            doAipApplyCancelRequest(serialno);
                        }
                    }
                }
        ).setTitle("提示");
        dialog.show();
    }


    /**
     * Same flow as cancel: progress is shown, success opens the closing dialog, and onCompleted
     * hides the progress.
     */
    private void doAipApplyDelayRequest(String serNo) {
        showProgressDialog();
        AipApplyBody body = new AipApplyBody(serNo);
        ObservableDecorator.decorate(RequestClient.get().delayAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                showSuccessDialog("推迟成功");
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

    private void doAipApplyCancelRequest(String serNo) {
        showProgressDialog();
        AipApplyBody body = new AipApplyBody(serNo);
        ObservableDecorator.decorate(RequestClient.get().cancelAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                showSuccessDialog("取消成功");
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
     * finish() runs whichever button closes the dialog. NotifyEvent(352) is posted only when the
     * user confirms.
     */
    private void showSuccessDialog(String message) {
        PromptDialog dialog = new PromptDialog(activity, message, (dialog1, confirm) -> {
            dialog1.dismiss();
                    if (confirm) {
                        EventBus.getDefault().post(new NotifyEvent(352));
                    }
                    finish();
                }
        ).setSingleButton("确定").setTitle("提示");
        dialog.show();
    }

    private void doSubmitAipApplyRequest() {
        if (params.size() != 3) {
            showToast("请按顺序完成身份证、借据和人脸识别验证");
            return;
        }
        // -1 means every required slot is filled. Otherwise it holds the first incomplete index,
        // so the toast names the earliest missing check.
        int flag = -1;
        for (int i = 0; i < params.size(); i++) {
            // Slots for checks already done on the server keep empty placeholders and are not
            // required here, since their rows cannot be opened on this screen.
            boolean doneOnServer = (i == 0 && !"0".equals(mAipApply.IDCARDCHECK))
                    || (i == 1 && !"未提交申请".equals(mAipApply.DUEBILLNO))
                    || (i == 2 && !"0".equals(mAipApply.FACELIVECHECK));
            if (doneOnServer) {
                continue;
            }
            // A slot counts as complete only when detect, fileid and result are all non-empty. For
            // example, if the face check is pending and slot 2 still holds its placeholder, flag
            // becomes 2 and the face toast is shown.
            if (TextUtils.isEmpty(params.get(i).detect) || TextUtils.isEmpty(params.get(i).fileid) || TextUtils.isEmpty(params.get(i).result)) {
                flag = i;
                break;
            }
        }
        if (flag == 0) {
            showToast("请识别验证身份证件信息");
            return;
        } else if (flag == 1) {
            showToast("请识别验证借款借据信息");
            return;
        } else if (flag == 2) {
            showToast("请识别验证客户人脸信息");
            return;
        }

        showProgressDialog();
        // The full list is sent, including the empty placeholders for checks that the server
        // already has.
        AipApplySubmitBody body = new AipApplySubmitBody();
        body.serialno = mAipApply.SERIALNO;
        body.objectType = "AipApply";
        body.params = params;

        ObservableDecorator.decorate(RequestClient.get().submitAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                showSuccessDialog("提交成功");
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

    @Override
    public void onBackPressed() {
        // Asks before leaving only while a check is pending. Dismissing the prompt without
        // confirming keeps the screen open.
        if (isSubmit) {
            PromptDialog dialog = new PromptDialog(activity, "确定放弃离柜业务编辑吗？", (dialog1, confirm) -> {
                dialog1.dismiss();
                        if (confirm) {
                            finish();
                        }
                    }
            ).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示");
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
