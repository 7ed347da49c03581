package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

/**
 * Daily report of one credit product: counts, households and balances with their changes.
 */
public class CreditReport implements Serializable {

    /*
    NCHS: 0,
    DQHS: 0,
    BNC_HS: 0,
    BSY_YE: 0.0000,
    XSYE: 0.0000,
    SYHS: 0,
    BSY_BS: 0,
    SYYE: 0.0000,
    BZR_YE: 0.0000,
    XSHS: 0,
    BZR_HS: 0,
    DQYE: 0.0000,
    PRODUCT: 1122,
    ZRBS: 0,
    BNC_BS: 0,
    NCYE: 0.0000,
    PRODUCT_NAME: 个人生产经营贷款,
    BNC_YE: 0.0000,
    DQBS: 0,
    ZRYE: 0.0000,
    BZR_BS: 0,
    RQ: 2017-07-04,
    BZR_HS: 0,
    BZR_YE: 0.0000,
    BNC_HS: 0,
    BSY_HS: 0,
    BNC_YE: 0.0000
     */
    public int NCHS;
    /**
     * Household and count fields are ints; balance fields ending in YE are doubles.
     */
    public int DQHS;
    public int BNC_HS;
    public double BSY_YE;
    public double XSYE;
    public int SYHS;
    public int BSY_BS;
    public double SYYE;
    public double BZR_YE;
    public int XSHS;
    public int BZR_HS;
    public double DQYE;

    public String PRODUCT;
    public int ZRBS;
    public int BNC_BS;
    public double NCYE;
    public String PRODUCT_NAME;
    public double BNC_YE;
    public int DQBS;
    public double ZRYE;
    public int BZR_BS;
    public String RQ;

    /**
     * These fields are not in the sample above and stay 0 when absent.
     */
    public int NCBS;
    public int BSY_HS;
    public int SYBS;
    public int ZRHS;
    public int XXHS;
    public double XXYE;

}
