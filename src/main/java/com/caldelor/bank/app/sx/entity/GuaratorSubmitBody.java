package com.caldelor.bank.app.sx.entity;

/**
 * 担保人新增或修改
 */
public class GuaratorSubmitBody extends SxCreditBody {
    /**
     * Used for both adding and editing a guarantor; keep VERSION from the loaded row when editing.
     */
    public String ID;
    public String KHMC;//    客户名称    C KHMC VARCHAR2(512)
    public String KHH;//    客户号
    public String ITEMID;//    任务ID
    public String KHID;//客户id
    public String DB_WHSX;//	是否无还款能力 字典
    public String DB_REMARK;//  备注
    public String DB_TYPE;//担保类型[担保人,共同借款人]
    public String DB_ZYYWYZW;//	主要业务员职位 字典
    public String DB_TEL;//联系方式 C JHRDH VARCHAR2(64)
    public String DB_NSR;//纳税人 C DB_NSR VARCHAR2(64)
    public String DB_JZC;//净资产 N 最大值：100 000 000.00,单位：元
    public int VERSION;//数据版本号
    /**
     * Sent as a string even though Guarantor reads the same key as an int.
     */
    public String DB_YJKRGX;// 与借款人关系(字典)
}
