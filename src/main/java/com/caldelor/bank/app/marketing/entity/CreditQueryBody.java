package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * @描述 信贷品种
 */
public class CreditQueryBody implements ReqParamBody {

    /**
     * LX_CODE : 1323
     */

    public String LX_CODE;

}
