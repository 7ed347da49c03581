package com.caldelor.bank.app.advice.entity;

import java.io.Serializable;

/**
 * Flag fields are strings, not booleans, and their codes differ. is_realname uses 1 for no, while
 * delaydate uses 1 for yes.
 */
public class AdviceInfo implements Serializable {
    public String id;
    public String status; // 意见状态
    public String status_name; // 意见状态名称
    public String is_realname; // 是否实名(1=否，2=是)
    public String advise_date; // 意见提出时间
    public String advise_type; // 意见类型
    public String advise_type_name; // 意见类型名称
    public String title; // 意见主题
    public String content; // 意见内容
    public String phone; // 联系电话
    public String advise_name; // 意见人姓名
    public String handle_xm; // 经办人姓名
    public String handle_ygh; // 经办人员工号
    public String status_date; // 意见状态变化时间
    public String evaluate_result; // 评价结果
    public String evaluate_name; // 评价人
    public String evaluate_date; // 评价时间
    public String planfinishdate; // 计划办结时间
    public String realfinishdate; // 实际办结时间
    public String delaydate; // 是否逾期(1=是，2=否)
    public String jgmc; // 经办人机构名称
}
