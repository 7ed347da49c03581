/*
 * Holds one institution's fund-holding row as public fields: the strings LX, QY, JGM, RQ and JGMC,
 * three int fields, and double amounts and ratios.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

public class CreditFundHolds implements Serializable {
/*
    LX: 0,
    DQWC_BL: 7.7400000000000004,
    ORDER_BY: 125,
    DQWC_PM: 9,
    QNRW: 5.8600000000000003,
    DQRW: 0.1699999999999999,
    QNWC_BL: 0.0000000000000044,
    DQYE: 0.1699999999999999,
    BZR: 1.950382266225199600,
    BTQ: -0.09333518904485971000,
    BNC: -72.90902519556962000000,
    BSY: -438.6202092425784000000000,
    JGM: 078610,
    RQ: 2018-10-31,
    QNPM: 1
*/
    public String LX;
    public double DQWC_BL;
    public int ORDER_BY;
    public String QY;
    public int DQWC_PM;
    public double QNRW;
    public double DQRW;
    public double QNWC_BL;
    public double DQYE;
    public double BZR;
    public double BTQ;
    public double BNC;
    public double BSY;
    /**
     * JGM is a string, so leading zeros such as those in the sample 078610 are kept.
     */
    public String JGM;
    public String RQ;
    public String JGMC;
    public int QNPM;
}
