package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.adapter.AdviceEmpSelectedListAdapter;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.bank.app.advice.entity.AdviceTransferBody;
import com.caldelor.net.NewRequestClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


/**
 * 转办: hands the task to other main and assisting staff with an opinion and a planned finish date.
 * Posts 625 so the advice detail reloads.
 */
public class AdviceTransferActivity extends AdviceSaveBaseActivity {
    private static final int REQUEST_CODE_EMP_MASTER = 1;
    private static final int REQUEST_CODE_EMP_ASSIST = 2;

    private String dbId, nodeCode;
    private List<AdviceEmpInfo> masterList = new ArrayList<>();
    private List<AdviceEmpInfo> assistList = new ArrayList<>();
    private AdviceEmpSelectedListAdapter masterAdapter, assistAdapter;
    private TextView tvPlanFinishDate;
    private EditText etResultOption;

    public static void start(Activity activity, String dbId, String nodeCode) {
        Intent intent = new Intent(activity, AdviceTransferActivity.class);
        intent.putExtra("DB_ID", dbId);
        intent.putExtra("NODE_CODE", nodeCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_transfer);
        initBackTitle("转办", true);
        dbId = getIntent().getStringExtra("DB_ID");
        nodeCode = getIntent().getStringExtra("NODE_CODE");
        tvPlanFinishDate = findViewById(R.id.tvPlanFinishDate);
        etResultOption = findViewById(R.id.etResultOption);
        RecyclerView rvMaster = findViewById(R.id.rvMasterEmp);
        rvMaster.setLayoutManager(new LinearLayoutManager(this));
        masterAdapter = new AdviceEmpSelectedListAdapter(this, masterList, true);
        rvMaster.setAdapter(masterAdapter);
        RecyclerView rvAssist = findViewById(R.id.rvAssistEmp);
        rvAssist.setLayoutManager(new LinearLayoutManager(this));
        assistAdapter = new AdviceEmpSelectedListAdapter(this, assistList, true);
        rvAssist.setAdapter(assistAdapter);
        findViewById(R.id.tvMasterEmp).setOnClickListener(v -> AdviceDepartEmpListActivity.startForResult(activity, nodeCode, REQUEST_CODE_EMP_MASTER));
        findViewById(R.id.tvAssistEmp).setOnClickListener(v -> AdviceDepartEmpListActivity.startForResult(activity, nodeCode, REQUEST_CODE_EMP_ASSIST));
        tvPlanFinishDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(activity, (picker, y, m, d) -> tvPlanFinishDate.setText(String.format("%d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        findViewById(R.id.btnSubmit).setOnClickListener(v -> doSaveTransferRequest());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        List<AdviceEmpInfo> picked = (List<AdviceEmpInfo>) data.getSerializableExtra("EMPLOYEE_LIST");
        List<AdviceEmpInfo> target = requestCode == REQUEST_CODE_EMP_MASTER ? masterList : assistList;
        for (AdviceEmpInfo emp : picked) {
            boolean exists = false;
            for (AdviceEmpInfo e : target) exists |= e.ygh.equals(emp.ygh);
            if (!exists) target.add(emp);
        }
        masterAdapter.notifyDataSetChanged();
        assistAdapter.notifyDataSetChanged();
    }

    private void doSaveTransferRequest() {
        String option = etResultOption.getText().toString();
        String date = tvPlanFinishDate.getText().toString();
        if (masterList.isEmpty()) {
            showToast("请选择主办人");
            return;
        }
        for (AdviceEmpInfo master : masterList) {
            for (AdviceEmpInfo assist : assistList) {
                if (master.ygh.equals(assist.ygh)) {
                    showToast("主办人和协办人不能重复");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(option) || TextUtils.isEmpty(date)) {
            showToast("请输入必填信息");
            return;
        }
        AdviceTransferBody body = new AdviceTransferBody();
        body.db_id = dbId;
        body.result_option = option;
        body.plan_finishdate = date;
        body.is_focus = "0";
        body.masterEmpList.addAll(masterList);
        body.assistEmpList.addAll(assistList);
        save(NewRequestClient.get().doSaveAdviseTransferInfo(body), "转办成功");
    }
}
