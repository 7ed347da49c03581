/*
 * Lets the user pick an employee by first choosing an organization. On creation it requests all
 * organizations; when they arrive, the employees of the first one load automatically, and tapping
 * any organization reloads the employee list for its JGM. Tapping an employee returns it as the
 * "item" extra with RESULT_OK and finishes, so callers start it through startForResult and read
 * the result in onActivityResult. Both lists belong to this activity and are shared with their
 * adapters, which are refreshed after each clear-and-fill.
 */
package com.caldelor.bank.app.inspection;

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
import com.caldelor.bank.app.common.entity.OrganizationItemListData;
import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.inspection.adapter.InspectEmployeeListAdapter;
import com.caldelor.bank.app.inspection.adapter.InspectOrganizationListAdapter;
import com.caldelor.bank.app.inspection.entity.InspectOrganizationListQueryBody;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditEmpListData;
import com.caldelor.bank.app.sx.entity.CreditEmpListQueryBody;
import com.caldelor.bank.app.sx.entity.CreditEmpListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectOrganizationListActivity extends BankBaseActivity {

    @BindView(R.id.rvOrganization)
    RecyclerView rvOrganization;
    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;

    private List<OrganizationItem> organizationList;//机构表
    private InspectOrganizationListAdapter organizationAdapter;

    private List<CreditEmp> empList;//员工表
    private InspectEmployeeListAdapter employeeAdapter;

    /**
     * The requestCode is passed through so the caller can match the returned employee in its
     * onActivityResult.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, InspectOrganizationListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_organization);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The lists and adapters are created before the organization request starts, so the response
     * fills lists the adapters already hold.
     */
    private void init() {
        initBackTitle("选择机构", true);
        organizationList = new ArrayList<>();
        empList = new ArrayList<>();
        organizationAdapter = new InspectOrganizationListAdapter(this, organizationList);
        employeeAdapter = new InspectEmployeeListAdapter(this, empList);
        rvOrganization.setLayoutManager(new LinearLayoutManager(this));
        rvOrganization.setAdapter(organizationAdapter);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(employeeAdapter);
        doGetOrganizationItemListRequest();
        organizationAdapter.setOnItemClickListener(new InspectOrganizationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped organization's JGM becomes the employee query key; the shown
                // employees are replaced when that response arrives.
                String deptId = organizationList.get(position).JGM;
                doGetCreditEmpListRequest(deptId);
            }
        });
        employeeAdapter.setOnItemClickListener(new InspectEmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The element is cast to Serializable for the extra, which throws
                // ClassCastException at runtime if CreditEmp does not implement it.
                intent.putExtra("item", (Serializable) empList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    /**
     * On success it replaces the employee list through setData. On failure it shows the inner
     * message, or the outer description when the data wrapper is null, and leaves the current
     * employees in place.
     */
    private void doGetCreditEmpListRequest(String deptId) {
        showProgressDialog();
        CreditEmpListQueryBody body = new CreditEmpListQueryBody();
        body.JGM = deptId;
        ObservableDecorator.decorate(RequestClient.get().getCreditEmpList(body)).subscribe(new ApiSubcriber<CreditEmpListResult>() {
            @Override
            public void onResult(CreditEmpListResult result) {
                dismissProgressDialog();
                CreditEmpListData responseData = result.getData();
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        setData(responseData.getData());
                    } else {
                        showToast(responseData.getMsg());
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

    /**
     * Clears before adding, so a null list empties the employee view instead of keeping the
     * previous organization's staff.
     */
    private void setData(List<CreditEmp> list) {
        empList.clear();
        if(list != null) {
            empList.addAll(list);
        }
        employeeAdapter.notifyDataSetChanged();
    }

    /**
     * Queries with TYPE "ALL"; on success setOrganizationData fills the list and starts the first
     * employee request.
     */
    private void doGetOrganizationItemListRequest() {
        showProgressDialog();
        InspectOrganizationListQueryBody body = new InspectOrganizationListQueryBody();
        body.TYPE = "ALL";
        ObservableDecorator.decorate(RequestClient.get().getOrganizationItemList(body)).subscribe(new ApiSubcriber<OrganizationItemListResult>() {
            @Override
            public void onResult(OrganizationItemListResult result) {
                dismissProgressDialog();
                OrganizationItemListData responseData = result.getData();
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        setOrganizationData(responseData);
                    } else {
                        showToast(responseData.getMsg());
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

    /**
     * Example: if the first organization's JGM is "A1", employees for "A1" are requested. An empty
     * list or a blank first JGM sends no employee request and leaves the employee list as it was.
     */
    private void setOrganizationData(OrganizationItemListData responseData) {
        organizationList.clear();
        if (responseData != null && responseData.getData() != null) {
            // A null list from the server leaves the organization list empty.
            organizationList.addAll(responseData.getData());
        }
        organizationAdapter.notifyDataSetChanged();
        //默认加载第一个机构下面的员工
        if (organizationList != null && !organizationList.isEmpty()) {
            String orgId = organizationList.get(0).JGM;
            if (!StringUtils.isEmpty(orgId)) {
                doGetCreditEmpListRequest(orgId);
            }
        }
    }
}
