/*
 * Lists the members linked to one customer and lets the user add, open and delete them. initViews
 * builds a ListView over the shared list field and starts a fetch for the customer id from the
 * intent; setData refills that same list so the adapter sees each change. Adding goes through
 * MemberAddActivity, whose success posts NotifyEvent 296, and onNotifyEvent answers that code by
 * fetching again; a successful delete fetches again directly. Opening a member's details is
 * offered only for company customers.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.adapter.MemberListAdapter;
import com.caldelor.bank.app.cust.entity.CustomerBody;
import com.caldelor.bank.app.cust.entity.Member;
import com.caldelor.bank.app.cust.entity.MemberListBody;
import com.caldelor.bank.app.cust.entity.MemberListData;
import com.caldelor.bank.app.cust.entity.MemberListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberListActivity extends BankBaseActivity {

    /**
     * Uses startActivityForResult with the caller's request code; id is the customer whose members
     * are listed, and isCompany selects the add and item-click behaviour.
     */
    public static void start(Activity activity, String id, boolean isCompany, int requestCode) {
        Intent intent = new Intent(activity, MemberListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCompany", isCompany);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.listView)
    ListView listView;
    private MemberListAdapter adapter;
    @BindView(R.id.empty)
    View empty;

    /**
     * Shared with the adapter by reference; it is cleared and refilled in place, never replaced,
     * or the adapter would keep showing the old rows.
     */
    private List<Member> list;
    private String khId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only 296 triggers a reload; other codes are ignored, as is 296 while khId is empty.
        if (event.getCode() == 296) {
            if (!TextUtils.isEmpty(khId)) {
                doGetMemberListRequest(khId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_member_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("成员列表", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null item opens the add screen in empty add mode with its save button visible.
                MemberAddActivity.start(activity, khId, getIntent().getExtras().getBoolean("isCompany", false), null);
            }
        });
        // Read after the title listener is set, which works because the listener only reads khId
        // when clicked.
        khId = getIntent().getStringExtra("id");

        list = new ArrayList<>();
        adapter = new MemberListAdapter(this, list);
        adapter.setShowInput(true);
        listView.setAdapter(adapter);
        // The empty view shows whenever the list holds no rows, including after setData receives
        // null data.
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (getIntent().getExtras().getBoolean("isCompany", false)) {//企业客户时查看成员详情
                    // Opens the member by its customer number with both flags false.
                    CustomerInfoActivity.start(activity, list.get(position).RELATIVEKHH, false, false);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Deletion uses the member row's ID. Returning true consumes the long press so no
                // regular item click runs after it.
                showDeleteMemberDialog(list.get(position).ID);
                return true;
            }
        });

        doGetMemberListRequest(khId);
    }

    private void showDeleteMemberDialog(String id) {
        // Only a positive answer deletes; declining leaves the list alone.
        new PromptDialog(activity, "是否删除该成员？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                doDeleteMemberRequest(id);
            }
        }).setTitle("提示").show();
    }

    private void doDeleteMemberRequest(String id) {
        // The delete body carries only the member row's ID, not the customer id.
        CustomerBody data = new CustomerBody();
        data.ID = id;
        ObservableDecorator.decorate(RequestClient.get().deleteCustomerMember(data))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onNext(Object object) {
                        dismissProgressDialog();
                        SxBooleanResult result = (SxBooleanResult) object;
                        if (result != null) {
                            // Success needs both code 0 and a successful nested SxResponseData;
                            // otherwise the server message or MSG_ERROR is shown and the rows stay
                            // as they were.
                            if (result.getCode() == 0) {
                                SxResponseData data = result.getData();
                                if (data != null && data.isSuccess()) {
                                    // The list is fetched again rather than edited locally, so the
                                    // rows shown after a delete come from the server.
                                    doGetMemberListRequest(khId);
                                } else {
                                    showTipDialog("" + (data != null ? data.getMsg() : MSG_ERROR));
                                }
                            } else {
                                showTipDialog("" + result.getDesc());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private void doGetMemberListRequest(String id) {
        MemberListBody data = new MemberListBody();
        data.KHID = id;
        ObservableDecorator.decorate(RequestClient.get().getCustomerMemberList(data))
                .subscribe(new ApiSubcriber<MemberListResult>() {
                    @Override
                    public void onNext(Object object) {
                        dismissProgressDialog();
                        MemberListResult result = (MemberListResult) object;
                        if (result != null) {
                            if (result.getCode() == 0) {
                                setData(result.getData());
                            } else {
                                showTipDialog("" + result.getDesc());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private void setData(MemberListData data) {
        // Clearing first means null data empties the screen and brings up the empty view;
        // otherwise the rows are replaced wholesale with the response's list.
        list.clear();
        if (data != null) {
            list.addAll(data.getData());
        }
        // Needed because the list was changed in place; without it the ListView keeps drawing the
        // old rows.
        adapter.notifyDataSetChanged();
    }

}
