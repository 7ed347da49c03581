/*
 * Response wrapper whose data field carries the home message sections, exposed through a getter
 * and setter.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 首页消息结果
 */

public class HomeMsgResult extends ResponseResult {
    private HomeMsgData data;

    public HomeMsgData getData() {
        return data;
    }

    public void setData(HomeMsgData data) {
        this.data = data;
    }
}
