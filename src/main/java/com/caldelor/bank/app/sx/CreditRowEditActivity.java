package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

/**
 * 授信申请下一条记录（担保、资产负债）的新增/修改/删除；成功后发送列表的刷新码并关闭
 */
public abstract class CreditRowEditActivity extends BankBaseActivity {
    private final int refreshCode;

    CreditRowEditActivity(int refreshCode) {
        this.refreshCode = refreshCode;
    }

    abstract void save();

    /**
     * 已有记录（deleteId 不为空）：“更新”并可删除（先确认）；新增：“保存”
     */
    void initButtons(String deleteId, String deletePrompt, Func1<SxCreditDeleteBody, Observable<SxBooleanResult>> delete) {
        TextView deleteText = findViewById(R.id.deleteText);
        TextView saveText = findViewById(R.id.saveText);
        if (deleteId != null) {
            saveText.setText("更新");
            deleteText.setOnClickListener(v -> new PromptDialog(activity, deletePrompt, (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    SxCreditDeleteBody body = new SxCreditDeleteBody();
                    body.ID = deleteId;
                    submit(delete.call(body), "删除成功");
                }
            }).setTitle("提示").show());
        } else {
            deleteText.setVisibility(View.GONE);
            saveText.setText("保存");
        }
        saveText.setOnClickListener(v -> save());
    }

    void submit(Observable<SxBooleanResult> request, final String okMsg) {
        showProgressDialog();
        ObservableDecorator.decorate(request).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                if (result.getData() != null) {
                    if (result.getData().isSuccess()) {
                        showToast(okMsg);
                        EventBus.getDefault().post(new NotifyEvent(refreshCode));
                        finish();
                    } else {
                        showToast(result.getData().getMsg());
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
}
