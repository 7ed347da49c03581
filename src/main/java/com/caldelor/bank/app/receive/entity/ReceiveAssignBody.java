/*
 * A request body that pairs one ZB_ID with a list of strings, on top of the inherited base fields.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

import java.util.List;

/**
 * 移动OA收文交办任务接口传参实体类 -- 交办 assign
 */
public class ReceiveAssignBody extends ReceiveBaseRequestBody{
    public String ZB_ID;
    /**
     * Has no initializer, so the list stays null until set.
     */
    public List<String> empList;
}
