/*
 * A serializable configuration entry; the constructor sets only ID and TEXT and leaves the other
 * fields null.
 */
package com.caldelor.bank.app.crm.entity;

import java.io.Serializable;

//客户标签等配置
public class CrmConfig implements Serializable {

    public String ID, TEXT;   // 默认返回的值
    public String LX, LX_NAME,PARAM1,PARAM2,PARAM3;  // 配置属性值

    public CrmConfig(String ID, String TEXT) {
        this.ID = ID;
        this.TEXT = TEXT;
    }

}
