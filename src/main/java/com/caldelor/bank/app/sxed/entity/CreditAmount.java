/*
 * Serializable holder for one credit amount record, with all fields as public Strings;
 * CreditAmountListAdapter reads the name, number, product name, amount, input date and period
 * begin and end fields.
 */
package com.caldelor.bank.app.sxed.entity;

import java.io.Serializable;

public class CreditAmount implements Serializable {

    public String KHID;
    public String KHMC;
    public String KHH;
    public String KHTYPE;
    public String PRODUCTID;
    public String PRODUCTNAME;
    public String PRODUCTTYPE;
    public String JGM;
    public String JGMC;
    public String KYSX;
    public String YYSX;
    /**
     * The list adapter checks this with TextUtils.isEmpty; an empty or null value leaves the
     * amount cell blank.
     */
    public String SXED;
    public String SXED_DB;
    public String SXED_DY;
    public String SXED_XY;
    public String SXED_QT;
    public String SXED_GZXY;
    public String SXTYPE;
    public String ITEMID_SOURCE;
    public String ITEMID_DELETE;
    public String REMARK;
    public String ONOFFTYPE;
    public String STATUS;
    public String VERSION;
    public String QX_BEGINDATE;
    public String QX_ENDDATE;
    public String STATUSBASE;
    public String INPUT_YGH;
    public String INPUT_XM;
    public String INPUT_DATE;
    public String UPDATE_YGH;
    public String UPDATE_XM;
    public String UPDATE_DATE;
    public String ID;

}
