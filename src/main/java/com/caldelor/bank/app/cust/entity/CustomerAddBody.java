package com.caldelor.bank.app.cust.entity;

/**
 * The login info and ID come from CustomerBody, filled when the body is built.
 */
public class CustomerAddBody extends CustomerBody {
    public String KHTYPE; //客户类型
    public String KHMC; //客户名称
    public String KHH; //客户号
    public String JGM; //机构码
    public String JGMC; //机构名称
    public String CERT_TYPE; //证件类型
}
