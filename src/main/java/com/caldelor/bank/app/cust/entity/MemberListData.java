package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * The member rows sit inside a second data level under the shared response fields.
 */
public class MemberListData extends SxResponseData {

    private List<Member> data;

    public List<Member> getData() {
        return data;
    }
}
