package com.caldelor.bank.app.advice.entity;

import java.io.Serializable;

/**
 * Id is a nullable Integer, while zb_id links the entry to its advice.
 */
public class AdviceRecordInfo implements Serializable {
    public Integer id;
    public String zb_id; // 意见UID
    public String start_date; // 开始时间(办结时为申请办结办理日期)
    public String input_user; // 经办人
    public String input_userid; // 经办人id
    public String node_no; // 当前业务节点
    public String node_name; // 运行节点
    public String planfinishdate; // 计时截至时间
    public String end_date; // 完成时间
    public String result_name; // 经办结果
    public String option; // 办理意见
    public String input_date; // 经办开始时间
}
