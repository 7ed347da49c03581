package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * @描述 信贷品种-->客户经理营销情况
 */
public class CreditManagerMarketingQueryBody implements ReqParamBody {

    /*
    BUSINESSTYPE: 5201
    FLAG: B
    SORT: DESC
     */

    public String BUSINESSTYPE;
    /**
     * Only D and B are documented.
     */
    public String FLAG;         //(D-到期B-变更)
    /**
     * Only ASC and DESC are documented.
     */
    public String SORT;         //(ASC-升序 DESC-降序)

}
