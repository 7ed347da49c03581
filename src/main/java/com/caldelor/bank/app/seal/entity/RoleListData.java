/*
 * The seal keepers parsed from a reply, plus the status fields of SealResponseData.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

//印章保管人

public class RoleListData extends SealResponseData implements Serializable {

    /**
     * The key name must stay List for Gson to fill it.
     */
    private ArrayList<Role> List;

    public ArrayList<Role> getList() {
        return List;
    }

    public void setList(ArrayList<Role> list) {
        List = list;
    }
}
