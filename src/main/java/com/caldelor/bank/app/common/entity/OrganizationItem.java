package com.caldelor.bank.app.common.entity;

import java.io.Serializable;

/**
 * One organization node. JGM_SJ links it to its parent's JGM.
 */
public class OrganizationItem implements Serializable {
    public String JGM;      //机构代码
    public String JGM_SJ;   //上级机构代码
    public String JGMC;     //机构名称
}
