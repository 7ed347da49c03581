/*
 * Response wrapper whose data holds one news page; a null data is shown as an error by the list
 * screen.
 */
package com.caldelor.bank.app.news.entity;

import com.caldelor.net.result.ResponseResult;

public class NewsListResult extends ResponseResult {

    private NewsListData data;

    public NewsListData getData() {
        return data;
    }

    public void setData(NewsListData data) {
        this.data = data;
    }
}
