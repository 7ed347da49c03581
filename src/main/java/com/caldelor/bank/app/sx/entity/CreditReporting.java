/*
 * Serializable record whose public String fields are filled directly, with four getters that turn
 * code fields into display text or a boolean flag. Each getter calls equals on a string literal,
 * so a null field never throws.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 征信录入
 */
public class CreditReporting implements Serializable {
    public String ID, VERSION, SEARIALNO;
    public String ZX_CARD_ID, ZX_XM, ZX_CARDIMG, ZX_XCIMG, ZX_KHTYPE, ZX_TYPE;
    public String ZX_SJSHJL, ZX_SJSHSM, ZX_ZZM, ZX_FACESTATUS;
    public String ZX_CK_YGH, ZX_CK_XM, ZX_CK_SQSQM, ZX_CK_DATE, ZX_CK_REMARK;
    public String ZX_OP_YGH, ZX_OP_XM, ZX_OP_TIME, ZX_OP_DATE, ZX_OP_SQSQM;
    public String ZX_SQSQM, ZX_SQSRQ, ZX_SQSXX;
    public String ZX_DATA, ZX_URL, ZX_ISCHA, ZX_ISSP;
    public String ZX_FZX_FJYX_YQJJ1, ZX_FZX_FJYX_YQJJ1_CS, ZX_FZX_FJYX_YQJJ1_JE;
    public String ZX_FZX_FJYX_YQJJ2, ZX_FZX_FJYX_YQJJ2_CS, ZX_FZX_FJYX_YQJJ2_JE;
    public String ZX_FZX_FJYX_YQJJ3, ZX_FZX_FJYX_YQJJ3_JE, ZX_ZC_JYX_THYE, ZX_ZC_JYX_WHYE;
    public String ZX_FZC_JYX_BLYE, ZX_ZC_FJYX_THYE, ZX_ZC_FJYX_WHYE, ZX_FZC_JYX_WJFL, ZX_YQYYCS;
    public String ZX_GRXYJLPJ;


    public String getKhTypeVal() {
        // "1" gives "个人", "2" gives "企业", and anything else gives an empty string; isCompany tests
        // the same "2" code.
        return "1".equals(ZX_KHTYPE) ? "个人" : "2".equals(ZX_KHTYPE) ? "企业" : "";
    }

    public boolean isCompany() {
        return "2".equals(ZX_KHTYPE);
    }

    public String getChaVal() {
        return "0".equals(ZX_ISCHA) ? "未查" : "1".equals(ZX_ISCHA) ? "已查" : "";
    }

    public String getSpVal() {
        // Codes "0" to "3" map to four labels, and null or any other code gives an empty string.
        return "0".equals(ZX_ISSP) ? "无" : "1".equals(ZX_ISSP) ? "审批通过" : "2".equals(ZX_ISSP) ? "审批不通过" : "3".equals(ZX_ISSP) ? "申请已提交" : "";
    }
}
