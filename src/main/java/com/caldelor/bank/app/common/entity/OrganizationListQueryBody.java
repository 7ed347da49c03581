package com.caldelor.bank.app.common.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body of the organization list; TYPE "ALL" asks for every organization.
 */
public class OrganizationListQueryBody implements ReqParamBody {
    public String TYPE;
}
