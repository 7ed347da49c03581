/*
 * A request body that adds two string codes to the inherited base fields, using the same names as
 * the LX_CODE and VAL_CODE fields in ReceiveDic.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 审批人查询
 */
public class ReceiveApproverBody extends ReceiveBaseRequestBody {
    public String LX_CODE;
    public String VAL_CODE;
}
