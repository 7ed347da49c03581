package com.caldelor.bank.app.crm.entity;

//客户房产
public class CustomerHouse {
    //房产证号
    public String FWMC;
    //权利者
    public String LXZ;
    //客户号
    public String KHH;
    //权利性质
    public String LX;
}
