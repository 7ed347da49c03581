package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for the department query (queryDeptInfo).
 */
public class OrganizationBody implements ReqParamBody {

    private String deptName;
    private String deptNo;

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }
}
