/*
 * Holds one month of development totals as public counts and amounts, and compareTo orders the
 * records by their NY month.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

public class CreditDevelopmentTotalByMonthly implements Serializable, Comparable<CreditDevelopmentTotalByMonthly> {

    /*
    NY: 2019-05
    NYM: 2019年5月
    YXHS: 304
    TGBS: 43
    TGRS: 43
    TGJE: 12260600.0000
    SQBS: 43
    SQRS: 42
    HTJE: 12260600.0000
    HS: 309
    YXBS: 310
    YXJE: 28863600.0000
    ZZC_NUM: 2
    ZSM_NUM: 2
     */

    public String NY;
    public String NYM;
    public int YXHS;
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

    @Override
    public int compareTo(CreditDevelopmentTotalByMonthly o) {
        try {
            // String.valueOf turns a null NY into the text "null", which parseInt rejects with
            // NumberFormatException, so null and malformed months both return 0; "2019-05" becomes
            // 201905.
            int year = Integer.parseInt(String.valueOf(this.NY).replace("-", ""));
            int otherYear = Integer.parseInt(String.valueOf(o.NY).replace("-", ""));
            return year - otherYear;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

}
