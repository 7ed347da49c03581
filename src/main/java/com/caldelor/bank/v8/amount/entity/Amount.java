/*
 * Holds one record of fields, each exposed through a plain getter and setter, plus
 * getVouchTypeVal, which turns the VOUCHTYPE code into a Chinese display label. Every field is a
 * String except CCBCSERIALNO, which is an Object. Setters store the value exactly as given, with
 * no parsing, checking or defaulting, so unset fields read back as null.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.common.BaseObject;

public class Amount extends BaseObject {

    /**
     * Compares VOUCHTYPE with six fixed codes, in order, using exact string equality, and returns
     * the label of the first match. Calling equals on the literal means a null VOUCHTYPE does not
     * throw and simply matches nothing. For example, "01020" fails the first two checks and
     * returns 保证-自然人保证, while "1020" or " 01020" matches no code and yields 其他.
     */
    public String getVouchTypeVal(){
        if("005".equals(VOUCHTYPE)) return "信用";
        if("01010".equals(VOUCHTYPE)) return "保证-担保公司保证";
        if("01020".equals(VOUCHTYPE)) return "保证-自然人保证";
        if("01030".equals(VOUCHTYPE)) return "保证-公司保证";
        if("01040".equals(VOUCHTYPE)) return "保证-其他保证";
        if("060".equals(VOUCHTYPE)) return "联保";
        // Fallback for null or unknown codes, so this method always returns a non-null label.
        return "其他";
    }

    private String SERIALNO;
    public String getSERIALNO() {
        return SERIALNO;
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = SERIALNO;
    }

    private String RELATIVESERIALNO;
    public String getRELATIVESERIALNO() {
        return RELATIVESERIALNO;
    }

    public void setRELATIVESERIALNO(String RELATIVESERIALNO) {
        this.RELATIVESERIALNO = RELATIVESERIALNO;
    }

    /**
     * Declared as Object rather than String, so the getter returns whatever type was set and
     * callers must check or cast it.
     */
    private Object CCBCSERIALNO;
    public Object getCCBCSERIALNO() {
        return CCBCSERIALNO;
    }

    public void setCCBCSERIALNO(Object CCBCSERIALNO) {
        this.CCBCSERIALNO = CCBCSERIALNO;
    }

    private String OCCURTYPE;
    public String getOCCURTYPE() {
        return OCCURTYPE;
    }

    public void setOCCURTYPE(String OCCURTYPE) {
        this.OCCURTYPE = OCCURTYPE;
    }

    private String BUSINESSTYPE;
    public String getBUSINESSTYPE() {
        return BUSINESSTYPE;
    }

    public void setBUSINESSTYPE(String BUSINESSTYPE) {
        this.BUSINESSTYPE = BUSINESSTYPE;
    }

    private String BUSINESSTYPENAME;
    public String getBUSINESSTYPENAME() {
        return BUSINESSTYPENAME;
    }

    public void setBUSINESSTYPENAME(String BUSINESSTYPENAME) {
        this.BUSINESSTYPENAME = BUSINESSTYPENAME;
    }

    /**
     * Stored as text. No numeric conversion happens here, whereas WdAmount holds a field of the
     * same name as an int.
     */
    private String BUSINESSSUM;
    public String getBUSINESSSUM() {
        return BUSINESSSUM;
    }

    public void setBUSINESSSUM(String BUSINESSSUM) {
        this.BUSINESSSUM = BUSINESSSUM;
    }

    /**
     * Text, whereas WdAmount keeps a field of the same name as a double. Any arithmetic needs
     * parsing first.
     */
    private String BUSINESSRATE;
    public String getBUSINESSRATE() {
        return BUSINESSRATE;
    }

    public void setBUSINESSRATE(String BUSINESSRATE) {
        this.BUSINESSRATE = BUSINESSRATE;
    }

    /**
     * Dates are plain strings in whatever format the setter receives. Nothing compares PUTOUTDATE
     * with MATURITY.
     */
    private String PUTOUTDATE;
    public String getPUTOUTDATE() {
        return PUTOUTDATE;
    }

    public void setPUTOUTDATE(String PUTOUTDATE) {
        this.PUTOUTDATE = PUTOUTDATE;
    }

    private String MATURITY;
    public String getMATURITY() {
        return MATURITY;
    }

    public void setMATURITY(String MATURITY) {
        this.MATURITY = MATURITY;
    }

    /**
     * The raw code read by getVouchTypeVal. Adding a new accepted code means extending that
     * method's list of checks.
     */
    private String VOUCHTYPE;
    public String getVOUCHTYPE() {
        return VOUCHTYPE;
    }

    public void setVOUCHTYPE(String VOUCHTYPE) {
        this.VOUCHTYPE = VOUCHTYPE;
    }

    private String CUSTOMERID;
    public String getCUSTOMERID() {
        return CUSTOMERID;
    }

    public void setCUSTOMERID(String CUSTOMERID) {
        this.CUSTOMERID = CUSTOMERID;
    }

    private String CUSTOMERNAME;
    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    private String CERTID;
    public String getCERTID() {
        return CERTID;
    }

    public void setCERTID(String CERTID) {
        this.CERTID = CERTID;
    }

    private String UID;
    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    private String INPUTDATE;
    public String getINPUTDATE() {
        return INPUTDATE;
    }

    public void setINPUTDATE(String INPUTDATE) {
        this.INPUTDATE = INPUTDATE;
    }

    private String STATUS;
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    private String REFERNO;
    public String getREFERNO() {
        return REFERNO;
    }

    public void setREFERNO(String REFERNO) {
        this.REFERNO = REFERNO;
    }

    private String PURPOSE;
    public String getPURPOSE() {
        return PURPOSE;
    }

    public void setPURPOSE(String PURPOSE) {
        this.PURPOSE = PURPOSE;
    }

    private String PAYCYC;
    public String getPAYCYC() {
        return PAYCYC;
    }

    public void setPAYCYC(String PAYCYC) {
        this.PAYCYC = PAYCYC;
    }

    private String FACEID;
    public String getFACEID() {
        return FACEID;
    }

    public void setFACEID(String FACEID) {
        this.FACEID = FACEID;
    }

    private String BCSERIALNO;
    public String getBCSERIALNO() {
        return BCSERIALNO;
    }

    public void setBCSERIALNO(String BCSERIALNO) {
        this.BCSERIALNO = BCSERIALNO;
    }
}
