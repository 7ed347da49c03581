/*
 * Holds a staff number, a name, a branch code and a branch name as one serializable value; the
 * four-argument constructor sets all four fields together.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 客户经理
 */
public class UserParam implements Serializable {
    public String YGH; // 	营运工号
    public String XM;//	营运经理姓名
    public String JGM;//	机构码
    public String JGMC;//	机构名称

    public UserParam(String YGH, String XM, String JGM, String JGMC) {
        this.YGH = YGH;
        this.XM = XM;
        this.JGM = JGM;
        this.JGMC = JGMC;
    }

    /**
     * Leaves every field null, so callers must assign the fields one by one.
     */
    public UserParam() {
    }
}
