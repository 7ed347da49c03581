/*
 * Holds one node of an application's approval history and turns its result and state codes into
 * labels.
 */
package com.caldelor.bank.app.seal.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class SealApproveAudit implements Serializable {

    public String NODENAME;
    public String BEGINGTIME;    //审批开始时间
    public String USERNAME;    //审批人
    public String ENDTIME;
    public String AGENTUSER_ID;
    public String AGENTUSERNAME;
    public String AGREED;    //审批结果
    public String STATE;    //审批状态
    public String AGREEDREMARK;    //审批意见

    /**
     * Only "1", "2" and "4" have labels (agree, reject, returned); "3", null or any other value
     * shows "--" rather than an empty string.
     */
    public String getAgreed() {
        if (TextUtils.equals("1", AGREED)) {
            return "同意";
        } else if (TextUtils.equals("2", AGREED)) {
            return "否决";
        } else if (TextUtils.equals("4", AGREED)) {
            return "退回";
        }
        return "--";
    }

    /**
     * Uses the same seven state codes as SealApply.getState and gives an empty string for any
     * other value.
     */
    public String getState() {
        if (TextUtils.equals("1", STATE)) {
            return "编辑中";
        } else if (TextUtils.equals("2", STATE)) {
            return "审批中";
        } else if (TextUtils.equals("3", STATE)) {
            return "审批通过";
        } else if (TextUtils.equals("4", STATE)) {
            return "审批不通过";
        } else if (TextUtils.equals("5", STATE)) {
            return "正常完成";
        } else if (TextUtils.equals("6", STATE)) {
            return "强制结束";
        } else if (TextUtils.equals("7", STATE)) {
            return "作废";
        }
        return "";
    }
}
