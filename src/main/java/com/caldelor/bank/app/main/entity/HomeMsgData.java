/*
 * Groups the three sections of a home message response; the dbxx section holds to-do items instead
 * of messages.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 首页消息结果
 */

public class HomeMsgData extends BaseObject {
    public HomeMsgEntity ggxx;
    public HomeMsgEntity tzxx;
    public HomeTaskMsgEntity dbxx;
}
