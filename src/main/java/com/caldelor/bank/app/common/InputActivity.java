package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

/**
 * 文本输入界面，确定后以 "content" 返回 RESULT_OK
 */
public class InputActivity extends BankBaseActivity {

    private EditText contentEdit;

    public static void start(Activity activity, String title, String hint, String content, int requestCode) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_input);

        final String hint = getIntent().getStringExtra("hint");
        contentEdit = findViewById(R.id.contentEdit);
        contentEdit.setHint(hint);
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
            contentEdit.setSelection(content.length());
        }

        initBackTitle(getIntent().getStringExtra("title"), true)
                .setRightText("确定")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = contentEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            showToast(hint);
                            return;
                        }
                        setResult(RESULT_OK, new Intent().putExtra("content", text));
                        finish();
                    }
                });
    }
}
