/*
 * One filter choice. AdviceFilterPopWindow reports its VAL_CODE on confirm when isSelected is
 * true.
 */
package com.caldelor.bank.app.advice.entity;

import java.io.Serializable;

public class AdviceFilterInfo implements Serializable {
    public String VAL_CODE;
    public String VAL_NAME; // 名称
    public boolean isSelected; // 是否选中
}
