/*
 * Carries a single public String field, TYPE, as a ReqParamBody request parameter.
 */
package com.caldelor.bank.app.inspection.entity;

import com.caldelor.net.body.ReqParamBody;

public class InspectOrganizationListQueryBody implements ReqParamBody {
    public String TYPE;
}
