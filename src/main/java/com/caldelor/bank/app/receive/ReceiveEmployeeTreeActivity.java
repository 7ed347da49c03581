package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.DepartEmployeeListAdapter;
import com.caldelor.bank.app.receive.entity.Depart;
import com.caldelor.bank.app.receive.entity.DepartEmployeeBody;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.receive.view.SelectedEmployeePopWindow;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 承办人员选择: the organization tree (departments and their sub-departments); a department shows
 * its employees, which are picked across departments and returned under "EMPLOYEE_LIST".
 */
public class ReceiveEmployeeTreeActivity extends BankBaseActivity {

    private List<Depart> departList = new ArrayList<>();
    private List<String> departNames = new ArrayList<>();
    private ArrayAdapter<String> departAdapter;
    private List<Employee> empList = new ArrayList<>();
    private DepartEmployeeListAdapter employeeAdapter;
    private ArrayList<Employee> selectedEmpList = new ArrayList<>();
    private TextView tvSelected;
    private SelectedEmployeePopWindow popWindow;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ReceiveEmployeeTreeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_employee_tree);
        initBackTitle("选择承办人员", true).setRightText("确定").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        ListView lvDepart = findViewById(R.id.lvDepart);
        departAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, departNames);
        lvDepart.setAdapter(departAdapter);
        lvDepart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getDepartEmpPage(departList.get(position).id);
            }
        });
        RecyclerView rvEmployee = findViewById(R.id.rvEmployee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        employeeAdapter = new DepartEmployeeListAdapter(this, empList);
        rvEmployee.setAdapter(employeeAdapter);
        employeeAdapter.setOnItemClickListener(new DepartEmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Employee e = empList.get(position);
                e.selected = !e.selected;
                int index = indexOf(e.YGH);
                if (e.selected && index < 0) {
                    selectedEmpList.add(e);
                } else if (!e.selected && index >= 0) {
                    selectedEmpList.remove(index);
                }
                employeeAdapter.notifyDataSetChanged();
                showSelectedCount();
            }
        });
        tvSelected = findViewById(R.id.tvSelected);
        tvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow == null) {
                    popWindow = new SelectedEmployeePopWindow(activity, selectedEmpList, new SelectedEmployeePopWindow.Callback() {
                        @Override
                        public void onConfirmClick() {
                            popWindow.dismiss();
                            confirm();
                        }
                    });
                }
                popWindow.setEmployeeList(selectedEmpList);
                popWindow.showUp(v);
            }
        });
        showSelectedCount();
        getDepartList();
    }

    private int indexOf(String ygh) {
        for (int i = 0; i < selectedEmpList.size(); i++) {
            if (TextUtils.equals(selectedEmpList.get(i).YGH, ygh)) {
                return i;
            }
        }
        return -1;
    }

    private void showSelectedCount() {
        tvSelected.setText("已选择" + selectedEmpList.size() + "人");
    }

    private void confirm() {
        if (selectedEmpList.isEmpty()) {
            showToast("请选择承办人员");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("EMPLOYEE_LIST", selectedEmpList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 部门列表: each department is followed by its sub-departments, indented.
     */
    private void getDepartList() {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getDepartList(new ReceiveBaseRequestBody()))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<List<Depart>>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<List<Depart>> response) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<List<Depart>> data = response.getData();
                        if (data == null) {
                            showToast(response.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else if (data.getData() != null) {
                            for (Depart depart : data.getData()) {
                                departList.add(depart);
                                departNames.add(depart.name);
                                for (Depart second : depart.secondList) {
                                    departList.add(second);
                                    departNames.add("    " + second.name);
                                }
                            }
                            departAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void getDepartEmpPage(String jgm) {
        showProgressDialog();
        DepartEmployeeBody body = new DepartEmployeeBody();
        body.JGM = jgm;
        body.IS_FLAG = "1";
        ObservableDecorator.decorate(RequestClient.get().getDepartEmpPage(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<Employee>>() {
            @Override
            public void onResult(ReceiveBaseResponse<Employee> response) {
                dismissProgressDialog();
                ReceiveBaseResponseData<Employee> data = response.getData();
                if (data == null) {
                    showToast(response.getDesc());
                } else if (!data.isSuccess()) {
                    showToast(data.getMsg());
                } else {
                    empList.clear();
                    if (data.getRows() != null) {
                        for (Employee e : data.getRows()) {
                            e.selected = indexOf(e.YGH) >= 0;
                            empList.add(e);
                        }
                    }
                    employeeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }
}
