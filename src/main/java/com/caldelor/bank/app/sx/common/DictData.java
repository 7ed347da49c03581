package com.caldelor.bank.app.sx.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One dictionary type: its items and their names (MC), in the same order.
 */
public class DictData implements Serializable {
    private List<DictItem> list = new ArrayList<>();
    private String[] names = new String[0];

    public List<DictItem> getList() {
        return list;
    }

    public void setList(List<DictItem> list) {
        this.list = list;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }
}
