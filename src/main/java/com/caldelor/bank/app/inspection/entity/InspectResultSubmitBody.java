/*
 * Extends InspectBody with seven public String fields that callers assign directly; any left
 * unassigned stay null.
 */
package com.caldelor.bank.app.inspection.entity;

public class InspectResultSubmitBody extends InspectBody {
    public String DBXXID;
    public String QMID;
    public String SPYJ;
    public String DC_ZC_XM2;
    public String DC_ZC_YGH2;
    public String STATUS;
    public String TASKTYPE;
}
