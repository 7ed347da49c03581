/*
 * Serializable task record whose fields are read directly; getCxsxVal renders the DC_ISCXSX flag
 * as display text.
 */
package com.caldelor.bank.app.sx.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 调查任务基础信息
 */
public class CreditBaseInfo implements Serializable {

    public String ID, BS_JYXM, BS_SQJE, BS_JYNX, BS_JYTX, BS_HYBH, VERSION, DC_XC_YGH, BS_YT, BS_NJLR, BS_NXS, DC_XC_XM;

    //是否需要纯信授信  0-否 1-是
    public String DC_ISCXSX;

    /**
     * Null or empty gives an empty string, "0" gives "否", and any other value, not only "1", gives
     * "是".
     */
    public String getCxsxVal() {
        if (TextUtils.isEmpty(DC_ISCXSX)) return "";
        return "0".equals(DC_ISCXSX) ? "否" : "是";
    }

}
