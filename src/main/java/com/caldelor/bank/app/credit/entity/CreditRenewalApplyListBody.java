package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 续签申请列表请求: staff number, status and page.
 */
public class CreditRenewalApplyListBody implements ReqParamBody {

    private String ygh;
    private String status;
    private int page;

    public void setYgh(String ygh) {
        this.ygh = ygh;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
