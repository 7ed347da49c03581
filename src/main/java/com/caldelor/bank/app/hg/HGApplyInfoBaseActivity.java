package com.caldelor.bank.app.hg;

import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * An hg screen that loads one compliance application (getHGApprovalApplyInfo) by its serial number.
 */
public abstract class HGApplyInfoBaseActivity extends BankBaseActivity {

    /**
     * The answered data block, or null when the server failed it (its message is shown first).
     */
    protected abstract void onApplyInfo(HGBaseResponseData<HGApplyInfo> data);

    protected void doGetApplyInfoRequest(String serialNo) {
        showProgressDialog();
        HGBaseRequestBody body = new HGBaseRequestBody();
        body.ID = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getHGApprovalApplyInfo(body))
                .subscribe(new ApiSubcriber<HGBaseResponse<HGApplyInfo>>() {
                    @Override
                    public void onResult(HGBaseResponse<HGApplyInfo> response) {
                        dismissProgressDialog();
                        HGBaseResponseData<HGApplyInfo> data = response.getData();
                        if (data == null) {
                            showToast(response.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                            data = null;
                        }
                        onApplyInfo(data);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
