/*
 * Holds one month of a product's figures as public fields, and compareTo orders the records by
 * their NY month.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

public class CreditByMonthly implements Serializable, Comparable<CreditByMonthly> {

    /*
    NY: 2018-09,
    NYM: 2018年9月,
    DQYE: 2875881200,
    DQHS: 38486,
    DQBS: 38955,
    PRODUCT: 1221,
    PRODUCT_NAME: 农户小额普惠贷款
     */

    public String NY;
    public String NYM;
    public double DQYE;
    public int DQHS;
    public int DQBS;
    public String PRODUCT;
    public String PRODUCT_NAME;

    @Override
    public int compareTo(CreditByMonthly o) {
        try {
            // Dropping the hyphen turns "2018-09" into 201809, so integer order follows calendar
            // order; a null or non-numeric NY on either side makes the pair compare as equal.
            int year = Integer.parseInt(this.NY.replace("-", ""));
            int otherYear = Integer.parseInt(o.NY.replace("-", ""));
            return year - otherYear;
        } catch (NumberFormatException | NullPointerException nfe) {
            return 0;
        }
    }

}
