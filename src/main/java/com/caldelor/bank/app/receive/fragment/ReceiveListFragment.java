package com.caldelor.bank.app.receive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.ReceiveProfileManageActivity;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Drawer page of the document detail that lists one kind of record of the document "serialNo".
 */
abstract class ReceiveListFragment<T> extends BankBaseFragment {

    protected List<T> list = new ArrayList<>();
    protected ReceiveProfileManageActivity mActivity;
    private RecyclerView.Adapter adapter;
    private TextView emptyText;

    abstract RecyclerView.Adapter createAdapter();

    abstract Observable<ReceiveBaseResponse<List<T>>> request(String serialNo);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_list, container, false);
        mActivity = (ReceiveProfileManageActivity) activity;
        new TitleBuilder(view).setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                })
                .setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                });
        emptyText = view.findViewById(R.id.emptyText);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        String serialNo = getArguments().getString("serialNo");
        if (serialNo != null) {
            load(serialNo);
        }
        return view;
    }

    private void load(String serialNo) {
        mActivity.showProgressDialog();
        ObservableDecorator.decorate(request(serialNo)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<T>>>() {
            @Override
            public void onResult(ReceiveBaseResponse<List<T>> response) {
                mActivity.dismissProgressDialog();
                ReceiveBaseResponseData<List<T>> data = response.getData();
                if (data == null) {
                    mActivity.showToast(response.getDesc());
                } else if (!data.isSuccess()) {
                    mActivity.showToast(data.getMsg());
                } else {
                    list.clear();
                    if (data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    adapter.notifyDataSetChanged();
                    emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }
}
