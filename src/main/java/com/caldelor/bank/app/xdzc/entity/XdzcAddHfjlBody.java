/*
 * Request body of plain String fields, all null until the caller sets them; LOGININFO is filled by
 * the XdzcBaseRequestBody constructor.
 */
package com.caldelor.bank.app.xdzc.entity;

import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseRequestBody;

public class XdzcAddHfjlBody extends XdzcBaseRequestBody {

    public String CZ;
    public String HHLSH;
    public String QXWH;
    public String FXZKHC;
    public String HHFS;
    public String DBRQKPJ;
    public String HKLYSM;
    public String QTQKSM;
    public String FMXX;
    public String KHH;
    public String FL;
    public String XCSMRQ;
    public String HM;
    public String YTHGXHC;

    public String FMXX_BZ;
    public String QXWH_BZ;
    public String JKRQKPJ;
}
