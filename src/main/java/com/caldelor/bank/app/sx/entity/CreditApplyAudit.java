/*
 * Holds a first-review result: the organisation, a CreditEmp list in DC_ZC, the conclusion and its
 * reason.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 授信中 - 初审（接收)授信申请数据
 */
public class CreditApplyAudit implements Serializable {
    public String DC_SXJGM; // 授信机构码
    public String DC_SXJGMC;// 授信机构名称

    public List<CreditEmp> DC_ZC;
    public String SQ_CSJL;//初审结论
    public String SQ_CSWTFYY;//初审问题及原因

    public String getCsjlVal() {
        if("1".equals(SQ_CSJL)) {
            return "通过";
        }else if("2".equals(SQ_CSJL)){
            return "不通过";
        }
        return "";
    }

    /**
     * Copies each CreditEmp's XM into an array of the same size, in list order. A null DC_ZC
     * yields an empty array, and every element must be non-null.
     */
    public String[] getZcNames() {
        if (DC_ZC != null) {
            String[] emps = new String[DC_ZC.size()];
            for (int i = 0; i < DC_ZC.size(); i++) {
                emps[i] = DC_ZC.get(i).XM;
            }
            return emps;
        }
        return new String[0];
    }
}
