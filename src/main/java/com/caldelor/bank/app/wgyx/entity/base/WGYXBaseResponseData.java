package com.caldelor.bank.app.wgyx.entity.base;

import com.caldelor.bank.app.base.BaseResponseData;

import java.util.List;

/**
 * Inner data of a WGYXBaseResponse: {"code","msg","data","rows","pageTotal"}.
 */
public class WGYXBaseResponseData<T> extends BaseResponseData<T> {

    private List<T> rows;
    private int pageTotal;

    public List<T> getRows() {
        return rows;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
