package com.caldelor.net.body;

import java.util.List;

/**
 * Paged V8 list query: {"page":..,"limit":..,"filter":[..],"params":..}.
 */
public class V8PageListBody implements ReqParamBody {

    private int page;
    private int limit;
    private List<FilterObject> filter;
    private String params;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setFilter(List<FilterObject> filter) {
        this.filter = filter;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
