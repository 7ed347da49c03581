package com.caldelor.bank.app.Inclusive.entity;

import java.io.Serializable;

/**
 * Plain data holder with public fields; the date, user and result fields are typed Object, so any
 * value that deserializes fits and readers must cast or call toString before use.
 */
public class InclusiveCustomerRequireInfo implements Serializable {
    //    ID
    public Long ID;
//    创建时间
    public Object INPUT_DATE;
    //    创建时间1  yyyy-mm-dd 格式
    public Object INPUT_DATE1;
//    创建人
    public Object INPUT_USERID;
//    创建人姓名
    public Object INPUT_USERINAME;
//    修改时间
    public Object UPDATE_DATE;
//    修改人
    public Object UPDATE_USERID;
//    修改人姓名
    public Object UPDATE_USERNAME;
//    任务描述
    public String RQ;
//    客户需求信息登记日期
    public Long RECVICEDATE;
    /**
     * Text form of RECVICEDATE; nothing in this class keeps the two in step.
     */
    public String RECVICEDATE1;
//    客户名字
    public String CERTNAME;
//    客户证件号码
    public String CERTNO;
//    联系电话
    public String PHONE;
//    客户需求信息地址
    public String ADDRESS;
//    需求内容
    public String DEMANDCONTENT;
//    产品编号
    public String PRODUCTNO;
    //    产品名称
    public String PRODUCTNAME;
//    状态1.客户办理中 2.已办结
    public Integer STATUS;
    //    需求申请类型
    public String REQUIRE_TYPE;
    /**
     * Display name paired with REQUIRE_TYPE.
     */
    public String REQUIRE_TYPE_NAME;
//    金额（万元）
    public String AMOUNT_MONEY;
    //    接收人工号
    public String YGH;
    //    接收人姓名
    public String YGXM;
    //    机构号
    public String JGM;
    /**
     * Branch name paired with JGM.
     */
    public String JGMC;
//    客户服务经理所属无专营机构名称
    public  String SERVICEAREANAME;
    //    客户服务经理所属无专营机构号
    public String SERVICEAREANO;
//    处理时间
    public Object DEALDATE;
    /**
     * Typed Object like DEALDATE, unlike the String DEALRESULT in InclusiveSubmitResultBody.
     */
    public Object DEALRESULT;

}
