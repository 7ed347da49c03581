/*
 * Request body that adds QMID, an approval status and opinion text to the inherited login info and
 * ID.
 */
package com.caldelor.bank.app.hg.entity;

import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;

public class HGApproveBody extends HGBaseRequestBody {
    public String QMID;
    public int APPROVAL_STATUS;
    public String APPROVER_OPINIONS;
}
