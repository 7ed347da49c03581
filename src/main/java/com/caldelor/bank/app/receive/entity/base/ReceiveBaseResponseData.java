package com.caldelor.bank.app.receive.entity.base;

import java.io.Serializable;
import java.util.List;

/**
 * Inner data of a ReceiveBaseResponse: {"code","msg","desc","data","rows"}; code "0" is success.
 * A single record or list comes in data, a page of records in rows.
 */
public class ReceiveBaseResponseData<T> implements Serializable {

    private String code;
    private String msg;
    private String desc;
    private T data;
    private List<T> rows;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    public List<T> getRows() {
        return rows;
    }
}
