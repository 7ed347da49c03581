/*
 * Holds a list of strings parsed from a seal response, with helpers that treat a null list as
 * empty and return the first entry or null.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealAttachmentUploadListData extends SealResponseData implements Serializable {

    private ArrayList<String> List;

    public ArrayList<String> getList() {
        return List;
    }

    public void setList(ArrayList<String> list) {
        List = list;
    }

    public boolean isEmpty() {
        return List == null || List.isEmpty();
    }

    public String getFirst() {
        return isEmpty() ? null : List.get(0);
    }
}
