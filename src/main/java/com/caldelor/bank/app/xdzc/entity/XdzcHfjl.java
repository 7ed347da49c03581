/*
 * Serializable data record with only public String fields, all null until set, and no methods.
 * Several fields come paired with a _BZ counterpart, for example DBNL with DBNL_BZ and QXWH with
 * QXWH_BZ.
 */
package com.caldelor.bank.app.xdzc.entity;

import java.io.Serializable;

public class XdzcHfjl implements Serializable {

    public String HHLSH;
    public String CZ;
    public String HKLYSM;
    public String QXWH;
    public String FXZKHC;
    public String DBNL;
    public String DBNL_BZ;
    public String JZC;
    public String SJYT;
    public String DBRQKPJ;
    public String QTQKSM;
    public String FL;
    public String FMXX;
    public String XMJY;
    public String XCSMRQ;
    public String YTHGXHC;
    public String HKZJLY;
    public String HKNLPJ;
    public String JKRQKPJ;
    public String HHFS;

    public String CXFL_BZ;
    public String JTQY;
    public String JTQY_BZ;
    public String JZC_BZ;
    public String SJYT_BZ;
    public String XMJY_BZ;
    public String ZYYX;
    public String ZYYX_BZ;

    public String QXWH_BZ;
    public String FMXX_BZ;
}
