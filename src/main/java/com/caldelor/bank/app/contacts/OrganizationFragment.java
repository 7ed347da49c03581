package com.caldelor.bank.app.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.adapter.OrganizationAdapter;
import com.caldelor.bank.app.contacts.entity.OrganizationBody;
import com.caldelor.bank.app.contacts.entity.OrganizationListResult;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.BaseObject;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录分页：机构列表，点机构进入员工列表，搜索进入 OrganizationActivity
 */
public class OrganizationFragment extends BankBaseFragment {

    private final List<BaseObject> organizationList = new ArrayList<>();
    private OrganizationAdapter organizationAdapter;

    public OrganizationFragment() {
        setTitle("通讯录");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_org, container, false);
        ListView listView = view.findViewById(R.id.listView);
        listView.setEmptyView(view.findViewById(R.id.empty));
        organizationAdapter = new OrganizationAdapter(activity, organizationList);
        listView.setAdapter(organizationAdapter);
        view.findViewById(R.id.searchLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationActivity.start(activity);
            }
        });
        doContactDepListRequest();
        return view;
    }

    private void doContactDepListRequest() {
        OrganizationBody body = new OrganizationBody();
        body.setDeptName("");
        body.setDeptNo("");
        ObservableDecorator.decorate(RequestClient.get().getContactDepList(body))
                .subscribe(new ApiSubcriber<OrganizationListResult>() {
                    @Override
                    public void onResult(OrganizationListResult result) {
                        if (result.getData() != null) {
                            organizationList.clear();
                            organizationList.addAll(result.getData());
                            organizationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
