/*
 * Holds one credit product entry as public fields; compareTo sorts entries by ORDER_DESC ascending
 * by subtracting one integer from the other.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

/**
 * @描述 信贷品种类
 */
public class Credit implements Serializable, Comparable<Credit> {

    public String ID;
    public String VAL_CODE;
    public String VAL_NAME;
    public String LX_CODE;
    public int ORDER_DESC;
    public int IS_USE;

    @Override
    public int compareTo(Credit o) {
        return this.ORDER_DESC - o.ORDER_DESC;
    }

}
