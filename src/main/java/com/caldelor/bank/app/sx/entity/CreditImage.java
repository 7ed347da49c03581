/*
 * Serializable file record whose FILETYPE code selects a display name through the static
 * getFileTypeName. Its two constructors fill either ID alone or ID together with FILETYPE and
 * FILEPATH. The private url field is kept apart from FILEPATH and changes only through setUrl.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 贷前材料信息
 */
public class CreditImage implements Serializable {
    //21	证件照片
    //22	征信资料
    //23	人工准信申请
    //24	经营证明资料
    //25	资产负债
    //26	收入证明
    //27	实地调查影像
    //28	担保人资料
    //29	其他资料
    //30	调查报告
    //31	汇法网报告
    //32	被执行人信息
    public String ID, VERSION, SEARIALNO, FILETYPE, FILEPATH, OP_DATE;


    private String url;

    public CreditImage(String id) {
        this.ID = id;
    }

    /**
     * The text argument goes into FILETYPE and the url argument into FILEPATH, not into the
     * private url field.
     */
    public CreditImage(String id, String text, String url) {
        this.ID = id;
        this.FILETYPE = text;
        this.FILEPATH = url;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null gives an empty string and codes "21" through "31" map one by one; any other value, such
     * as "99" or an empty string, falls through to the final branch.
     */
    public static String getFileTypeName(String type) {
        if (null == type) {
            return "";
        } else if (type.equals("21")) {
            return "证件";
        } else if (type.equals("22")) {
            return "征信资料";
        } else if (type.equals("23")) {
            return "人工准信申请";
        } else if (type.equals("24")) {
            return "经营证明资料";
        } else if (type.equals("25")) {
            return "资产负债";
        } else if (type.equals("26")) {
            return "收入证明";
        } else if (type.equals("27")) {
            return "实地调查影像";
        } else if (type.equals("28")) {
            return "担保人资料";
        } else if (type.equals("29")) {
            return "其他资料";
        } else if (type.equals("30")) {
            return "调查报告";
        } else if (type.equals("31")) {
            return "汇法网报告";
        } else {
            return "被执行人信息";
        }
    }
}
