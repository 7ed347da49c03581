/*
 * Request body that adds EMP_FM_SFZ, EMP_FM_XM and EMP_FM_IMG to the login info and ID supplied by
 * the base request.
 */
package com.caldelor.bank.app.sybt.entity;

import com.caldelor.bank.app.sybt.entity.base.SYBTBaseRequestBody;

public class SYBTMatchFaceBody extends SYBTBaseRequestBody {
    public String EMP_FM_SFZ;

    public String EMP_FM_XM;

    public String EMP_FM_IMG;
}
