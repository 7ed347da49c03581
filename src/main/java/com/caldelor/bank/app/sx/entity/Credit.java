/*
 * Carries one credit business record as public fields, mostly Strings with a few int codes. The
 * fields cover the applicant, the organisations, the survey, the approval, the amounts and
 * transfer details. The instance getters turn stored status and flag codes into display labels
 * through fixed if/else chains. Two of them read their text from the shared static arrays
 * sxExpires and isReCredits. isCompany reports whether DC_KHTYPE is "2". Every label method ends
 * in a fallback instead of throwing, so null or unknown codes still yield a string.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 授信（业务）信息实体类
 */
public class Credit implements Serializable {

    public String ID;//流水号
    public String PROID;//审批流ID
    public String DC_KHH;//客户号
    public String DC_KHMC;//客户名称
    public String DC_KHTYPE;//客户类型
    public String DC_STATUS;//授信业务状态
    public String DC_SXJGM;//授信机构代码
    public String DC_SXJGMC;//授信机构名称
    public String DC_SXTYPE;
    public String DC_SXDCYJ;
    public String SQ_SLZT;//受理状态

    public String DC_ENDSJ;//授信到期时间
    public String DC_DQSJ;
    public String DC_FPSJ;
    public String DC_SXCSTS;
    public String DC_SXJSTS;
    public String DC_SXYSTS;

    /**
     * Int fields such as this one default to 0 when never assigned. For DC_ISCXSX, getIsCxsxVal
     * reads that default as the code for 否.
     */
    public int DC_SQTYPE;
    public String DC_SQID;//申请ID
    public String DC_KHID;//客户id(ID)
    public int DC_ZH;
    public String SQ_SLRQ;//受理时间
    public String SQ_SLXM;//受理姓名
    public String SQ_SLYGH;//受理行员号

    public String DC_SQJGM;//申请机构代码
    public String DC_SQJGMC;//申请机构名称

    public String DC_QX;//期限(1长期,2固定)
    public String DC_QX_KSRQ;//期限开始日期
    public String DC_QX_JSRQ;//期限结束日期

    public int DC_DCTYPE;//调查类型
    public String DC_DCRQ;
    public String DC_XH;
    public String DC_DCITEM;//调查事项
    public String DC_ADDRESS;//地址
    public String DC_TEL;//电话

    public String DC_SP_XM;//当前审批
    public String DC_SP_TYPE;//当前审批类型
    public String DC_SP_YGH;//当前审批员

    public String DC_YSXJE_JX;
    public String DC_YSXJE;//已授信金额
    public String DC_YXJE;
    public int DC_ISCXSX;//是否存续授信(0否,1是)
    public String DC_YXSTATUS;//有效状态

    public String DC_SQCONTENT;//授信申请内容
    public String DC_SQSXJE;// 申请授信金额(前台List使用)
    public String DC_SQSXJE2;// 申请授信金额(前台Detail使用)

    public String DC_JE_SX;
    public String DC_JE_DY;//抵押
    public String DC_JE_DJK;
    public String DC_JE_DB;//保证
    public String DC_JE_XY;//信用
    public String DC_JE_QT;//其他

    public String DC_JECP_DY;
    public String DC_JECP_DB;
    public String DC_JECP_SX;//授信额度
    public int DC_JECP_ISBASE;
    public String DC_JECP_XY;

    public String DC_JE_XYGZ;
    public String DC_EDTYPE;//额度类型

    public int SQ_CSJL;//初审结论
    public String SQ_CSWTFYY;//初审问题及原因

    public String DC_XC_XM;
    public String DC_XC_BJSJ;
    public String DC_XC_YGH;

    public String DC_XCGH_XM;
    public String DC_XCGH_YGH;
    public String DC_XCDE_XM;
    public String DC_XCDE_YGH;
    public int SQ_SQSOURCE;//业务来源
    public String SQ_YXXM;//营销姓名
    public String SQ_YXYGH;//营销员工号
    public int SQ_JYNX;//经营年限
    public String SQ_PRODUCTNAME;//主营商品名称
    public String SQ_PRODUCTID;
    public String SQ_BLWDJGM;//授信办理网点机构码
    public String SQ_BLWDJGMC;//授信办理网点名称
    public String SQ_JYXM;//授信经营者姓名
    public String SQ_YT;//用途
    public String SQ_ISDJK;//是否代交款(1是,2否)
    public String SQ_DBFS;//担保方式
    public String DC_ZRZT;//转入状态

