package com.caldelor.bank.v8.aip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.aip.entity.AipApplyAddBody;
import com.caldelor.bank.v8.V8Subscriber;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增离柜业务申请 (addAipApply); posts 353 so the list reloads.
 */
public class AipApplyAddActivity extends BankBaseActivity {

    private EditText nameEdit, certEdit, duebillEdit, numEdit;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AipApplyAddActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_aip_apply_add);
        initBackTitle("新增申请", true);
        nameEdit = findViewById(R.id.nameEdit);
        certEdit = findViewById(R.id.certEdit);
        duebillEdit = findViewById(R.id.duebillEdit);
        numEdit = findViewById(R.id.numEdit);
        findViewById(R.id.saveText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddAipApplyRequest();
            }
        });
    }

    private void doAddAipApplyRequest() {
        AipApplyAddBody body = new AipApplyAddBody();
        body.CUSTOMERNAME = nameEdit.getText().toString().trim();
        body.CERTID = certEdit.getText().toString().trim();
        body.DUEBILLNO = duebillEdit.getText().toString().trim();
        body.APPLYNUM = numEdit.getText().toString().trim();
        if (TextUtils.isEmpty(body.CUSTOMERNAME) || TextUtils.isEmpty(body.CERTID)) {
            showToast("请输入客户名称和证件号码");
            return;
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addAipApply(body)).subscribe(new V8Subscriber<StringResult>(this) {
            @Override
            protected void onSuccess(StringResult result) {
                showToast("申请成功");
                EventBus.getDefault().post(new NotifyEvent(353));
                finish();
            }
        });
    }
}
