/*
 * A request body with one extra field over the inherited base.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 根据code查询cache
 */
public class ReceiveDictListBody extends ReceiveBaseRequestBody {
    /**
     * Lower-case here, while ReceiveApproverBody uses LX_CODE, so the two bodies carry the code
     * under different field names.
     */
    public String lx_code;
}
