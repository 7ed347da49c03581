/*
 * A department node that can form a tree by nesting child Depart objects in secondList. It is
 * Serializable.
 */
package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 部门列表实体
 */
public class Depart implements Serializable{
    /**
     * Starts as an empty list, so callers can add children without a null check.
     */
    public List<Depart> secondList = new ArrayList<>();
    public String id;
    public String name;
    public String pId;
    public String open;
    /**
     * A primitive boolean, so it is false until set.
     */
    public boolean selected;
}
