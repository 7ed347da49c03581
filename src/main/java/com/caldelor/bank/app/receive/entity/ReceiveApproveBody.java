/*
 * A request body that adds seven string fields to the inherited base request fields.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 审核 reviewApprove 和审批 receiveApprove 通用
 */
public class ReceiveApproveBody extends ReceiveBaseRequestBody{
    public String ZB_ID;
    public String REMIND_BZ;
    public String REMIND_TIME;
    public String IS_USE;
    /**
     * Held as text here, while ReceiveOpinion keeps AUDIT_RESULT as an Integer, so values must be
     * converted between the two.
     */
    public String AUDIT_RESULT;
    public String AUDIT_QMID;
    public String AUDIT_OPTION;
}
