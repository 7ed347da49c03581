/*
 * Holds one approval task for a seal application as received from the server, and labels its
 * operation type.
 */
package com.caldelor.bank.app.seal.entity;

import android.text.TextUtils;

import java.io.Serializable;

//印章待审批信息
public class SealApprove implements Serializable {

    public int INSTID;    //实例ID
    public String ID;
    public int PROCESSID;
    public int PROCESSNODEID;    //流程实例节点
    public String APPTYPE;    //审批操作类型,
    public String CREATERID;
    public String CREATERNAME;    //申请人
    public String CREATERDEPID;
    public String CREATERDEPNAME;    //申请部门
    public String CREATERTIME;    //申请时间
    public String USERID;
    public String USERNAME;
    public String APPSTATE;    //审批状态
    public String ENDTIME;    //审批时间
    public String CONTENT;

    /**
     * Maps APPTYPE "1" to "5" to the labels for agree, reject, return to previous approver, return
     * to applicant and withdrawn. Any other value, null included, gives an empty string.
     */
    public String getAppType() {
        if (TextUtils.equals("1", APPTYPE)) {
            return "同意";
        } else if (TextUtils.equals("2", APPTYPE)) {
            return "否决";
        } else if (TextUtils.equals("3", APPTYPE)) {
            return "回退上一审批人";
        } else if (TextUtils.equals("4", APPTYPE)) {
            return "回退到发起人";
        } else if (TextUtils.equals("5", APPTYPE)) {
            return "被取回";
        }
        return "";
    }
}
