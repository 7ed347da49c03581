/*
 * Request body for approving a pending item, holding its node, result, opinion, deadline and focus
 * flag.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

import java.util.ArrayList;
import java.util.List;

public class AdviceApproveBody extends BaseBody {
    public String db_id; // 待办表id
    public String node_no; // 当前业务节点
    public String node_name; // 当前业务节点名称
    public String result; // 意见结果(同意、否决、其它)
    public String result_option; // 办理意见
    public String plan_finishdate; // 计时截止时间
    public String is_focus; // 是否树国资关注
    /**
     * Both employee lists start empty, so callers can add entries without a null check.
     */
    public List<AdviceEmpInfo> masterEmpList = new ArrayList<>(); // 主办人
    public List<AdviceEmpInfo> assistEmpList = new ArrayList<>(); // 协办人
}
