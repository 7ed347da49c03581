package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 团队信息
 */
public class CreditEmp implements Serializable {
    /**
     * 员工号
     */
    public String YGH;
    /**
     * 员工姓名
     */
    public String XM;

    /**
     * 角色名称
     */
    public String JSMC;

    /**
     * 机构名称
     */
    public String JGMC;
    /**
     * 角色编号
     */
    public String JSBH;
    /**
     * 联系电话
     */
    public String TEL;

    /**
     * 机构名
     */
    public String JGM;
}
