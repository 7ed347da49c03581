/*
 * A request body that adds four string fields to the inherited base. Its STATUS is text, like the
 * STATUS field on ReceiveAssignInfo.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 接收，反馈，告知 assignConfirm
 */
public class ReceiveAssignConfirmBody extends ReceiveBaseRequestBody{
    public String UNDERTAKE_YGH;
    public String STATUS;
    public String ZB_ID;
    public String TASK_ID;
}
