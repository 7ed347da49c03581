/*
 * Lets the user pick one organization from a list fetched from the server and returns it to the
 * calling screen. startForResult opens the screen for a result, and onCreate binds the views
 * before calling init. init attaches an adapter that shares the organizationList object, requests
 * the list and installs the click handler. When the response arrives, the shared list is refilled
 * and the adapter notified. A tap returns the chosen item with RESULT_OK and closes the screen.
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
import com.caldelor.bank.app.common.entity.OrganizationItemListData;
import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.cost.adapter.CostOrganizationListAdapter;
import com.caldelor.bank.app.inspection.entity.InspectOrganizationListQueryBody;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机构
 **/
public class CostOrganizationListActivity extends BankBaseActivity {

    /**
     * The caller receives the pick in onActivityResult under this requestCode, with the item in
     * the extra ITEM_ORGANIZATION.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CostOrganizationListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.rvOrganization)
    RecyclerView rvOrganization ;

    // 机构适配器
    private CostOrganizationListAdapter organizationAdapter;
    // 机构集合
    private List<OrganizationItem> organizationList;
    /**
     * Last organization tapped; it is written only in the click handler, just before the result is
     * set.
     */
    private OrganizationItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_organization_list);
        // Must run after setContentView so that rvOrganization is found before init uses it.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("选择机构", true);
        organizationList = new ArrayList<>();
        // The adapter gets this same list instance, so the later clear and addAll in
        // setOrganizationData change what it shows without a new adapter.
        organizationAdapter = new CostOrganizationListAdapter(this, (ArrayList) organizationList);
        rvOrganization.setLayoutManager(new LinearLayoutManager(this));
        rvOrganization.setAdapter(organizationAdapter);

        // Expects a logged-in user with user info; without one, these calls fail before the
        // request is sent.
        User user = SharedData.get().getLoginUser();
        String userOrgId = user.getUserInfo().JGM;
        String userYGH = user.getUserInfo().YGH;
        doGetOrganizationItemListRequest() ;
        organizationAdapter.setOnItemClickListener(new CostOrganizationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                 // position indexes organizationList directly, which matches the adapter's rows
                 // because both use one list.
                 item = organizationList.get(position);
                 Intent intent = new Intent();
                 intent.putExtra("ITEM_ORGANIZATION",  item);
                 setResult(Activity.RESULT_OK,intent);
                 finish() ;
            }
        });
    }


    private void doGetOrganizationItemListRequest() {
        showProgressDialog();
        InspectOrganizationListQueryBody queryBody = new InspectOrganizationListQueryBody();
        queryBody.TYPE = "ALL";
        ObservableDecorator.decorate(RequestClient.get().getOrganizationItemList(queryBody)).subscribe(new ApiSubcriber<OrganizationItemListResult>() {
            @Override
            public void onResult(OrganizationItemListResult result) {
                // The dialog is also dismissed in onCompleted, so it closes whichever of the two
                // callbacks runs.
                dismissProgressDialog();
                OrganizationItemListData itemListData = result.getData();
                // Three outcomes: no data shows the response's desc, unsuccessful data shows its
                // msg, and only successful data replaces the list.
                if (itemListData != null) {
                    if (itemListData.isSuccess()) {
                        setOrganizationData(itemListData);
                    } else {
                        showToast(itemListData.getMsg());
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

    private void setOrganizationData(OrganizationItemListData result) {
        // Clearing first means a response whose inner data is null leaves the list empty instead
        // of keeping earlier rows.
        organizationList.clear();
        if (result != null && result.getData() != null) {
            organizationList.addAll(result.getData());
        }
        organizationAdapter.notifyDataSetChanged();
    }

}
