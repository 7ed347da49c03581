/*
 * Holds one record, exposed as getter and setter pairs, and serves as the element type of
 * WdAmountListData. Unlike Amount, ten fields are primitives: TERMMONTH, BUSINESSSUM, STATUS,
 * YJSFL, DKFS, XYSFL and LPRYJ are int, and JZLL, LPRFLOAT and BUSINESSRATE are double. The
 * remaining fields are String. Primitive fields start at 0 or 0.0 and can never be null, so an
 * unset value cannot be told apart from a real zero. No method here converts or checks any value.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.common.BaseObject;

public class WdAmount extends BaseObject {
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

    private String CUSTOMERNAME;

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    /**
     * Independent of CUSTOMERID. Setting one leaves the other unchanged.
     */
    private String MFCUSTOMERID;

    public String getMFCUSTOMERID() {
        return MFCUSTOMERID;
    }

    public void setMFCUSTOMERID(String MFCUSTOMERID) {
        this.MFCUSTOMERID = MFCUSTOMERID;
    }

    private String CUSTOMERID;

    public String getCUSTOMERID() {
        return CUSTOMERID;
    }

    public void setCUSTOMERID(String CUSTOMERID) {
        this.CUSTOMERID = CUSTOMERID;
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
     * Whole number that stays 0 until set. Nothing here keeps it consistent with PUTOUTDATE and
     * MATURITY, which are stored separately as text.
     */
    private int TERMMONTH;

    public int getTERMMONTH() {
        return TERMMONTH;
    }

    public void setTERMMONTH(int TERMMONTH) {
        this.TERMMONTH = TERMMONTH;
    }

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
     * As an int this holds only whole numbers up to 2147483647. Copying from Amount, whose
     * BUSINESSSUM is a String, needs parsing: "50000" becomes 50000, while "50000.50" cannot be
     * stored without dropping the fraction.
     */
    private int BUSINESSSUM;

    public int getBUSINESSSUM() {
        return BUSINESSSUM;
    }

    public void setBUSINESSSUM(int BUSINESSSUM) {
        this.BUSINESSSUM = BUSINESSSUM;
    }

    /**
     * Separate from RATETYPE2. The two fields are set and read independently.
     */
    private String RATETYPE;

    public String getRATETYPE() {
        return RATETYPE;
    }

    public void setRATETYPE(String RATETYPE) {
        this.RATETYPE = RATETYPE;
    }

    private String ARTIFICIALNO;

    public String getARTIFICIALNO() {
        return ARTIFICIALNO;
    }

    public void setARTIFICIALNO(String ARTIFICIALNO) {
        this.ARTIFICIALNO = ARTIFICIALNO;
    }

    /**
     * An int here but a String in Amount, so moving a status between the two classes needs
     * conversion. It reads 0 when never set.
     */
    private int STATUS;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    private String DKLX;

    public String getDKLX() {
        return DKLX;
    }

    public void setDKLX(String DKLX) {
        this.DKLX = DKLX;
    }

    /**
     * YJSFL, DKFS and XYSFL are each a plain int with a default of 0. No method relates them to
     * one another.
     */
    private int YJSFL;

    public int getYJSFL() {
        return YJSFL;
    }

    public void setYJSFL(int YJSFL) {
        this.YJSFL = YJSFL;
    }

    private int DKFS;

    public int getDKFS() {
        return DKFS;
    }

    public void setDKFS(int DKFS) {
        this.DKFS = DKFS;
    }

    private int XYSFL;

    public int getXYSFL() {
        return XYSFL;
    }

    public void setXYSFL(int XYSFL) {
        this.XYSFL = XYSFL;
    }

    private String USERID;

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    private String USERNAME;

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    private String ORGID;

    public String getORGID() {
        return ORGID;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    private String ORGNAME;

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    private String INPUTDATE;

    public String getINPUTDATE() {
        return INPUTDATE;
    }

    public void setINPUTDATE(String INPUTDATE) {
        this.INPUTDATE = INPUTDATE;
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

    /**
     * Being a double, a value such as 4.35 is held as the nearest binary fraction. Comparing rates
     * with == can therefore fail, and nothing here rounds.
     */
    private double JZLL;

    public double getJZLL() {
        return JZLL;
    }

    public void setJZLL(double JZLL) {
        this.JZLL = JZLL;
    }

    private double LPRFLOAT;

    public double getLPRFLOAT() {
        return LPRFLOAT;
    }

    public void setLPRFLOAT(double LPRFLOAT) {
        this.LPRFLOAT = LPRFLOAT;
    }

    /**
     * LPRYJ is an int, whereas the neighbouring LPRFLOAT and JZLL are doubles.
     */
    private int LPRYJ;

    public int getLPRYJ() {
        return LPRYJ;
    }

    public void setLPRYJ(int LPRYJ) {
        this.LPRYJ = LPRYJ;
    }

    /**
     * A double here but a String in Amount. Converting from Amount needs parsing, for example
     * "4.35" to 4.35.
     */
    private double BUSINESSRATE;

    public double getBUSINESSRATE() {
        return BUSINESSRATE;
    }

    public void setBUSINESSRATE(double BUSINESSRATE) {
        this.BUSINESSRATE = BUSINESSRATE;
    }

    private String RATETYPE2;

    public String getRATETYPE2() {
        return RATETYPE2;
    }

    public void setRATETYPE2(String RATETYPE2) {
        this.RATETYPE2 = RATETYPE2;
    }

    private String OCCURTYPE;

    public String getOCCURTYPE() {
        return OCCURTYPE;
    }

    public void setOCCURTYPE(String OCCURTYPE) {
        this.OCCURTYPE = OCCURTYPE;
    }

    private String BCSERIALNO;

    public String getBCSERIALNO() {
        return BCSERIALNO;
    }

    public void setBCSERIALNO(String BCSERIALNO) {
        this.BCSERIALNO = BCSERIALNO;
    }
}
