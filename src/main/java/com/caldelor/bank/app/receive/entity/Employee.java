package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 用户信息实体
 */
public class Employee implements Serializable{
    public String ID;//员工ID
    public String JGM;//机构码
    public String JGMC;//机构名称
    public String YGH;//工号
    public String JSMC;//角色名称
    public String XM;//姓名
    public Integer N;
    /**
     * Primitive boolean, unlike N above, so it defaults to false and can never be null.
     */
    public boolean selected;
}
