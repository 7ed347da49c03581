/*
 * Response payload that adds a list of approval opinions to InspectResponseData; the list stays
 * null until setData is called.
 */
package com.caldelor.bank.app.inspection.entity;

import java.util.List;

public class InspectApprovedOpinionListData extends InspectResponseData{
    private  List<InspectApprovedOpinion> data;

    public List<InspectApprovedOpinion> getData() {
        return data;
    }

    public void setData(List<InspectApprovedOpinion> data) {
        this.data = data;
    }
}
