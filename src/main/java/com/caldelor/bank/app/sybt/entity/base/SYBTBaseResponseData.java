package com.caldelor.bank.app.sybt.entity.base;

import com.caldelor.bank.app.base.BaseResponseData;

/**
 * Inner data of a SYBTBaseResponse: {"code","msg","data"}.
 */
public class SYBTBaseResponseData<T> extends BaseResponseData<T> {
}
