package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

/**
 * Development totals for one type on one date.
 */
public class CreditDevelopmentTotal implements Serializable {

    /*
    LX: 1 分别是 企业，个人
    RQ: 2019/05/25
    YXHS: 4096
    YXYE: 1245881860.0000
    TGBS: 385
    TGRS: 344
    TGJE: 338962800.0000
    SQBS: 3138
    SQRS: 2277
    HTJE: 748269600.0000
    HS: 4096
    YXBS: 3937
    YXJE: 1112407750.0000
    ZZC_NUM: 128
    ZSM_NUM: 590
     */

    public String LX;
    /**
     * Date string in the form shown above, slash separated.
     */
    public String RQ;
    public int YXHS;
    /**
     * Amount fields are doubles because the service sends decimal values.
     */
    public double YXYE;
    public int TGBS;
    public int TGRS;
    public double TGJE;
    public int SQBS;
    public int SQRS;
    public double HTJE;
    public int HS;
    public int YXBS;
    public double YXJE;
    public int ZZC_NUM;
    public int ZSM_NUM;

}
