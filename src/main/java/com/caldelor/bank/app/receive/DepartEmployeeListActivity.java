/*
 * Lets the user pick employees and hands the picks back to the caller. startForResult opens the
 * screen. init builds the list and its adapter, then getDepartEmpPage fetches the employees for
 * the login user's JGM, and setData refills the shared empList. Each tap toggles an employee's
 * selected flag, except on the login user's own entry. The confirm button returns every selected
 * employee as the "EMPLOYEE_LIST" extra with RESULT_OK.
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
import com.caldelor.bank.app.receive.adapter.DepartEmployeeListAdapter;
import com.caldelor.bank.app.receive.entity.DepartEmployeeBody;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门员工选择列表
 */

public class DepartEmployeeListActivity extends BankBaseActivity {
    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;

    /**
     * Backing list for the adapter; init replaces it once before the adapter is built, and after
     * that it is only changed in place.
     */
    private List<Employee> empList = new ArrayList<>();
    /**
     * Filled only when confirm is pressed, just before it is sent back to the caller.
     */
    private ArrayList<Employee> selectedEmpList = new ArrayList<>();
    private DepartEmployeeListAdapter employeeAdapter;
    /**
     * The employee tapped last; its selected flag is flipped on the same object that stays in
     * empList.
     */
    private Employee item;

    /**
     * The caller gets the selection in onActivityResult under the requestCode it passes here.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DepartEmployeeListActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_depart_employee_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("选择移交责任人", true).setRightText("确定").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects each entry whose selected flag is set; with nothing selected, an empty
                // list is still returned with RESULT_OK.
                for (Employee e : empList) {
                    if (e.selected) {
                        selectedEmpList.add(e);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("EMPLOYEE_LIST", selectedEmpList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // The adapter must receive this same list object, because setData later clears and refills
        // it instead of assigning a new one.
        empList = new ArrayList();
        employeeAdapter = new DepartEmployeeListAdapter(this, (ArrayList) empList);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(employeeAdapter);
        // Read once, here, for the click listener, which compares each tapped entry's YGH against
        // it.
        final String loginYGH = SharedData.get().getLoginUser().getUserInfo().YGH;
        getDepartEmpPage();
        employeeAdapter.setOnItemClickListener(new DepartEmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the login user's own entry only shows a toast; any other entry has its
                // selected flag flipped, and the whole list is redrawn.
                item = empList.get(position);
                if (item.YGH.equals(loginYGH)) {
                    showToast("不能选择自己哦！");
                } else {
                    item.selected = !item.selected;
                    empList.set(position, item);
                    employeeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void getDepartEmpPage() {
        showProgressDialog();
        String jgm = SharedData.get().getLoginUser().getUserInfo().JGM;
        DepartEmployeeBody body = new DepartEmployeeBody();
        body.JGM = jgm;
        // The request is limited to the login user's JGM and carries IS_FLAG "1".
        body.IS_FLAG = "1";
        ObservableDecorator.decorate(RequestClient.get().getDepartEmpPage(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<Employee>>() {
            @Override
            public void onResult(ReceiveBaseResponse<Employee> response) {
                dismissProgressDialog();
                ReceiveBaseResponseData<Employee> data = response.getData();
                // A missing data part shows the outer description; a failed data part shows its
                // own message; in both cases the list stays as it was.
                if (null != data) {
                    if (data.isSuccess()) {
                        List<Employee> employees = data.getRows();
                        setData(employees);
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(response.getDesc());

                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Clears the list first, so a null list of rows empties the screen rather than keeping the old
     * entries.
     */
    private void setData(List<Employee> list) {
        empList.clear();
        if (list != null) empList.addAll(list);

        employeeAdapter.notifyDataSetChanged();
    }


}
