/*
 * Holds one item of the dbxx section of a home message response. Every field is a string,
 * including start, end, finish and due times, so nothing here parses or checks them.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 首页待办消息
 */

public class HomeTaskMsg extends BaseObject {
    public String ID;
    public String TITLE;
    public String PRO_ID;
    public String TASK_ID;
    public String START_TIME;
    public String END_DATE;
    public String SYSJ;
    public String XM;
    public String YGH;
    /**
     * Flags such as this one, KNOW_FLAG and CLICK2FINISH stay as raw strings, so any test on them
     * compares text.
     */
    public String FINISH_FLAG;
    public String KNOW_FLAG;
    public String FINISH_TIME;
    public String URL_HANDLE;
    public String OP_DATE;
    public String OP_XM;
    public String OP_YGH;
    public String PARAVALUE;
    public String VERSION;
    public String OP_TIME;
    public String CLICK2FINISH;
    public String LX;
    public String DUE_TIME;
}
