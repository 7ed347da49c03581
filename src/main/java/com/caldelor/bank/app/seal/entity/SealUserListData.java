/*
 * Carries the SealUser entries from a seal response; Gson fills the field named List, and the
 * getter returns that same list, which may be null.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealUserListData extends SealResponseData implements Serializable {

    private ArrayList<SealUser> List;

    public ArrayList<SealUser> getList() {
        return List;
    }

    public void setList(ArrayList<SealUser> list) {
        List = list;
    }
}
