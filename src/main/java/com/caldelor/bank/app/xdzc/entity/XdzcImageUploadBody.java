/*
 * Request body carrying HHLSH, PIC and WJLX strings plus the login info set by the base class.
 */
package com.caldelor.bank.app.xdzc.entity;

import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseRequestBody;

public class XdzcImageUploadBody extends XdzcBaseRequestBody {
    public String HHLSH;
    public String PIC;
    public String WJLX;
}
