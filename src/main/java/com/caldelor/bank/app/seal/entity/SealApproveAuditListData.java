/*
 * Approval history nodes parsed from a reply, plus the status fields of SealResponseData.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

public class SealApproveAuditListData extends SealResponseData implements Serializable {

    private ArrayList<SealApproveAudit> List;

    public ArrayList<SealApproveAudit> getList() {
        return List;
    }

    public void setList(ArrayList<SealApproveAudit> list) {
        List = list;
    }

    /**
     * Returns true for a missing list as well as an empty one, for example when the reply has no
     * List key.
     */
    public boolean isEmpty() {
        return this.List == null || this.List.isEmpty();
    }
}
