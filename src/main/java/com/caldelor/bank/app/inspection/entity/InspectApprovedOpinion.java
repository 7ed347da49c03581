/*
 * Entity for one approval opinion row, kept as public string fields, with a helper that turns the
 * STATUS code into a display label.
 */
package com.caldelor.bank.app.inspection.entity;

import java.io.Serializable;

public class InspectApprovedOpinion implements Serializable {
    public String ID;
    public String PROID;
    public String DCB_ZB_ID;
    public String TASKID;
    public String TASKNAME;
    public String BJSJ;
    public String QMID;
    public String JSMC;
    public String XM;
    public String STATUS;
    public String BEGINSJ;
    public String SPYJ;

    /**
     * Only "1" (pass) and "2" (fail) have labels; null or any other code returns an empty string.
     */
    public String getStatusValue(){
        if("1".equals(STATUS)) {
            return "通过";
        }
        else if("2".equals(STATUS)) {
            return "不通过";
        }
        else
        return "";
    }
}
