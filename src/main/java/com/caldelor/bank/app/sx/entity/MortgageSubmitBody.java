package com.caldelor.bank.app.sx.entity;

/**
 * 抵押物新增或修改
 */
public class MortgageSubmitBody extends SxCreditBody {
    /**
     * Used for both adding and editing a mortgage; VERSION should come from the loaded row.
     */
    public String ID;
    public String KHMC;//    客户名称    C KHMC VARCHAR2(512)
    public String KHH;//    客户号
    public String ITEMID;//    任务ID
    public String KHID;//    客户id
    public String DY_DYWMC;//抵押物名称
    public String DY_DYZ;//抵押物净资产 N 最大值：100 000 000.00,单位：元
    public String DY_TEL;//联系方式 C JHRDH VARCHAR2(64)
    public String DY_ZT;//(必填，单选按钮)状态（增加、注销抵押）	字典类
    public String DY_PGJ;
    public String DY_REMARK;//  备注
    /**
     * Sent as a string, while Mortgage reads the same key as an int.
     */
    public String DY_YJKRGX;//抵押人与借款人关系(数据字典)
    public int VERSION;//数据版本号
}
