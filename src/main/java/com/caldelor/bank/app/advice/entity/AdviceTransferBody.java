/*
 * Request body that, unlike AdviceApproveBody, has no node or result fields. It keeps the master
 * and assist employee lists, which start empty.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

import java.util.ArrayList;
import java.util.List;

public class AdviceTransferBody extends BaseBody {
    public String db_id; // 待办表id
    public String result_option; // 办理意见
    public String plan_finishdate; // 计时截止时间
    public String is_focus; // 是否树国资关注
    public List<AdviceEmpInfo> masterEmpList = new ArrayList<>(); // 主办人
    public List<AdviceEmpInfo> assistEmpList = new ArrayList<>(); // 协办人
}
