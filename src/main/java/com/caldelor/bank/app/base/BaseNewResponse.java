/*
 * Serializable response holder: a code, a description and typed data.
 */
package com.caldelor.bank.app.base;

import java.io.Serializable;

public class BaseNewResponse<T> implements Serializable {

    public String code;
    public String desc;
    public T data;
}
