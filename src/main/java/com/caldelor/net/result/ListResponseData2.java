package com.caldelor.net.result;

/**
 * Inner page of a list: {"code","desc","pageno","totalPage"}; subclasses add the data list.
 */
public class ListResponseData2 extends ResponseResult {

    private int pageno;
    private int totalPage;

    public int getPageno() {
        return pageno;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
