package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldelor.bank.app.sx.adapter.CreditReportListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditReporting;
import com.caldelor.bank.app.sx.entity.CreditReportingListData;
import com.caldelor.bank.app.sx.entity.CreditReportingListResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.util.List;

import rx.Observable;

/**
 * 征信信息列表；新增（306）或签名提交（307）后刷新
 */
public class CreditApplyReportingListActivity extends CreditRowListActivity<CreditReporting, CreditReportingListResult> {

    public CreditApplyReportingListActivity() {
        super(306, 307);
    }

    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, CreditApplyReportingListActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("征信信息", new CreditReportListAdapter(this, list), () -> CreditApplyReportingAddActivity.start(activity, credit));
    }

    @Override
    Observable<CreditReportingListResult> request(SxCreditBody body) {
        return RequestClient.get().getCreditReportingList(body);
    }

    @Override
    SxResponseData data(CreditReportingListResult result) {
        return result.getData();
    }

    @Override
    List<CreditReporting> rows(SxResponseData data) {
        return ((CreditReportingListData) data).getData();
    }
}
