package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 移动OA收文交办任务列表实体
 */
public class ReceiveAssignTask implements Serializable{
    public String ZB_ID;//父任务id
    public String TITLE;//标题
    public String FROM_UNIT;//来文单位
    public String CBLX_NAME;//承办人员
    public String ASSIGN_TYPE_NAME;//交办类型
    public String LINKER;//联系人
    public String JBLX;//经办人
    public String CBSL;
    public String STATUS;//任务状态
    public String STATUS_NAME;//状态名称
    public String DOCUMENT_NO;//文号
    public String RECIVE_DATE;//收文日期
    public String PROFILE_TITLE;//文件标题
    public String ASSIGN_EVAL;//交办结果
    public Integer TS;
    /**
     * Epoch-style Long values sit beside string copies with a 1 suffix, and both forms of each
     * date should be kept in step.
     */
    public Long ASSIGN_SATRTDATE;//交办开始时间
    /**
     * Held here as a Long, though ReceiveAssignInfo holds the same-named field as a String.
     */
    public Long ASSIGN_ENDDATE;//交办结束时间
    public String INSPECTOR_XM;//反馈人
    public String INSPECTOR_YGH;//反馈员工号
    public String ASSIGN_PROGRESS;//任务进度
    public String ASSIGN_DEMAND;//任务要求
    public String INSPECTOR_DESC;//检查情况
    public String ASSIGN_EVAL_DESC;//考核意见
    public Long INPUT_DATE;//录入日期
    public String INPUT_USERID;//录入人ID
    public String INPUT_USERNAME;//录入人用户名
    /**
     * Held as a String, while INPUT_DATE is a Long.
     */
    public String UPDATE_DATE;//更新日期
    public String UPDATE_USERID;//更新人ID
    public String UPDATE_USERNAME;//更新人用户名
    public String CBLX;//责任人
    public String INSPECTOR_DATE;//反馈时间
    public String SB_DATE;//上报时间
    public String URGE_DATE1;//催办时间
    public String ASSIGN_SATRTDATE1;//交办开始时间字符串
    public String ASSIGN_ENDDATE1;//交办结束时间字符串
    public String INSPECTOR_DATE1;//填写反馈字符串
    public String ASSIGN_EVAL_YGH;//考核人员员工号
    public String ASSIGN_EVAL_DATE;//考核日期
    /**
     * ASSIGN_EVAL_DATE1 is the formatted form of ASSIGN_EVAL_DATE.
     */
    public String ASSIGN_EVAL_DATE1;//考核日期
    public String ASSIGN_EVAL_XM;//考核人员姓名
    public String UNDERTAKE_YGH;//承办人员工号
    public Long STATUS_DATE;//状态日期
    /**
     * STATUS_DATE1 is the text form of the Long STATUS_DATE.
     */
    public String STATUS_DATE1;//状态日期
    public String UNDERTAKE_XM;//承办人员
    public String FINISH_DATE1;//任务完成时间字符串
    /**
     * Long timestamp, with its text form in FINISH_DATE1.
     */
    public Long FINISH_DATE;//任务完成时间
    public String UPDATE_DATE1;//更新时间
    public String EVIDENCE_DESC;//证据描述
    public String INPUT_DATE1;
    public String ALL_PROGRESS;//进度
    public String UNDERTAKE_DEPART;
    public String UNDERTAKE_DEPARTNAME;
    public String SECRET_LEVEL_NAME;
    public String URGENCY_LEVEL_NAME;
    public String FWSTATUS_DATE1;
    public String FWSTATUS_NAME;
    public String ID;
    public String PROFILE_NO;//件号
}
