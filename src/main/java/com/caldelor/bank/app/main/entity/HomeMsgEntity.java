/*
 * One message section, with its type name, a dbsl count and the list of messages.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

import java.util.List;

/**
 * 首页消息
 */

public class HomeMsgEntity extends BaseObject {
    public String typename;
    public int dbsl;
    public List<HomeMsg> data;
}
