/*
 * Serializable record of one approval opinion, with public String fields and a helper that turns
 * the status code into a label.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 授信中 - 客户审批意见实体类
 */
public class ApprovedOpinion implements Serializable {
    public String ID;
    public String XM;
    public String JSMC;
    public String TASKNAME;
    public String SPYJ;
    public String STATUS;
    public String BEGINSJ;
    public String QMID;
    public String TASKID;
    public String DCB_ZB_ID;
    public String PROID;
    public String BJSJ;

    /**
     * Maps STATUS "1" to 通过 and "2" to 不通过; null or any other code returns an empty string.
     */
    public String getStatusValue() {
        if ("1".equals(STATUS)) {
            return "通过";
        }else if ("2".equals(STATUS)) {
            return "不通过";
        }
        return "";
    }
}
