package com.caldelor.bank.app.cost.entity.base;

import com.caldelor.bank.app.base.BaseResponseData;

/**
 * Inner data of a CostBaseResponse: {"code","msg","data"}.
 */
public class CostBaseResponseData<T> extends BaseResponseData<T> {
}
