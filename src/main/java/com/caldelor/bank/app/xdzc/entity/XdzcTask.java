/*
 * Serializable task record of public String fields. XdzcTaskListAdapter shows nine of them in each
 * row, with HHLX_H in the status slot. The adapter does not read the others.
 */
package com.caldelor.bank.app.xdzc.entity;

import java.io.Serializable;

public class XdzcTask implements Serializable {

    public String HM;
    public String KHH;
    public String ZH;
    public String REMARK;
    public String HHYQBZ;
    public String ENDDATE;
    public String HHBZ;
    public String RQ;
    public String STARTDATE;
    public String GHR_YGH;
    public String HHID;
    public String GHR_JGM;
    public String HHLX;
    public String JSRQ;
    public String HHLX_H;
    public String GHR_XM;
    public String SJ;
    public String SYSJ;
    public String DKZT;

}
