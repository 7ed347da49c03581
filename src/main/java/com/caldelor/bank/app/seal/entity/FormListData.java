/*
 * Carries the forms parsed from a reply, together with the status fields of SealResponseData.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

//选择用印事项

public class FormListData extends SealResponseData implements Serializable {

    /**
     * The field is named List to match the JSON key Gson fills it from; it stays null when the
     * reply has no such key.
     */
    private ArrayList<Form> List;

    public ArrayList<Form> getList() {
        return List;
    }

    public void setList(ArrayList<Form> list) {
        List = list;
    }
}
