/*
 * Holds one seal application as received from the server and turns its string approval state code
 * into a display label.
 */
package com.caldelor.bank.app.seal.entity;

import android.text.TextUtils;

import java.io.Serializable;

//印章申请信息
public class SealApply implements Serializable {

    public String ID;
    public String CREATERDEPID;
    public String CREATERDEPNAME;    //申请部门
    public String CREATERID;
    public String CREATERNAME;    //用印申请人
    public String FORMID;
    public String FORMNAME;    //印章申请事项
    public String CREATERTIME;
    /**
     * Stored as a string code; getState lists the codes that have a label.
     */
    public String APPSTATE;    //审批状态
    public String APPSTATENAME;    //审批状态名称
    public String CONTENT;    //印章申请事项
    public String SEALMODEID;
    public String SEALMODE;    //用印方式名称
    public String SEALPERSONID;    //保管人编号
    public String SEALPERSONNAME;    //保管人
    public String SEALDEPID;
    public String SEALDEPNAME;    //保管部门
    public String FIRSTSEALID;
    public String FIRSTSEALNUM;    //出借份数(第一回)
    public String FIRSTSEALTYPEID;
    public String SECSEALID;
    public String SECSEALNUM;    //出借份数(第二回)
    public String SECSEALTYPEID;
    public String REMARK;
    public String CREATETIME;

    /**
     * Maps the APPSTATE codes "1" to "7" to their Chinese labels; for example, "3" returns the
     * approved label 审批通过. Any other value, null included, gives an empty string, because
     * TextUtils.equals accepts null.
     */
    public String getState() {
        if (TextUtils.equals("1", APPSTATE)) {
            return "编辑中";
        } else if (TextUtils.equals("2", APPSTATE)) {
            return "审批中";
        } else if (TextUtils.equals("3", APPSTATE)) {
            return "审批通过";
        } else if (TextUtils.equals("4", APPSTATE)) {
            return "审批不通过";
        } else if (TextUtils.equals("5", APPSTATE)) {
            return "正常完成";
        } else if (TextUtils.equals("6", APPSTATE)) {
            return "强制结束";
        } else if (TextUtils.equals("7", APPSTATE)) {
            return "作废";
        }
        return "";
    }
}
