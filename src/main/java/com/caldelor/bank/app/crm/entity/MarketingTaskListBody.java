/*
 * Request parameters for a page of marketing tasks; PAGE stays 0 unless set.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 零售营销任务列表请求参数
 */

public class MarketingTaskListBody  implements ReqParamBody {

    public String YX_YGH;// 营销计划员工号
    public String STATUS;// 营销状态1:待营销0:已营销
    public int PAGE;// 页码
}
