package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 字段表
 */
public class ReceiveDic implements Serializable {
    /**
     * OA marks mobile OA entries and SW marks receipt entries.
     */
    public String SYSTEM_NAME;//系统标识 OA:移动OA  SW:收文
    public String LX_CODE;//类型编号
    public String LX_DESC;//类型名称
    public String VAL_CODE;//类型值编码
    public String VAL_NAME;//类型值名称
    public String LS;//下标
    /**
     * Boxed Integer, so an absent flag stays null rather than false.
     */
    public Integer IS_USE;//是否可用
    public String INPUTUSEID;//录入人员
    public String INPUTDATE;//录入时间
    public String UPDATEUSEID;//修改人员
    public String UPDATEDATE;//修改时间
    public String ID;//主键id(SEQ_WF_DIC)
    /**
     * VERSION holds the row's timestamp value.
     */
    public Integer VERSION;//TS
    /**
     * The twenty reference slots are generic, and their meaning depends on LX_CODE.
     */
    public String REF_VAL1;//引用值1
    public String REF_VAL2;//引用值2
    public String REF_VAL3;//引用值3
    public String REF_VAL4;//引用值4
    public String REF_VAL5;//引用值5
    public String REF_VAL6;//引用值6
    public String REF_VAL7;//引用值7
    public String REF_VAL8;//引用值8
    public String REF_VAL9;//引用值9
    public String REF_VAL10;//引用值10
    public String REF_VAL11;//引用值11
    public String REF_VAL12;//引用值12
    public String REF_VAL13;//引用值13
    public String REF_VAL14;//引用值14
    public String REF_VAL15;//引用值15
    public String REF_VAL16;//引用值16
    public String REF_VAL17;//引用值17
    public String REF_VAL18;//引用值18
    public String REF_VAL19;//引用值19
    public String REF_VAL20;//引用值20
    public String ORDER_DESC;//排序
    public Integer WEB_USE;//可通过OA查询
    public String NEEDEMERGENT;//是否需要加急
}