    public String SQ_ZTYGH;//转调员工号
    public String SQ_ZTXM;//转调姓名
    public String DC_RGZR_YGH;//转入员工号
    public String DC_RGZR_XM;//转入姓名
    public String DC_RGZR_SJ;//转入时间
    public String DC_ZC_YGH;//转出员工号
    public String DC_ZC_XM;//转出姓名
    public String DC_ZC_BJSJ;//转出时间
    public String DC_ZC_XM2;//转出姓名
    public String DC_ZC_YGH2;//转出员工号
    public String DC_RGZR_SM;//转入说明
    public String ISGDXCR;
    public String ISADD14;
    public String SEARIALNO;
    public int VERSION;//版本号
    /**
     * Static and shared by all instances. getDcQXVal returns element 0 for DC_QX "1" and element 1
     * for "2", so changing an element changes the label for every Credit.
     */
    public static String[] sxExpires = new String[]{"长期", "固定"};
    /**
     * Indexed by getIsCxsxVal: DC_ISCXSX 0 reads element 0 and DC_ISCXSX 1 reads element 1.
     */
    public static String[] isReCredits = new String[]{"否","是"};

    /**
     * Compares case-insensitively against "1" and "2"; null or any other value returns an empty
     * string.
     */
    public String getDcQXVal() {
        if ("1".equalsIgnoreCase(DC_QX)) {
            return sxExpires[0];
        } else if ("2".equalsIgnoreCase(DC_QX)) {
            return sxExpires[1];
        }
        return "";
    }

    /**
     * An unassigned DC_ISCXSX is 0, so it shows as 否, not blank. Only values other than 0 and 1,
     * such as 2 or -1, give an empty string.
     */
    public String getIsCxsxVal() {
        if (DC_ISCXSX == 0) {
            return isReCredits[0];
        } else if (1 == DC_ISCXSX) {
            return isReCredits[1];
        }
        return "";
    }

    /**
     * Only the exact strings "1" and "2" yield a label. A null SQ_ISDJK is handled by the
     * literal-first equals and returns an empty string.
     */
    public String getIsDjkVal() {
        if ("1".equals(SQ_ISDJK)) {
            return "是";
        } else if ("2".equals(SQ_ISDJK)) {
            return "否";
        }
        return "";
    }

    /**
     * Tests SQ_SLZT against "1" to "9" in order, one label each. For example, "6" fails the first
     * five tests and returns 审核中, while null, "0" or "10" fall through to the empty string.
     */
    public String getSlztVal() {
        if ("1".equals(SQ_SLZT)) {
            return "申请暂存";
        } else if ("2".equals(SQ_SLZT)) {
            return "申请已提交";
        } else if ("3".equals(SQ_SLZT)) {
            return "申请已取消";
        } else if ("4".equals(SQ_SLZT)) {
            return "待调查";
        } else if ("5".equals(SQ_SLZT)) {
            return "调查中";
        } else if ("6".equals(SQ_SLZT)) {
            return "审核中";
        } else if ("7".equals(SQ_SLZT)) {
            return "授信通过";
        } else if ("8".equals(SQ_SLZT)) {
            return "授信否决";
        } else if ("9".equals(SQ_SLZT)) {
            return "授信退回";
        } else {
            return "";
        }
    }

    /**
     * The DC_STATUS codes are not contiguous: "-1", "0" to "4", "12" to "16" and "18" to "20".
     * Anything else, including "5", "17" and null, returns 无 rather than the empty string the
     * other label methods use.
     */
    public String getDcStatusVal() {
        if ("-1".equals(DC_STATUS)) {
            return "取消授信申请";
        } else if ("0".equals(DC_STATUS)) {
            return "申请暂存";
        } else if ("1".equals(DC_STATUS)) {
            return "待调查";
        } else if ("2".equals(DC_STATUS)) {
            return "打回重新调查";
        } else if ("3".equals(DC_STATUS)) {
            return "延时调查";
        } else if ("4".equals(DC_STATUS)) {
            return "移交调查";
        } else if ("12".equals(DC_STATUS)) {
            return "否决审批中";
        } else if ("13".equals(DC_STATUS)) {
            return "延时审批中";
        } else if ("14".equals(DC_STATUS)) {
            return "移交审批中";
        } else if ("15".equals(DC_STATUS)) {
            return "调查审批中";
        } else if ("16".equals(DC_STATUS)) {
            return "退回审批中";
        } else if ("18".equals(DC_STATUS)) {
            return "调查退回结束";
        } else if ("19".equals(DC_STATUS)) {
            return "调查否决结束";
        } else if ("20".equals(DC_STATUS)) {
            return "调查通过结束";
        } else {
            return "无";
        }
    }

    /**
     * True only when DC_KHTYPE is exactly "2"; a null value gives false.
     */
    public boolean isCompany(){
        return "2".equals(DC_KHTYPE);
    }
}
