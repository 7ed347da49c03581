/*
 * Serializable record for one file entry. It has public fields plus a private url read and written
 * through a getter and setter. getFileTypeName turns a type code into a display label.
 */
package com.caldelor.bank.app.xdzc.entity;

import java.io.Serializable;

public class XdzcImage implements Serializable {

    public String HHLSH;
    public Object WJBZ;
    public String WJMC_ID;
    public String FILEPATH;
    public String VERSION;
    public Integer FILE_TYPE;
    public String OP_DATE;
    public Object WJMC_ID_1;
    public String WJLX;
    public String ID;
    public String SCRQ;
    public String WJMC;
    public String FILETYPE;
    private String url;

    /**
     * Only FILETYPE and url are set here; every other field stays null.
     */
    public XdzcImage(String itemType, String url) {
        this.FILETYPE = itemType;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * status must not be null, since equals is called on it. The codes "0" through "5" each get
     * their own label, and any other value falls to the final default label.
     */
    public static String getFileTypeName(String status) {
        String name;

        if (status.equals("0")) {
            name = "贷后补充收集资料";
        } else if (status.equals("1")) {
            name = "借款人(含共同借款人)催收资料";
        } else if (status.equals("2")) {
            name = "担保人(物)资料";
        } else if (status.equals("3")) {
            name = "诉讼资料";
        } else if (status.equals("4")) {
            name = "其他处置资料";
        } else if (status.equals("5")) {
            name = "实地影像";
        } else {
            name = "客户信息";
        }

        return name;
    }
}
