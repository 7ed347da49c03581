package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 新建零售任务请求参数
 */

public class MarketingTaskAddBody  implements ReqParamBody {

    public String YX_XM;//营销人姓名
    public String YX_YGH;//营销人员工号
    public String YX_JGM;// 客户经理所在组织机构代码
    /**
     * Holds either an identity number or an organization code.
     */
    public String ZJH;// 证件号或组织机构代码
    public String HM;// 客户姓名
    public String LX;// 营销方式
    public String TEL;// 联系电话
    public String ADDRESS;// 客户地址
    public String BZ;// 备注
    /**
     * Amount travels as a string, unparsed.
     */
    public String SUM_MONEY;// 金额

    public String MARKET_PLAN;// 营销计划

}
