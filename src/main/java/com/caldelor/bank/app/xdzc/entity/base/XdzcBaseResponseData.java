package com.caldelor.bank.app.xdzc.entity.base;

import com.caldelor.bank.app.base.BaseResponseData;

/**
 * Inner data of an XdzcBaseResponse: {"code","msg","data","page","pageTotal"}.
 */
public class XdzcBaseResponseData<T> extends BaseResponseData<T> {

    private int page;
    private int pageTotal;

    public int getPage() {
        return page;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
