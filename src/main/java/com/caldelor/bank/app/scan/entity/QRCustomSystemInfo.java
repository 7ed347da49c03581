package com.caldelor.bank.app.scan.entity;

import com.caldelor.common.BaseObject;

/**
 * 客户自助服务平台二维码内容：{"type":"loginHdMachine","data":"..."}
 */
public class QRCustomSystemInfo extends BaseObject {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
