package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldelor.bank.app.sx.adapter.MortgageListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.Mortgage;
import com.caldelor.bank.app.sx.entity.MortgageListData;
import com.caldelor.bank.app.sx.entity.MortgageListResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.util.List;

import rx.Observable;

/**
 * 抵押信息列表；MortgageEditActivity 保存后发送 280 刷新
 */
public class MortgageListActivity extends CreditRowListActivity<Mortgage, MortgageListResult> {

    public MortgageListActivity() {
        super(280);
    }

    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, MortgageListActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("抵押信息", new MortgageListAdapter(this, list), () -> MortgageEditActivity.start(activity, credit.SEARIALNO, null))
                .setOnItemClickListener((parent, view, position, id) ->
                        MortgageEditActivity.start(activity, credit.SEARIALNO, list.get(position)));
    }

    @Override
    Observable<MortgageListResult> request(SxCreditBody body) {
        return RequestClient.get().getCreditMortgageList(body);
    }

    @Override
    SxResponseData data(MortgageListResult result) {
        return result.getData();
    }

    @Override
    List<Mortgage> rows(SxResponseData data) {
        return ((MortgageListData) data).getData();
    }
}
