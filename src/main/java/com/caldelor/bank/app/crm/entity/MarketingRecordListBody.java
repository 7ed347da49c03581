/*
 * Request parameters for a page of marketing records; PAGE stays 0 unless set.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 零售业务营销记录请求参数
 */

public class MarketingRecordListBody  implements ReqParamBody {
    public String YX_LX;// 营销状态1:待营销0:已营销
    public String KHH;// 营销客户KHH
    public int PAGE;// 页码
}
