/*
 * Request body, extending BaseRequestBody, that carries a result text, a status flag and the IDU
 * and DB_ID strings.
 */
package com.caldelor.bank.app.Inclusive.entity;

import com.caldelor.bank.app.base.BaseRequestBody;

public class InclusiveSubmitResultBody extends BaseRequestBody {
//    内容
    public String DEALRESULT;
//    状态标志
    public String STATUS;

    public String IDU;

    public String DB_ID;
}
