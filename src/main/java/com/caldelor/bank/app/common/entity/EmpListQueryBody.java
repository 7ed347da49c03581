package com.caldelor.bank.app.common.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for the employee list, filtered by organization code JGM.
 */
public class EmpListQueryBody implements ReqParamBody {
    public String JGM;
}
