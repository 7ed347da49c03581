/*
 * Response holding a RelationMemberListData, so the list sits two levels down and is reached
 * through getData().getData().
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.ResponseResult;

public class RelationMemberListResult extends ResponseResult {

    private RelationMemberListData data;

    public RelationMemberListData getData() {
        return data;
    }

    public void setData(RelationMemberListData data) {
        this.data = data;
    }

}
