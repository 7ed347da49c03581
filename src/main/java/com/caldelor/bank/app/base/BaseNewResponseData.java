package com.caldelor.bank.app.base;

import java.io.Serializable;

/**
 * Inner data of an advice list answer; holds the typed list in "data".
 */
public class BaseNewResponseData<T> implements Serializable {

    private T data;

    public T getData() {
        return data;
    }
}
