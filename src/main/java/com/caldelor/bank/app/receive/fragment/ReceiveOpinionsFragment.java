package com.caldelor.bank.app.receive.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.app.receive.adapter.ReceiveOpinionListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.ReceiveOpinionListBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.net.RequestClient;

import java.util.List;

import rx.Observable;

/**
 * 收文详情->批阅意见
 */
public class ReceiveOpinionsFragment extends ReceiveListFragment<ReceiveOpinion> {

    public ReceiveOpinionsFragment() {
        setTitle("批阅意见");
    }

    @Override
    RecyclerView.Adapter createAdapter() {
        return new ReceiveOpinionListAdapter(activity, list);
    }

    @Override
    Observable<ReceiveBaseResponse<List<ReceiveOpinion>>> request(String serialNo) {
        ReceiveOpinionListBody body = new ReceiveOpinionListBody();
        body.APPLY_NO = serialNo;
        body.IS_FLAG = "1";
        return RequestClient.get().getAuditOptionList(body);
    }
}
