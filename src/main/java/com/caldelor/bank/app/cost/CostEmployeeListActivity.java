/*
 * Shows the employees of one organization code in a list and returns the tapped one to the caller
 * as an activity result. The code arrives in the 'jgm' extra and is sent in a list request, and
 * the response fills empList, which the adapter shares, so a tap's position indexes the same data.
 * Picking the logged-in user is refused with a toast instead of returning.
 */
package com.caldelor.bank.app.cost;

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
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.inspection.adapter.InspectEmployeeListAdapter;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditEmpListQueryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门协办人员选择
 */

public class CostEmployeeListActivity extends BankBaseActivity {

    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;

    private List<OrganizationItem> organizationList;
    private List<CreditEmp> empList;
    private InspectEmployeeListAdapter employeeAdapter;
    /**
     * Last tapped employee; it is what goes back in the result's 'item' extra.
     */
    private CreditEmp item;

    /**
     * The chosen employee comes back through onActivityResult with this request code and
     * RESULT_OK.
     */
    public static void startForResult(Activity activity, String orgCode, int requestCode) {
        Intent intent = new Intent(activity, CostEmployeeListActivity.class);
        intent.putExtra("jgm", orgCode);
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

        initBackTitle("\u9009\u62e9\u90e8\u95e8\u534f\u529e\u4eba", true);


        String jgm = getIntent().getStringExtra("jgm");

        organizationList = new ArrayList<>();
        empList = new ArrayList<>();
        // The adapter gets the same list object that setData later clears and refills, so
        // notifying it is enough to show new rows.
        employeeAdapter = new InspectEmployeeListAdapter(this, empList);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(employeeAdapter);

        // The login employee number is read once here and captured by the click listener; a
        // logged-in user with user info must exist at this point.
        String loginYGH = SharedData.get().getLoginUser().getUserInfo().YGH;

        doGetCreditEmpListRequest(jgm);


        employeeAdapter.setOnItemClickListener(new InspectEmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                item = empList.get(position);
                // Example: if the tapped row's YGH equals the login's, only a toast shows and the
                // screen stays open.
                if (item.YGH.equals(loginYGH)) {
                    showToast("\u534f\u529e\u4eba\u4e0d\u80fd\u9009\u62e9\u81ea\u5df1\u54e6\uff01");
                } else {
                    Intent intent = new Intent();
                    // The employee object travels in the result intent, which this putExtra call
                    // requires to be Serializable or Parcelable.
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void doGetCreditEmpListRequest(String jgm) {
        showProgressDialog();
        CreditEmpListQueryBody body = new CreditEmpListQueryBody();
        body.JGM = jgm;
        ObservableDecorator.decorate(RequestClient.get().getCostEmployeeList(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<List<CreditEmp>>>() {
                    @Override
                    public void onResult(CostBaseResponse<List<CreditEmp>> result) {
                        dismissProgressDialog();
                        // A missing inner data shows the outer desc; an unsuccessful one shows its
                        // msg and leaves the list as it was.
                        CostBaseResponseData<List<CreditEmp>> response = result.getData();
                        if (response != null) {
                            if (response.isSuccess()) {
                                setData(response.getData());
                            } else {
                                showToast(response.getMsg());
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

    private void setData(List<CreditEmp> data) {
        empList.clear();
        // A null list empties the screen rather than keeping old rows.
        if (data != null) {
            empList.addAll(data);
        }
        employeeAdapter.notifyDataSetChanged();
    }

}
