/*
 * Serializable credit item record; getQxVal maps QX_TYPE to a label from the static sxExpires
 * array.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 额度信息信息
 */
public class CreditItem implements Serializable {
    public static String[] sxExpires = {"长期", "固定"};

    public String ID, VERSION, PRODUCTID, PRODUCTNAME, SXED;
    public String QX_TYPE, QX_BEGINDATE, QX_ENDDATE, INPUT_DATE, INPUT_YGH, INPUT_XM;

    //押品
    public String SXED_DY;
    //抵保
    public String SXED_DB;
    //信用
    public String SXED_XY;

    public String SX_OPINION;

    /**
     * "1" returns sxExpires[0] and "2" returns sxExpires[1], ignoring case; null or any other
     * value returns an empty string, so reordering the array swaps the labels.
     */
    public String getQxVal() {
        if ("1".equalsIgnoreCase(QX_TYPE)) return sxExpires[0];
        else if ("2".equalsIgnoreCase(QX_TYPE)) return sxExpires[1];
        return "";
    }

}
