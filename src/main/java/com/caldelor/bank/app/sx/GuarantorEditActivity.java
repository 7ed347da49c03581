package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Guarantor;
import com.caldelor.bank.app.sx.entity.GuaratorSubmitBody;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

/**
 * 担保信息新增/修改/删除；成功后发送 279 刷新担保列表
 */
public class GuarantorEditActivity extends CreditRowEditActivity {
    private static final String[] WHSX = new String[]{"否", "是"};

    private TextView nameText, certIdText, relationText, dbtypeText, whsxText;
    private EditText phoneEdit, zwEdit, nsrEdit, jzcEdit, bzEdit;

    private String serialNo;
    private Guarantor guarantor;
    private Customer customer;
    private String relationVal, dbTypeVal, whsxVal;

    public GuarantorEditActivity() {
        super(279);
    }

    public static void start(Activity activity, String serialNo, Guarantor item) {
        Intent intent = new Intent(activity, GuarantorEditActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_guarantor_edit);
        initBackTitle("编辑担保信息", true);
        nameText = findViewById(R.id.nameText);
        certIdText = findViewById(R.id.certIdText);
        relationText = findViewById(R.id.relationText);
        dbtypeText = findViewById(R.id.dbtypeText);
        whsxText = findViewById(R.id.whsxText);
        phoneEdit = findViewById(R.id.phoneEdit);
        zwEdit = findViewById(R.id.zwEdit);
        nsrEdit = findViewById(R.id.nsrEdit);
        jzcEdit = findViewById(R.id.jzcEdit);
        bzEdit = findViewById(R.id.bzEdit);

        serialNo = getIntent().getStringExtra("serialNo");
        guarantor = (Guarantor) getIntent().getSerializableExtra("item");
        if (guarantor != null) {
            customer = new Customer();
            customer.ID = guarantor.KHID;
            customer.KHH = guarantor.KHH;
            customer.KHMC = guarantor.KHMC;
            // Guarantor keeps the relation as an int code starting at 1; the body sends it as text.
            relationVal = String.valueOf(guarantor.DB_YJKRGX);
            dbTypeVal = guarantor.DB_TYPE;
            whsxVal = guarantor.DB_WHSX;
            nameText.setText(StringUtils.getString(guarantor.KHMC));
            certIdText.setText(StringUtils.getString(guarantor.KHH));
            String[] relations = DictManager.get().getRelations();
            if (guarantor.DB_YJKRGX > 0 && guarantor.DB_YJKRGX <= relations.length) {
                relationText.setText(relations[guarantor.DB_YJKRGX - 1]);
            }
            dbtypeText.setText(guarantor.getDbTypeVal());
            whsxText.setText("1".equals(whsxVal) ? WHSX[1] : "0".equals(whsxVal) ? WHSX[0] : "");
            phoneEdit.setText(StringUtils.getString(guarantor.DB_TEL));
            zwEdit.setText(StringUtils.getString(guarantor.DB_ZYYWYZW));
            nsrEdit.setText(StringUtils.getString(guarantor.DB_NSR));
            jzcEdit.setText(StringUtils.getString(guarantor.DB_JZC));
            bzEdit.setText(StringUtils.getString(guarantor.DB_REMARK));
        }
        initButtons(guarantor == null ? null : guarantor.ID, "确认删除该担保信息吗？", RequestClient.get()::deleteCreditGuarantor);
        nameText.setOnClickListener(v -> CustomerSearchActivity.start(activity, true));
        relationText.setOnClickListener(v -> selectWheel(DictManager.get().getRelations(), (index, item) -> {
            relationText.setText(item);
            relationVal = String.valueOf(index + 1);
        }));
        dbtypeText.setOnClickListener(v -> selectWheel(Guarantor.dbTypeValues, (index, item) -> {
            dbtypeText.setText(item);
            dbTypeVal = String.valueOf(index + 1);
        }));
        whsxText.setOnClickListener(v -> selectWheel(WHSX, (index, item) -> {
            whsxText.setText(item);
            whsxVal = String.valueOf(index);
        }));
    }

    @Override
    void save() {
        String phone = phoneEdit.getText().toString().trim();
        if (customer == null) {
            showToast("请选择担保人");
            return;
        }
        if (TextUtils.isEmpty(dbTypeVal)) {
            showToast("请选择担保类型");
            return;
        }
        if (TextUtils.isEmpty(relationVal)) {
            showToast("请选择与借款人关系");
            return;
        }
        if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            showToast("请输入担保人有效手机号码");
            return;
        }
        GuaratorSubmitBody body = new GuaratorSubmitBody();
        body.SEARIALNO = serialNo;
        body.KHMC = customer.KHMC;
        body.KHH = customer.KHH;
        body.KHID = customer.ID;
        body.DB_TYPE = dbTypeVal;
        body.DB_YJKRGX = relationVal;
        body.DB_WHSX = whsxVal;
        body.DB_TEL = phone;
        body.DB_ZYYWYZW = zwEdit.getText().toString().trim();
        body.DB_NSR = nsrEdit.getText().toString().trim();
        body.DB_JZC = jzcEdit.getText().toString().trim();
        body.DB_REMARK = bzEdit.getText().toString().trim();
        if (guarantor == null) {
            submit(RequestClient.get().addCreditGuarantor(body), "保存成功");
        } else {
            body.ID = guarantor.ID;
            body.ITEMID = guarantor.ITEMID;
            body.VERSION = guarantor.VERSION;
            submit(RequestClient.get().updateCreditGuarantor(body), "更新成功");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CustomerSearchActivity.REQUEST_PICK_CODE && resultCode == RESULT_OK && data != null) {
            Customer item = (Customer) data.getSerializableExtra("item");
            if (item != null) {
                customer = item;
                nameText.setText(StringUtils.getString(item.KHMC));
                certIdText.setText(StringUtils.getString(item.KHH));
                phoneEdit.setText(StringUtils.getString(item.TEL));
            }
        }
    }
}
