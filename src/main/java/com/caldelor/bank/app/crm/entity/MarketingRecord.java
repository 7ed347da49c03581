package com.caldelor.bank.app.crm.entity;

import java.io.Serializable;

/**
 * 营销记录
 */

public class MarketingRecord implements Serializable {


    public String YX_RQ;    //营销时间
    public String KHH;      //客户号
    public String HM;       //客户姓名
    public String LX;       //营销方式
    public String LX_MC;   //营销方式名称
    public String TEL;      //联系电话
    public String BZ;       //备注
    public String ADDRESS; //客户地址
    public String JSRQ;     //结束日期
    public String STATUSNAME;//客户状态
    public String REG_DATE1;//登记时间
    public String SUC_DATE;//成功营销时间

    public String ID;        //营销单号
    public String GPS_DS;        // GPS定位
    public String YX_XM;        // 营销人姓名
    /**
     * Here 0 means success and 1 failure, the opposite of MARKET_STATUS in MarketingHistory.
     */
    public String YXQK; // 营销情况(0-成功；1-失败)
    public String YX_FS_MC; // 营销渠道
    public String SUM_MONEY_REAL; // 销售金额
    /**
     * The three picture fields carry whatever image value the server returns.
     */
    public String PICTURE1;
    public String PICTURE2;
    public String PICTURE3;
}
