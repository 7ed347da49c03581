/*
 * Serializable record of one past marketing attempt, with a readable status text.
 */
package com.caldelor.bank.app.crm.entity;

import java.io.Serializable;

/**
 * 零售业务营销记录
 */

public class MarketingHistory implements Serializable
{
    public String MARKET_DATE ;// 营销时间
    public String OFF_PRODUCT_ID;//营销产品编号
    public String OFF_PRODUCT_NAME;//营销产品名称
    public String PLANNAME;//营销计划名称
    public String MARKET_XM;//营销人姓名
    public int   MARKET_STATUS; //1--成功 0--未成功


    /**
     * MARKET_STATUS 1 yields "成功"; 0 and any other value yield "失败".
     */
    public String getStatus()
    {
        return this.MARKET_STATUS==1?"成功":"失败";
    }
}
