package com.caldelor.bank.v8.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.loan.adapter.WdLoanOpenListAdapter;
import com.caldelor.bank.v8.loan.entity.WdLoanOpen;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenListData;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenListResult;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenSendProductToAppBody;
import com.caldelor.bank.v8.V8Subscriber;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.V8PageListBody;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 网贷放款开通: loan-opening products found by customer name or ID number; tapping one sends the
 * product to the customer's app (posts 517).
 */
public class WdLoanOpenListActivity extends BankBaseActivity {

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    private final List<WdLoanOpen> list = new ArrayList<>();
    private WdLoanOpenListAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WdLoanOpenListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_loan_open_list);
        ButterKnife.bind(this);
        initBackTitle("网贷放款开通", true);
        adapter = new WdLoanOpenListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final WdLoanOpen item = list.get(position);
                new PromptDialog(activity, "确定将产品发送至客户APP吗？", new PromptDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            doSendProductRequest(item.getSERIALNO());
                        }
                    }
                }).setPositiveButton("确定").setNegativeButton("取消").setTitle("提示").show();
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetWdLoanOpenListRequest();
            }
        });
        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
    }

    private void doGetWdLoanOpenListRequest() {
        String key = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入客户名称或者身份证号");
            return;
        }
        List<FilterObject> filter = new ArrayList<>();
        filter.add(new FilterObject(StringUtils.isDigit(key.substring(0, 1)) ? "CERTID" : "CUSTOMERNAME", key));
        V8PageListBody body = new V8PageListBody();
        body.setFilter(filter);
        body.setLimit(20);
        body.setParams("");
        body.setPage(1);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getWdLoanOpenList(body)).subscribe(new V8Subscriber<WdLoanOpenListResult>(this) {
            @Override
            protected void onSuccess(WdLoanOpenListResult result) {
                WdLoanOpenListData data = result.getData();
                list.clear();
                if (data != null && data.getData() != null) {
                    list.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void doSendProductRequest(String serialNo) {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().WdLoanOpenSendProductToApp(new WdLoanOpenSendProductToAppBody(serialNo)))
                .subscribe(new V8Subscriber<StringResult>(this) {
                    @Override
                    protected void onSuccess(StringResult result) {
                        showToast("发送成功");
                        EventBus.getDefault().post(new NotifyEvent(517));
                    }
                });
    }
}
