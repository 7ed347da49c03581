package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

/**
 * Query of the user's own claims; CODE narrows it to one claim number.
 */
public class CostListBody extends CostBaseRequestBody {
    private String CODE;

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
