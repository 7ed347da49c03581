/*
 * A plain data holder for an approver record, with sixteen public fields set and read directly.
 * Unlike most sibling entities, it does not implement Serializable.
 */
package com.caldelor.bank.app.receive.entity;

/**
 * 集团文档审批人
 */
public class Approver {
    public String JSMC;
    public String JSDJBH;
    public String YGH;
    public String ZWMC;
    public String JSDJMC;
    /**
     * VERSION and ID are boxed Integers, so an unset value stays null instead of becoming 0.
     */
    public Integer VERSION;
    public String KSRQ;
    public Integer ID;
    public String JSDJ;
    public String XM;
    public String JGMC;
    public String IS_SHOW;
    public String JSRQ;
    public String ZWBH;
    public String JSBH;
    public String JGM;
}
