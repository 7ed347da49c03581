package com.caldelor.bank.app.cust.entity;

import java.io.Serializable;

/**
 * All fields are strings coded as sent by the server; the helpers below turn the codes into
 * display text and return an empty string for unknown, empty or null codes.
 */
public class Customer implements Serializable {
    public String KHTYPE; //客户类型
    public String JGM; //机构码
    public String AREAADDRESS; //所在地区
    public String TRADE; //行业分类
    public String REMARK; //客户备注
    public String KHMC; //客户名称
    public String KHH; //客户号
    public String JGMC; //所属机构
    public String KHFILEID; //主键
    public String ID;

    //公司
    public String ENT_TAXNO_GS; //国税证件号码
    public String WORK_CORP; //所在单位
    public String ENT_CUSTOMERTYPE; //客户类型
    public String BUS_ADDRESS; //公司地址
    public String ENT_ORGNATURE; //机构性质
    public String ENT_SCOPE; //经营范围
    public String ENT_TAXNO_DS; //地税证件号码
    public String ENT_REGISTERCAPITAL; //注册资本
    public String ENT_REGISTERADD; //注册地址
    public String ENT_SETUP_DATE; //成立时间
    public String ENT_FINANCEDEPT_TEL; //财务电话
    public String ENT_EMPLOYEENUMBER; //员工人数
    public String ENT_FINANCE_BELONG; //所有者权益
    public String ENT_PAICLUPCAPITAL; //实收资本 (万元)
    public String ENT_RCCURRENCY; //注册币种
    public String ENT_PCCURRENCY; //实收币种
    public String ENT_ORGTYPE; //组织结构类型
    public String ENT_BUS_PRODUCT; //主要产品
    public String ENT_BUS_SCOPE; //经营范围
    public String ENT_HASIERIGHT; //是否有居间进出口权
    public String ENT_PRIVATE; //是否私营
    public String ENT_AGRRELATE; //农户是否有涉农贷款
    public String ENT_AGRLEVEL; //农户级别
    public String ENT_LISTINGCORPTYPE; //上市公司类型

    //户口
    public String BUS_PROJECT; //主营项目
    public String FAMILY_AMOUNT; //家庭年收入
    public String BUS_MARKUP; //毛利润
    public String BUS_PURPOSE; //经营目的
    public String ISREALTIVEMAN; //是否本行亲属
    public String FAMILY_SUPPORTNUM; //赡养人数
    public String FAMILYSTATUS; //家庭状况
    public String KHH_ZZM;
    public String BUS_SUBJECT; //所经营的行业
    public String TEL; //电话
    public String INDUSTRYTYPENAME; //行业类别名称
    public String INDUSTRYTYPE; //行业类别
    public String ISASSOCIATOR; //本户口是否已有人属于我行员工
    public String ISSTAFF; //本人是否本行员工
    public String ISMYBANKDORM; //是否本行股东
    public String ISCREDIT; //是否为授信客户
    public String KHH_JGDMZ; //机构代码证
    public String AGE; //年龄
    public String SEX; //性别

    //自然人
    public String SELF_YEARINCOME; //年收入（万元）
    public String WORK_HEADSHIP; //职级
    public String EDU_DEGREE; //最高学位
    public String MARRIAGE; //婚姻状况
    public String HEALTH; //身体状况
    public String WORK_OCCUPATION; //职业
    public String EDU_EXPERIENCE; //最高学历
    public String WORK_UNITKIND; //单位性质

    /**
     * Only the code "2" counts as a company; null or any other value is treated as a person.
     */
    public boolean isCompany() {
        return "2".equals(KHTYPE);
    }

    /**
     * "1" maps to male and "2" to female; anything else, null included, gives an empty string so
     * the view shows nothing.
     */
    public String getGenderVal() {
        if ("2".equals(SEX)) {
            return "女";
        } else if ("1".equals(SEX)) {
            return "男";
        } else {
            return "";
        }
    }

    /**
     * The same 1/2 code for yes/no fields; it is static so it can be applied to any flag field,
     * such as ISSTAFF or ISCREDIT.
     */
    public static String yesVal(String val) {
        if ("1".equals(val)) {
            return "是";
        } else if ("2".equals(val)) {
            return "否";
        } else {
            return "";
        }
    }

    /**
     * The same 1/2 code read as have/have not, for fields that ask whether something exists.
     */
    public static String hasVal(String val) {
        if ("1".equals(val)) {
            return "有";
        } else if ("2".equals(val)) {
            return "无";
        } else {
            return "";
        }
    }


}
