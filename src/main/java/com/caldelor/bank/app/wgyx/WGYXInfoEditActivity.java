/*
 * Edits a single text value and sends it back to the caller. start passes the current value and a
 * title. initView puts the title into the page heading and the input hint and fills the input with
 * the current value. "完成" returns the edited text as the result under the same "editInfo" key.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

/**
 * 修改信息
 */
public class WGYXInfoEditActivity extends BankBaseActivity {

    /**
     * The result comes back in onActivityResult with this requestCode, under the same "editInfo"
     * key that is used here.
     */
    public static void start(Activity activity, String editInfo, int requestCode, String title) {
        Intent intent = new Intent(activity, WGYXInfoEditActivity.class);
        intent.putExtra("editInfo", editInfo);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.editText)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_info_edit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        final String title = getIntent().getStringExtra("title");
        // Without a title extra, string concatenation produces "修改null" here and "请输入null" in the
        // hint.
        initBackTitle("修改" + title, true).setRightText("完成").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is returned without any check, so an empty field comes back as an empty
                // string.
                intent.putExtra("editInfo", editText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        String editInfo = getIntent().getStringExtra("editInfo");
        // The input starts with the caller's current value, so pressing "完成" without typing
        // returns it unchanged.
        editText.setText(editInfo);
        editText.setHint("请输入" + title);
    }
}
