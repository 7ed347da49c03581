package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 收文交办任务详情 -- assignInfo
 */
public class ReceiveAssignInfo implements Serializable{

    public String ZB_ID; //交办流水号

    public String TITLE; //标题

    public String CBLX; //承办人员

    public String CBLX_NAME; //承办人员名称

    public String LINKER; //联系人

    public String JBLX; //经办人

    public String UNDERTAKE_DEPART; //承办部门

    public String UNDERTAKE_DEPARTNAME; //承办部门名称

    public String UNDERTAKE_XM; //承办人姓名

    public String UNDERTAKE_YGH; //承办人工号

    public String ASSIGN_ENDDATE; //交办完成时间

    public String ASSIGN_DEMAND; //交办要求

    /**
     * Long timestamp, with the formatted text of the same moment in ASSIGN_SATRTDATE1.
     */
    public Long ASSIGN_SATRTDATE; //交办开始时间

    public String ASSIGN_PROGRESS; //进度

    public Long STATUS_DATE; //状态时间

    /**
     * The comment lists codes 1 to 7 but also notes that only codes 0 to 6 are used, so 7 should
     * not be relied on.
     */
    public String STATUS; //状态码 1：待接收 2：已接收 3：办理中 4：待反馈 5：已反馈 6：未办理 7: 办理完成'([0-6])表示，没有7'

    public String STATUS_NAME; //状态名称

    public String ASSIGN_EVAL; //考核结果（中文）

    public String ASSIGN_EVAL_DESC; //考核意见

    public String INSPECTOR_DESC; //检查情况

    public String EVIDENCE_DESC;//证据材料

    public String FINISH_DATE;//完成日期

    public String ID;

    public String INPUT_DATE;

    public String INPUT_USERID;//录入人工号

    public String INPUT_USERNAME;//录入人姓名

    public String UPDATE_DATE;//修改日期

    public String UPDATE_USERID;//修改人工号

    public String UPDATE_USERNAME;//修改人姓名

    /**
     * Display string derived from the Long ASSIGN_SATRTDATE, and the two must agree.
     */
    public String ASSIGN_SATRTDATE1;//交办开始时间格式化

    public String INSPECTOR_YGH;//检查人工号

    public String ASSIGN_EVAL_DATE1;//考核日期格式化

    public String INSPECTOR_DATE;//检查日期

    public String INSPECTOR_XM;//检查人姓名

    public String ASSIGN_EVAL_YGH;//考核人工号

    public String INSPECTOR_DATE1;//检查日期格式化

    public String ASSIGN_EVAL_DATE;//考核日期

    public String ASSIGN_EVAL_XM;//考核人姓名

    /**
     * Display form of ASSIGN_ENDDATE, which is held here as a String, not a Long.
     */
    public String ASSIGN_ENDDATE1;//要求完成时间格式化


}
