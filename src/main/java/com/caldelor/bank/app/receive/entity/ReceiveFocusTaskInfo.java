package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 重要领导批示详情
 */
public class ReceiveFocusTaskInfo implements Serializable {
    public String A_ID;
    /**
     * The string 0 means title and 1 means body.
     */
    public String T_FLAG; // '0'标题，'1'正文
    public Integer PROFILE_NUM;
    public String PROFILE_TITLE; // 文件标题
    public String DOCUMENT_NO; // 文号
    public String FROM_UNIT; // 来文单位
    /**
     * Typed Object because the value may come in as text or another type, so check its type before
     * casting.
     */
    public Object SAVE_PALCE; // 存放地点
    public Object PROFILE_NO; // 文件编号（件号）
    public String RECIVE_DATE; // 收文日期
    /**
     * Eight-digit date text such as 20180202.
     */
    public Object SECRET_TERM; // 保密期限（8位字符串，如：20180202）
    public String PROFILE_DATE; // 文件日期
    /**
     * 1 ordinary, 2 secret, 3 confidential, 4 top secret.
     */
    public Integer SECRET_LEVEL; // 1:普通 2:秘密 3:机密 4:绝密
    public Integer URGENCY_LEVEL; // 1:普通 2:急件 3:特急件 4:加急件
    public String URGENCY_LEVEL_NAME; // 紧急程度名称
    /**
     * Integer here, while ReceiveProfile keeps ASSIGN_TYPE as a String.
     */
    public Integer ASSIGN_TYPE; // '1'下发办理 '2': 情况反映 '3':完成归档
    public String HANDLER; // 经办人
    public String REMIND_TIME; // 催办时间
    public Object DESCRPTION; // 文件描述
    /**
     * The example 02-02-2018 is ten characters, not eight, so parse with the actual format.
     */
    public Object END_DATE; // 要求完成时间（8位字符串，例如：02-02-2018）
    public Object END_DATE1; // 要求完成时间（8位字符串，例如：02-02-2018）
    public String ID; // 文件ID
    /**
     * GWSH0 is the first node and GWSH2 the last.
     */
    public String AUDIT_TACHENO; // 审批到的节点   GWSH2最后一个  GWSH0第一个
    public String AUDIT_TACHENAME; // 审批流程节点名称
    public String AUDIT_OPTION; // 领导处置意见
    public Integer FWSTATUS; // 状态
    public Long FWSTATUS_DATE; // 状态时间
    public String FWSTATUS_DATE1; // 状态时间
    public String FWSTATUS_NAME; // 状态名字
    public String UPDATE_DATE1; // 更新日期
    public Integer IS_USE; // 是否初审
    public String INPUT_DATE1; // 录入日期
    public String INPUT_JGM; // 录入机构码
    public String UPDATE_USERNAME; // 更新人名字
    public String UPDATE_USERID; // 更新人工号
    public Long INPUT_DATE; // 录入日期
    public String INPUT_USERNAME; // 录入人名字
    public String INPUT_USERID; // 录入人工号
    /**
     * Long here, but a String in ReceiveDocument.
     */
    public Long UPDATE_DATE; // 更新日期
    public Integer  TS;
}
