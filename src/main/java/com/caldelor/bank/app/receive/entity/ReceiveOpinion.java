package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 审批意见
 */
public class ReceiveOpinion implements Serializable{
    public String AUDIT_TACHENO;//阶段
    public String AUDIT_TACHENAME;//阶段名称
    public String AUDITID;//审核人工号
    /**
     * Object, so the type is unknown until read.
     */
    public Object AUDIT_BZ;//审核备注
    public String AUDITER;//审核人姓名
    public String ZB_ID;//流程标识
    public Long AUDIT_ENDDATE;//审核结束时间
    public String AUDIT_ENDDATE1;//审核结束格式化
    public String AUDIT_OPTION;//处置意见
    /**
     * 0 not passed, 1 passed, and null if absent.
     */
    public Integer AUDIT_RESULT;//0未通过 1通过 0 或 1
    public Object AUDIT_SORT;//排序
    public Long AUDIT_STARTDATE;//开始时间
    public String AUDIT_STARTDATE1;//开始时间格式化
    public String AUDIT_TITLE;//审核批注
    public String AUDIT_QMID;//手签ID
    public Integer ID;
}
