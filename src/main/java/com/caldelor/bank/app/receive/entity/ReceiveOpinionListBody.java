/*
 * A request body that adds two string fields to the inherited base. IS_FLAG is text, so its
 * numeric codes are sent as strings.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 获取审批意见接口Body
 */
public class ReceiveOpinionListBody extends ReceiveBaseRequestBody{
    public String APPLY_NO;//申请号
    public String IS_FLAG;//0:获取文电处理意见，1：获取法人收文意见，2：获取分行收文意见，3：领导批示
}
