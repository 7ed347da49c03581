package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 移动OA收文交办任务接口传参实体类 -- 二次交办,转办 assignTransfer
 */
public class ReceiveAssignTransferBody extends ReceiveBaseRequestBody{
    public String UNDERTAKE_XM; //承办人名字
    public String ASSIGN_DEMAND; //交办要求
    public String UNDERTAKE_YGH; //交办承办人员工号
    /**
     * Three employee numbers are sent: the new handler, the further handler and the previous
     * handler being replaced.
     */
    public String UNDERTAKE_YGH_XB; //需要交办的承办人
    public String UNDERTAKE_YGH_OLD; //交办人员工号 --> 被转承办人员的员工号
}
