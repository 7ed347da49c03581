/*
 * Payload built on SxResponseData that carries a RelationMember list, the same element type the
 * relation member adapter displays.
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class RelationMemberListData extends SxResponseData {

    private List<RelationMember> data;

    public List<RelationMember> getData() {
        return data;
    }

    public void setData(List<RelationMember> data) {
        this.data = data;
    }
}
