/*
 * Serializable version record whose public fields are read directly. isForceUpdate is true only
 * when COMPULSIVE equals 1.
 */
package com.caldelor.bank.app.upgrade;

import java.io.Serializable;

public class Version implements Serializable {

    // 版本号
    public int VERSIONCODE;
    // 发布版本
    public String VERSIONNAME;
    // 升级详情
    public String DESC;
    // 升级包地址
    public String APKURL;
    // 更新方式，1 为强制更新
    public int COMPULSIVE;

    /**
     * 是否强制更新
     */
    public boolean isForceUpdate() {
        return COMPULSIVE == 1;
    }
}
