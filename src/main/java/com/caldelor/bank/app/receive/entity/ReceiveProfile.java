package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 收文信息查询
 */
public class ReceiveProfile implements Serializable{
    public String PROFILE_TITLE;//收文标题
    public String RECIVE_DATE;//收文日期
    public String HANDLER;//经办人
    public String AUDIT_OPTION;//处置意见
    public String AUDIT_TACHENAME;//处置意见标题
    public String FROM_UNIT;//发文单位
    public String DOCUMENT_NO;//文号
    public Long UPDATE_DATE;//更新日期时间戳
    public String UPDATE_DATE1;//更新日期格式化
    public Long INPUT_DATE;//录入日期时间戳
    public String INPUT_DATE1;//录入日期格式化
    public String INPUT_USERNAME;//录入人姓名
    public String INPUT_USERID;//录入人ID
    public String UPDATE_USERNAME;//更新人姓名
    public String UPDATE_USERID;//更新人ID
    /**
     * A String here, but an Integer in ReceiveFocusTaskInfo.
     */
    public String FWSTATUS;//状态
    public String FWSTATUS_NAME;//状态名称
    public String PROFILE_NO;//文件编号
    /**
     * Boxed Integer, so it is null when unset.
     */
    public Integer PROFILE_NUM;
    public String SAVE_PALCE;//保存地点
    public String SECRET_TERM;//保密期限
    public String PROFILE_DATE;//文件日期
    public String SECRET_LEVEL;//密级
    public String URGENCY_LEVEL;//紧急程度
    public String DESCRPTION;//描述说明
    public String END_DATE;//要求完成日期
    public String END_DATE1;//要求完成日期
    public String SECRET_LEVEL_NAME;//密级名称
    public String URGENCY_LEVEL_NAME;//紧急程度名称
    public String ASSIGN_TYPE;//交办类型
    public String ASSIGN_TYPE_NAME;//交办类型名称
    /**
     * Long timestamp, with its formatted text in FWSTATUS_DATE1.
     */
    public Long FWSTATUS_DATE;//状态时间戳
    public String FWSTATUS_DATE1;//状态时间
    public String ID;
}
