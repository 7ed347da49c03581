/*
 * Response wrapper that exposes its ServiceInfoData payload through a getter and setter, as
 * HomeMsgResult does for home messages.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 服务地址返回结果
 */

public class ServiceInfoListResult extends ResponseResult {

    private ServiceInfoData data;


    public ServiceInfoData getData() {
        return data;
    }

    public void setData(ServiceInfoData data) {
        this.data = data;
    }

}
