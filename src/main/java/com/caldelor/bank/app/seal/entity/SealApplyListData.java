/*
 * Seal applications parsed from a reply, plus the status fields of SealResponseData.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealApplyListData extends SealResponseData implements Serializable {

    private ArrayList<SealApply> List;

    public ArrayList<SealApply> getList() {
        return List;
    }

    public void setList(ArrayList<SealApply> list) {
        List = list;
    }

    /**
     * Treats a missing list the same as an empty one, so callers need no separate null check.
     */
    public boolean isEmpty() {
        return this.List == null || this.List.isEmpty();
    }
}
