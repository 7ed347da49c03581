/*
 * Holds the Seal entries from a seal response; Gson fills the field named List, and the getter
 * returns that same list, possibly null.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealListData extends SealResponseData implements Serializable {

    private ArrayList<Seal> List;

    public ArrayList<Seal> getList() {
        return List;
    }

    public void setList(ArrayList<Seal> list) {
        List = list;
    }
}
