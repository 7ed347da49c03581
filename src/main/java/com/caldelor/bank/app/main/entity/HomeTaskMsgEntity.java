/*
 * Same shape as HomeMsgEntity, but its list holds HomeTaskMsg items instead of messages.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

import java.util.List;

/**
 * 首页待办消息
 */

public class HomeTaskMsgEntity extends BaseObject {
    public String typename;
    public int dbsl;
    public List<HomeTaskMsg> data;
}
