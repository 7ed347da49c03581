package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 重要领导批示查询
 */
public class ReceiveFocusTaskListBody extends ReceiveBaseRequestBody {
    /**
     * Boxed Integer, so page and rows stay null when unset; the primitive int paging fields of
     * ReceiveDocTaskListBody default to 0 instead.
     */
    public Integer page;
    public Integer rows;
    public String IS_FLAG;//0:查询个人名下的批示
    public String PROFILE_TITLE;
}
