package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * @描述 资金中心> --> 机构资金持有情况
 */
public class CreditFundHoldsBody implements ReqParamBody {

    /*
    JGM: 0010,
    RQ: 2018-01-02,
    ORDER_FLAG: Y
    JGM_SJ:
     */
    public String JGM;          //0010总行
    /**
     * May be empty; each value selects a region level as the trailing note lists.
     */
    public String JGM_SJ;       //地区等级 ("":总行地区,0: 默认管理机构,2:直属支行,1:辖属支行,非必填).
    public String RQ;
    /**
     * Only Y is documented here.
     */
    public String ORDER_FLAG;   //是否等权:Y:等权

}
