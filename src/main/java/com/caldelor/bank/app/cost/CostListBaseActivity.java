package com.caldelor.bank.app.cost;

import android.widget.BaseAdapter;

import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A cost screen showing one list the server answers (approval opinions, approval process):
 * the rows replace the list the adapter holds.
 */
public abstract class CostListBaseActivity<T> extends BankBaseActivity {

    protected List<T> list = new ArrayList<>();
    protected BaseAdapter adapter;

    protected void loadList(Observable<CostBaseResponse<List<T>>> request) {
        showProgressDialog();
        ObservableDecorator.decorate(request)
                .subscribe(new ApiSubcriber<CostBaseResponse<List<T>>>() {
                    @Override
                    public void onResult(CostBaseResponse<List<T>> result) {
                        dismissProgressDialog();
                        CostBaseResponseData<List<T>> data = result.getData();
                        if (data == null) {
                            showToast(result.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            list.clear();
                            if (data.getData() != null) list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
