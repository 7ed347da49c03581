package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.AssetLiab;
import com.caldelor.bank.app.sx.entity.AssetLiabSubmitBody;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

/**
 * 资产负债新增/修改/删除；成功后发送 4738 刷新资产负债列表
 */
public class CreditAssetLiabEditActivity extends CreditRowEditActivity {
    private TextView typeText;
    private EditText nameEdit, descEdit, totalEdit;

    private String serialNo;
    private AssetLiab assetLiab;
    private String typeVal;

    public CreditAssetLiabEditActivity() {
        super(4738);
    }

    public static void start(Activity activity, String serialNo, AssetLiab item) {
        Intent intent = new Intent(activity, CreditAssetLiabEditActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_assetliab_edit);
        initBackTitle("编辑资产负债", true);
        typeText = findViewById(R.id.typeText);
        nameEdit = findViewById(R.id.nameEdit);
        descEdit = findViewById(R.id.descEdit);
        totalEdit = findViewById(R.id.totalEdit);

        serialNo = getIntent().getStringExtra("serialNo");
        assetLiab = (AssetLiab) getIntent().getSerializableExtra("item");
        if (assetLiab != null) {
            typeVal = assetLiab.ZCFZ_TYPE;
            typeText.setText(StringUtils.getString(assetLiab.ZCFZ_TYPENAME));
            nameEdit.setText(StringUtils.getString(assetLiab.ZCFZ_NAME));
            descEdit.setText(StringUtils.getString(assetLiab.ZCFZ_DESC));
            totalEdit.setText(StringUtils.getString(assetLiab.ZCFZ_TOTALPRICE));
        }
        initButtons(assetLiab == null ? null : assetLiab.ID, "确认删除该资产负债信息吗？", RequestClient.get()::deleteCreditAssetLiab);
        typeText.setOnClickListener(v -> {
            final DictData typeData = DictManager.get().getDictData2("ZCFZ_TYPE");
            if (typeData.getNames().length == 0) {
                showToast("暂无资产负债类型");
                return;
            }
            selectWheel(typeData.getNames(), (index, item) -> {
                typeText.setText(item);
                typeVal = typeData.getList().get(index).BH;
            });
        });
    }

    @Override
    void save() {
        String name = nameEdit.getText().toString().trim();
        String total = totalEdit.getText().toString().trim();
        if (TextUtils.isEmpty(typeVal)) {
            showToast("请选择资产负债类型");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入资产负债名称");
            return;
        }
        if (TextUtils.isEmpty(total)) {
            showToast("请输入总价");
            return;
        }
        AssetLiabSubmitBody body = new AssetLiabSubmitBody();
        body.SEARIALNO = serialNo;
        body.ZCFZ_TYPE = typeVal;
        body.ZCFZ_NAME = name;
        body.ZCFZ_DESC = descEdit.getText().toString().trim();
        body.ZCFZ_TOTALPRICE = total;
        if (assetLiab == null) {
            submit(RequestClient.get().addCreditAssetLiab(body), "保存成功");
        } else {
            body.ID = assetLiab.ID;
            body.VERSION = assetLiab.VERSION;
            submit(RequestClient.get().updateCreditAssetLiab(body), "更新成功");
        }
    }
}
