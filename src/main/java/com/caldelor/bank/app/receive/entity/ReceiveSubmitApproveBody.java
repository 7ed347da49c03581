/*
 * A request body that adds five string fields to the inherited base. It pairs HANDLER with
 * HANDLER_XM and AUDIT_TACHENO with AUDIT_TACHENAME, under one ZB_ID.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 提交审核前前提交Body
 */
public class ReceiveSubmitApproveBody extends ReceiveBaseRequestBody {
    public String HANDLER;//审核人
    public String HANDLER_XM;//审核人姓名
    /**
     * ReceiveOpinion and ReceiveFocusTaskInfo use the same field names for these two values.
     */
    public String AUDIT_TACHENO;//环节号
    public String AUDIT_TACHENAME;//环节名称
    public String ZB_ID;//流示流水号
}
