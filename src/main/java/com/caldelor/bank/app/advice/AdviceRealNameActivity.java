package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceRealNameBody;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.net.NewRequestClient;

/**
 * 实名反馈: the proposer confirms an anonymous advice with the ID card number it was given with.
 * Posts 625 so the advice detail reloads.
 */
public class AdviceRealNameActivity extends AdviceSaveBaseActivity {

    private String adviceId;
    private EditText etIdCard;

    public static void start(Activity activity, String adviceId) {
        Intent intent = new Intent(activity, AdviceRealNameActivity.class);
        intent.putExtra("ADVICE_ID", adviceId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_real_name);
        initBackTitle("实名反馈", true);
        adviceId = getIntent().getStringExtra("ADVICE_ID");
        etIdCard = findViewById(R.id.etIdCard);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> doRealNameRequest());
    }

    private void doRealNameRequest() {
        String idCard = etIdCard.getText().toString().trim();
        if (!IdCardUtils.isIDCard(idCard)) {
            showToast("请输入正确的身份证号");
            return;
        }
        AdviceRealNameBody body = new AdviceRealNameBody();
        body.id = adviceId;
        body.auth_pswd = idCard;
        save(NewRequestClient.get().doRealNameInfo(body), "实名成功");
    }
}
