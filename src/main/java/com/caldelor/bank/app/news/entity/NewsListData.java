package com.caldelor.bank.app.news.entity;

import com.caldelor.common.BaseObject;

import java.util.List;

/**
 * 新闻分页数据；code为"0"时成功
 */
public class NewsListData extends BaseObject {

    private String code;
    private String desc;
    private int totalPage;
    private List<News> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<News> getData() {
        return data;
    }
}
