/*
 * Carries the SealMode entries from a seal response; Gson fills the field named List, and the
 * getter returns that same list, which may be null.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealModeListData extends SealResponseData implements Serializable {

    private ArrayList<SealMode> List;

    public ArrayList<SealMode> getList() {
        return List;
    }

    public void setList(ArrayList<SealMode> list) {
        List = list;
    }
}
