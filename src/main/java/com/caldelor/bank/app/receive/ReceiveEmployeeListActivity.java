/*
 * Lets the user pick an approver and returns the choice to the caller. startForResult passes two
 * codes, which init sends in a request body. The employees that come back fill empList, the same
 * list the adapter was built on. Tapping a row returns that employee under the "item" extra with
 * RESULT_OK, unless the row's YGH equals the logged-in user's YGH, which only shows a toast.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.inspection.adapter.InspectEmployeeListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveApproverBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class ReceiveEmployeeListActivity extends BankBaseActivity {
    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;

    private List<OrganizationItem> organizationList;
    /**
     * This is the same instance the adapter shows, so setData changes it in place and then
     * notifies the adapter.
     */
    private List<CreditEmp> empList;

    private InspectEmployeeListAdapter employeeAdapter;
    private CreditEmp item;

    /**
     * The request code comes back in the calling activity's onActivityResult, together with the
     * chosen employee.
     */
    public static void startForResult(Activity activity, String lxCode, String valCode, int requestCode) {
        Intent intent = new Intent(activity, ReceiveEmployeeListActivity.class);
        intent.putExtra("LX_CODE", lxCode);
        intent.putExtra("VAL_CODE", valCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_employee_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("选择审批人", true);

        String lxCode = getIntent().getStringExtra("LX_CODE");
        String valCode = getIntent().getStringExtra("VAL_CODE");

        organizationList = new ArrayList<>();
        empList = new ArrayList<>();

        employeeAdapter = new InspectEmployeeListAdapter(this, empList);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(employeeAdapter);

        // Read once before the request and captured by the click listener.
        String YGH = SharedData.get().getLoginUser().getUserInfo().YGH;
        getAuditEmplist(lxCode, valCode);

        employeeAdapter.setOnItemClickListener(new InspectEmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                item = empList.get(position);
                // Picking oneself keeps the screen open and shows a toast.
                if (item.YGH.equals(YGH)){
                    showToast("不能选择自己哦！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("item", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Both onCompleted and onResult dismiss the progress dialog shown here.
     */
    private void getAuditEmplist(String lxCode, String valCode) {
        showProgressDialog();
        ReceiveApproverBody body = new ReceiveApproverBody();
        body.LX_CODE = lxCode;
        body.VAL_CODE = valCode;
        ObservableDecorator.decorate(RequestClient.get().getAuditEmplist(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<CreditEmp>>>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onResult(ReceiveBaseResponse<List<CreditEmp>> response) {
                // The reply is nested. If there is no inner data, the outer desc is shown. An
                // inner failure shows the inner message, and only an inner success replaces the
                // list.
                dismissProgressDialog();
                ReceiveBaseResponseData<List<CreditEmp>> result = response.getData();
                if (result != null) {
                    if (result.isSuccess()) {
                        setData(result.getData());
                    } else {
                        showToast(result.getMsg());
                    }
                } else {
                    showToast(response.getDesc());
                }
            }
        });
    }

    /**
     * A null list leaves the screen empty rather than keeping the old rows.
     */
    private void setData(List<CreditEmp> items) {
        empList.clear();
        if (items != null) {
            empList.addAll(items);
        }
        employeeAdapter.notifyDataSetChanged();
    }

}
