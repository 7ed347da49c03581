/*
 * Serializable record of one inspection item. Every field is a public String except the int xh and
 * the boolean checkBok. Static arrays hold fixed Chinese option labels. Two methods turn the
 * numeric codes stored in JJ_SXED_TZTYPE and JJ_XCTYPE into display text.
 */
package com.caldelor.bank.app.inspection.entity;

import java.io.Serializable;

public class Inspection implements Serializable {
    public String ID;

    public String JJ_KHTYPE;

    // 客户号
    public String JJ_KHH;

    // 客户名称
    public String JJ_KHMC;

    public String JJ_FLJG;

    /**
     * Five label strings in a fixed order, shared by all instances because the array is static.
     */
    public static String[] Array_JJ_FLJG = new String[]{"正常", "关注", "次级", "可疑", "损失"};

    public String JJ_FLLY;

    /**
     * Four descriptive labels, each with its bracketed note kept inside the string.
     */
    public static String[] Array_JJ_FLTYPE = new String[]{"维持类【分类为正常、关注】",
            "控制压缩类【分类为关注、不良】", "退出类【分类为不良】", "支持类【分类正常（含因关系人原因分类关注）贷款】"};

    public String JJ_FXQKSM;

    public String JJ_ADDRESS;

    // 1非现场 2现场
    public String JJ_XCTYPE;

    // 申请风险分类结果
    public String JJ_SQFXFLJG;

    public String JJ_SQZJSXE;

    public String JJ_SFYFX;

    // 贷款余额
    public String JJ_DKYE;

    public String JJ_SXED;

    // 授信额度调整类型 1维持 2调减 3取消 4调增 5新增
    public String JJ_SXED_TZTYPE;

    public String JJ_SXED_ZZ;

    public String JJ_SXED_ZZDB;

    public String JJ_SXED_ZZXY;

    public String JJ_SXED_ZZDY;

    public String JJ_ISNEW;

    public String JJ_TEL;

    public String JJ_SJCJ_BJSJ;

    public String JJ_SJCJ_YGH;

    public String JJ_SJCJ_XM;

    public String JJ_ZZ_BJSJ;

    public String JJ_ZZ_YGH;

    public String JJ_ZZ_XM;

    public String JJ_ZZ_ISCJ;

    public String JJ_XJ_BJSJ;

    public String JJ_XJ_YGH;

    public String JJ_XJ_XM;

    public String JJ_ZJ_BJSJ;

    public String JJ_ZJ_YGH;

    public String JJ_ZJ_XM;

    public String JJ_SFCZFMXX;

    public String JJ_DBFS;

    /**
     * Three labels that match, in order, the texts getSxedTzTypeVal returns for codes "1" to "3";
     * the codes "4" and "5" have no entry here.
     */
    public static String[] Array_JJ_SXED_TZTYPE = new String[]{"维持", "调减", "取消"};

    /**
     * Two labels in yes, no order.
     */
    public static String[] Array_JJ_IS_OR_NOT = new String[]{"是", "否"};

    public String JJ_XZYXJE;

    public String JJ_XZYXSM;

    public String JJ_JYJGM;

    public String JJ_JYJGMC;

    public String JJ_JYRQ;

    public String JJ_JYXM;

    public String JJ_JYXZ;

    public String JJ_SFWYXBLD;

    public String JJ_YDYT;

    public String JJ_DYWSFFSBH;

    public String JJ_JGMC;

    public String JJ_SJYT;

    public String JJ_BXQXJE;

    public String JJ_KHAREA;

    public String JJ_COUNT;

    public String JJ_BEGINSJ;

    public String JJ_ENDSJ;

    public String JJ_FXLB;

    /**
     * Unlike the other data fields, xh and checkBok are primitives, so they default to 0 and false
     * rather than null.
     */
    public int xh;

    public boolean checkBok;

    public String JJ_STATUS;

    public String JJ_STATUS_SJCJ;

    public String JJ_STATUS_XCJY;

    public String JJ_STATUS_FXCFX;

    public String JJ_STATUS_SJCKFP;

    public String JJ_STATUS_XCFP;

    public String JJ_KHH_FR;

    public String JJ_KHMC_FR;

    /**
     * Compares the code as "n".equals(field), so a null or unknown code returns "" without
     * throwing. For example, "2" gives 调减 and "7" gives "".
     */
    public String getSxedTzTypeVal() {
        return "1".equals(JJ_SXED_TZTYPE) ? "维持" : "2".equals(JJ_SXED_TZTYPE) ? "调减" :
                "3".equals(JJ_SXED_TZTYPE) ? "取消" : "4".equals(JJ_SXED_TZTYPE) ? "调增" :
                        "5".equals(JJ_SXED_TZTYPE) ? "新增" : "";
    }

    /**
     * Same pattern as getSxedTzTypeVal: "1" gives 非现场, "2" gives 现场, and null or anything else
     * gives "".
     */
    public String getXcTypeVal() {
        return "1".equals(JJ_XCTYPE) ? "非现场" : "2".equals(JJ_XCTYPE) ? "现场": "";
    }
}
