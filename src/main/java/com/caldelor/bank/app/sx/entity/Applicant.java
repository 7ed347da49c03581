/*
 * Holds one credit customer's record as a Serializable bean of public fields. Almost all fields
 * are Strings, so codes, dates and amounts are kept as text, and AGE is the one int. Callers read
 * and write the fields directly. The two helper methods turn stored codes into display values: SEX
 * into a gender label and KHTYPE into a company flag.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 授信客户信息实体类
 */
public class Applicant implements Serializable {
    public String ID;//数据唯一标识ID
    //客户名称
    //客户号
    public String KHMC;
    public String KHH;
    public String KHH_ZZM;
    public String KHTYPE;//客户类型(2企业)

    //版本号
    public String VERSION;

    //录入人员工号
    //录入人员姓名
    public String INPUT_YGH;
    public String INPUT_XM;

    //录入时间
    public String INPUT_DATE;

    //修改时间
    public String UPDATE_DATE;
    //备注
    public String REMARK;

    public String KHH_FR;
    public String KHH_XY;
    public String KHMC_FR;
    public String KHH_JGDMZ ;

    //企业行业类型
    public String INDUSTRYTYPE;
    public String ENT_PRIVATE;
    //注册资本币种
    public String ENT_RCCURRENCY;
    //注册资本
    public String ENT_REGISTERCAPITAL;

    //上市公司类型
    public String ENT_LISTINGCORPTYPE;

    //员工人数
    public String ENT_EMPLOYEENUMBER;
    //企业经营范围
    public String ENT_SCOPE;
    //企业主营业务
    public String ENT_BUS_SCOPE;

    public String TEL;

    public String STATUS;
    public String MANAGER_YGH;
    public String MANAGER_XM;

    public String UPDATE_XM;
    public String UPDATE_YGH;

    public String NATIONALITY;
    public String AREAID;
    public String AREANAME;
    public String AREAADDRESS;

    public String TEL2;
    public String TEL3;

    public String BUS_PROJECT;
    public String BUS_PURPOSE;
    public String BUS_SUBJECT;
    public String ISHZ;
    public String ISSTAFF;//是否员工
    public String ISMYBANKDORM;//是否本行董监事
    public String ISREALTIVEMAN;//是否关联方

    public String POLITICALFACE;
    public String SEX;
    public String BUS_ADDRESS;
    public String WORK_ADDRESS;
    public String HEALTH;
    public String MARRIAGE;
    public String INCOMESOURCE;

    public String BUS_MARKUP;
    public String WORK_RECORD;
    public String EDU_RECORD;
    public String FAMILY_NUM;
    public String EDU_EXPERIENCE;
    public String WORK_CORP;
    public String WORK_TEL;
    public String WORK_HEADSHIP;
    public String BIRTHDAY;
    public String WORK_OCCUPATION;
    public String WORK_UNITKIND;
    public String FAMILY_AMOUNT;
    public String TOTAL_ASSETS;
    public String TOTAL_INDEBTEDNESS;
    public String TOTAL_PUREASSET;
    public String NATIVEPLACE;//籍贯
    public String ENT_ORGTYPE;//企业组织形式
    public String KHFILEID;
    public String ENT_BUS_PRODUCT;//经营主要产品
    /**
     * As a Java int this defaults to 0 when never assigned, so an unset age cannot be told apart
     * from a stored 0.
     */
    public int AGE;//年龄
    public String JGM;//机构
    public String JGMC;//机构名称
    public String TRADE;//行业类型

    public String CONLAND_AREA;//自有土地面积(平方米)
    public String CONPOOL_AREA;//自有厂房面积(平方米)
    public String SELF_YEARINCOME;//近三年个人收入
    public String FAMILY_PUREINCOME;
    public String FAMILY_ALLINCOME;
    public String FAMILY_ALLOUT;

    public String PARM1;
    public String PARM2;
    public String PARM3;
    public String PARM4;
    public String PARM5;
    public String PARM6;


    /**
     * Maps SEX to a label: "2" gives 女, "1" gives 男, and null or any other value gives an empty
     * string. Calling equals on the literal keeps a null SEX from throwing.
     */
    public String getGenderVal() {
        if ("2".equals(SEX)) {
            return "女";
        } else if ("1".equals(SEX)) {
            return "男";
        }
        return "";
    }

    /**
     * True only when KHTYPE is exactly "2", so null, "02" or any other code gives false; the
     * literal-first equals keeps a null KHTYPE from throwing.
     */
    public boolean isCompany(){
        return "2".equals(KHTYPE);
    }
}
