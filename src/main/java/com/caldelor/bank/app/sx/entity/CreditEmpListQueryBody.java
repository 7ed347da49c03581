/*
 * Implements ReqParamBody directly rather than extending SxCreditBody, and carries only JGM.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditEmpListQueryBody implements ReqParamBody {
    public String JGM;
}
