/*
 * Contact record shown by both adapters. It adds XM, YGH, three phone fields, JSMC, EMP_ORDER and
 * IMAGE_ID to the JGM and JGMC it inherits from Organization.
 */
package com.caldelor.bank.app.contacts.entity;

/**
 * Because it extends Organization, an instance can sit in OrganizationAdapter's list, which is why
 * that adapter tests for ContactItem before casting to Organization.
 */
public class ContactItem  extends Organization{
    private String TEL;
    private String TEL2;
    private String TEL3;

    private String YGH;
    private String XM;
    private String JSMC;//角色名称
    private int EMP_ORDER;//优先级

    /**
     * Both adapters pass this value to Configs.getJdFileUrlById to get the avatar image address.
     */
    private String IMAGE_ID;

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getTEL2() {
        return TEL2;
    }

    public void setTEL2(String TEL2) {
        this.TEL2 = TEL2;
    }

    public String getTEL3() {
        return TEL3;
    }

    public void setTEL3(String TEL3) {
        this.TEL3 = TEL3;
    }

    public String getYGH() {
        return YGH;
    }

    public void setYGH(String YGH) {
        this.YGH = YGH;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getJSMC() {
        return JSMC;
    }

    public void setJSMC(String JSMC) {
        this.JSMC = JSMC;
    }

    public int getEMP_ORDER() {
        return EMP_ORDER;
    }

    public void setEMP_ORDER(int EMP_ORDER) {
        this.EMP_ORDER = EMP_ORDER;
    }

    public String getIMAGE_ID() {
        return IMAGE_ID;
    }

    public void setIMAGE_ID(String IMAGE_ID) {
        this.IMAGE_ID = IMAGE_ID;
    }
}
