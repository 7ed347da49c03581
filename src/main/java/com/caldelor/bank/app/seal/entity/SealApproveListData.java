/*
 * Approval tasks parsed from a reply, with the status fields of SealResponseData; List stays null
 * if the reply lacks that key.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealApproveListData extends SealResponseData implements Serializable {

    private ArrayList<SealApprove> List;

    public ArrayList<SealApprove> getList() {
        return List;
    }

    public void setList(ArrayList<SealApprove> list) {
        List = list;
    }
}
