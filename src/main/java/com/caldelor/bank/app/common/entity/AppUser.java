package com.caldelor.bank.app.common.entity;

import java.io.Serializable;

/**
 * Holds one user's profile. Serializable so it can be carried in an Intent or Bundle. The public
 * field names are part of its serialized form, so renaming them changes that form.
 */
public class AppUser implements Serializable {
    public String YGH;  //工号
    public String XM;   //姓名
    public String JGM;  //机构码
    public String TEL;  //电话
    public String JGMC; //机构名称

    public String CERTNAME; //证书
    public String CERTNO;   //证书编号
    public String UID;      //唯一标识
    public String PHONE;
}
