/*
 * Serializable holder of a code, a description and a typed payload T.
 */
package com.caldelor.bank.app.receive.entity.base;

import java.io.Serializable;

/**
 * 信箱流转基类
 */

public class ReceiveBaseResponseEntity<T> implements Serializable {

    public String code;
    public String desc;
    public T data;

}
