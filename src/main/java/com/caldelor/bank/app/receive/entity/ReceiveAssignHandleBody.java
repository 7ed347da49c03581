package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 移动OA收文交办任务接口传参实体类 -- 执行任务 assignHandle
 */
public class ReceiveAssignHandleBody extends ReceiveBaseRequestBody{
    public String ASSIGN_ID;//交办ID
    public String ZB_ID;//交办流水号 --任务ID
    public String COMPLETE_DESC;//完成情况描述
    /**
     * Sent as the text 0 or 1, not a boolean.
     */
    public String ALL_PROGRESS;//是否整体进度  0或1
    public String RQ;//日期
}
