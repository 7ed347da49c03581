/*
 * A request body of three string fields over the inherited base. IS_USE is text here, but
 * ReceiveFocusTaskInfo holds IS_USE as an Integer.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 重要领导批示取消
 */
public class ReceiveFocusTaskCancelBody extends ReceiveBaseRequestBody {
    public String IDU;
    public String IS_USE;
    public String ZB_ID;
}
