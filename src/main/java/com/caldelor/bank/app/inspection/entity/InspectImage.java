/*
 * Attachment record with its file type, path and metadata as public strings, plus a url that is
 * set separately and a lookup from type code to label.
 */
package com.caldelor.bank.app.inspection.entity;

import java.io.Serializable;

/**
 * 附件信息
 */
public class InspectImage implements Serializable {
    public String ID;
    public String SEARIALNO;
    public String FILETYPE;
    public String FILEPATH;
    public String OP_DATE;
    public String VERSION;
    private String url;

    /**
     * Only ID, FILETYPE and FILEPATH are filled here; SEARIALNO, OP_DATE, VERSION and url stay
     * null until assigned.
     */
    public InspectImage(String id, String type, String path) {
        ID = id;
        FILETYPE = type;
        FILEPATH = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Checks the codes "21" to "31" in order, so "27" returns the on-site survey image label. Any
     * other non-null code falls through to the final label, and a null type throws
     * NullPointerException.
     */
    public static String getFileTypeName(String type) {
        return type.equals("21") ? "证件" :
                type.equals("22") ? "征信资料" :
                        type.equals("23") ? "人工准信申请" :
                                type.equals("24") ? "经营证明资料" :
                                        type.equals("25") ? "资产负债" :
                                                type.equals("26") ? "收入证明" :
                                                        type.equals("27") ? "实地调查影像" :
                                                                type.equals("28") ? "担保人资料" :
                                                                        type.equals("29") ? "其他资料" :
                                                                                type.equals("30") ? "调查报告" :
                                                                                        type.equals("31") ? "汇法网报告" : "被执行人信息";
    }
}
