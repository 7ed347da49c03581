/*
 * Holds one home-page message. All twelve fields are public strings, so dates and flags such as
 * IS_SCROLL and IS_CLOSE keep their raw text.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 首页消息(系统公告，系统消息)
 */

public class HomeMsg extends BaseObject {
    public String N;
    public String CONTENT;
    public String INPUT_USERNAME;
    public String INPUT_DATE;
    public String READ_DATE;
    public String DETAILURL;
    public String N_TYPE;
    public String BGCOLOR;
    public String IS_SCROLL;
    public String SHOWICON;
    public String IS_CLOSE;
    public String TITLE;
}
