package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 查询部门同事列表Entity
 */
public class DepartEmployee implements Serializable{
    public String ID;//员工ID
    public String JGM;//机构码
    public String JGMC;//机构名称
    public String YGH;//工号
    public String JSMC;//角色名称
    public String XM;//姓名
    /**
     * Boxed Integer, so it stays null when absent instead of reading as zero.
     */
    public Integer N;
}
