package com.caldelor.bank.app.sx.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 担保人
 */
public class Guarantor implements Serializable {
    /**
     * Index 0 maps DB_TYPE "1" and index 1 maps "2"; reordering this array swaps the labels.
     */
    public static String[] dbTypeValues = new String[]{"担保人", "共同借款人"};
    public String ID;//	[连接]更多
    //单位名称 C JS_JHDWPH VARCHAR2(512)
    public String KHMC;//    单位名称    C JS_JHDWPH VARCHAR2(512)
    public String KHH;//   客户号：客户在授信邦系统中的唯一标识
    public String ITEMID; //任务ID
    public String KHID;//客户id
    public String DB_WHSX;//	是否无还款能力 字典
    public String DB_REMARK;//  备注
    public String DB_TYPE;//担保类型[担保人,共同借款人]
    public String DB_ZYYWYZW;//	主要业务员职位 字典
    public String DB_TEL;//联系方式 C JHRDH VARCHAR2(64)
    public String DB_NSR;//纳税人 C DB_NSR VARCHAR2(64)
    public String DB_JZC;//净资产
    public int VERSION;//数据版本号
    public String PRODUCTID;//	申请产品ID
    public String PRODUCTNAME;//	申请产品名称
    /**
     * Held as an int here, while GuaratorSubmitBody sends the same key as a string.
     */
    public int DB_YJKRGX;//与借款人关系(主要业务员)   字典表

    /**
     * Returns an empty string when DB_TYPE is null, empty, or any code other than "1" or "2", so
     * the result is never null.
     */
    public String getDbTypeVal() {
        String temp = "";
        if (!TextUtils.isEmpty(DB_TYPE)) {
            if ("1".equals(DB_TYPE)) {
                temp = dbTypeValues[0];
            } else if ("2".equals(DB_TYPE)) {
                temp = dbTypeValues[1];
            }
        }
        return temp;
    }
}
