/*
 * Holds one employee entry as public fields, with a selected flag that tracks whether the entry is
 * chosen in a list.
 */
package com.caldelor.bank.app.advice.entity;

import java.io.Serializable;

public class AdviceEmpInfo implements Serializable {
    public String id;
    public String ygh;
    public String xm;
    public String jgmc;
    public String jsmc;
    public String jgm;
    public String tel;
    public boolean selected; // 是否被选中(需要的字段)
    public Integer n;
}
