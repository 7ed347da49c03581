/*
 * Request body carrying one HHLSH value plus the login info set by the base class.
 */
package com.caldelor.bank.app.xdzc.entity;

import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseRequestBody;

public class XdzcHHLSHBody extends XdzcBaseRequestBody {

    public String HHLSH;

}
