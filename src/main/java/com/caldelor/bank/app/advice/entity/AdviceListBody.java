/*
 * Query body for a paged list. pageNo and pageSize are strings, so callers convert page numbers
 * before sending them.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceListBody extends BaseBody {

    public String status; // 意见状态(ZiLStatus.字典因子)
    public String advise_type; // 意见类型
    public String title; // 意见主题
    public String auth_pswd; // 身份证号
    public String pageNo;
    public String pageSize;
}
