/*
 * Request body that carries only the page number; NewsListActivity builds one per request,
 * starting at page 1, and the no-arg constructor leaves PAGE at 0.
 */
package com.caldelor.bank.app.news.entity;

import com.caldelor.net.body.ReqParamBody;

public class NewsListBody implements ReqParamBody {

    private int PAGE;//查询第几页，如：1

    public NewsListBody() {
    }

    public NewsListBody(int PAGE) {
        this.PAGE = PAGE;
    }

    public int getPAGE() {
        return PAGE;
    }

    public void setPAGE(int PAGE) {
        this.PAGE = PAGE;
    }
}
