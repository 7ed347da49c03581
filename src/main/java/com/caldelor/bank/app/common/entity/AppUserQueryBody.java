package com.caldelor.bank.app.common.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for a user lookup keyed only by UID.
 */
public class AppUserQueryBody implements ReqParamBody{
    public String UID;
}
