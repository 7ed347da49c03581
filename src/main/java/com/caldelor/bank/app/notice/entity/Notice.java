/*
 * Holds one notice as plain public fields on top of BaseObject. IS_READ is a primitive int that
 * defaults to 0, while IS_CLOSE, IS_SCROLL and SHOWICON are Integer objects that can stay null.
 */
package com.caldelor.bank.app.notice.entity;

import com.caldelor.common.BaseObject;

/**
 * 通知
 */
public class Notice extends BaseObject {

    public String  BGCOLOR;//背景颜色
    public int     IS_READ;//是否查看
    public String ID;
    public String TITLE;
    public String CONTENT;
    public String INPUT_DATE;
    public String INPUT_USERNAME;
    public String READ_DATE;
    public String N_TYPE;
    public String DETAILURL;
    public String IS_AUTH;
    public Integer IS_CLOSE;
    public Integer IS_SCROLL;
    public Integer SHOWICON;




}
