package com.caldelor.bank.app.hg.entity.base;

import com.caldelor.bank.app.base.BaseResponseData;

/**
 * Inner data of an HGBaseResponse: {"code","msg","data"}; Serializable, as HGBaseInfoFragment gets it as an argument.
 */
public class HGBaseResponseData<T> extends BaseResponseData<T> {
}
