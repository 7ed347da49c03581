/*
 * Adds one public COST_ID string, with no accessors, to the fields of CostBaseRequestBody.
 */
package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

public class CostApprovalOpinionRequestBody extends CostBaseRequestBody {
    public String COST_ID;
}
