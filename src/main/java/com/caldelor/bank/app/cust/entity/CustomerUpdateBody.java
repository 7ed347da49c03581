package com.caldelor.bank.app.cust.entity;

/**
 * Carries the editable fields of Customer under the same names, so values can be copied field by
 * field; KHTYPE and the age and sex fields have no place here.
 */
public class CustomerUpdateBody extends CustomerBody {

    public String KHFILEID; //主键
    public String KHH; //客户号
    public String KHMC; //客户名称
    public String JGM; //机构号
    public String JGMC; //机构名称
    public String REMARK; //客户备注
    public String AREAADDRESS; //所在地区
    public String TRADE; //行业分类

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

    //自然人
    public String SELF_YEARINCOME; //年收入（万元）
    public String WORK_HEADSHIP; //职级
    public String EDU_DEGREE; //最高学位
    public String MARRIAGE; //婚姻状况
    public String HEALTH; //身体状况
    public String WORK_OCCUPATION; //职业
    public String EDU_EXPERIENCE; //最高学历
    public String WORK_UNITKIND; //单位性质
}
