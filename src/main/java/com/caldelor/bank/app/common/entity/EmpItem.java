package com.caldelor.bank.app.common.entity;

import java.io.Serializable;

/**
 * One employee row with its organization and role. Serializable so a row can be passed between
 * screens.
 */
public class EmpItem implements Serializable {
    public String YGH;  //员工号
    public String XM;   //姓名
    public String TEL;  //电话
    public String JGM;  //机构码
    public String JGMC; //机构名称
    public String JSBH; //角色编号
    public String JSMC; //角色名称
}
