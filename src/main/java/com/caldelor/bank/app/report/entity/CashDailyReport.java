package com.caldelor.bank.app.report.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CashDailyReport implements Serializable {

    public String RQ;  //日期
    public String LX;  //流水类型 ：CK_HJ储蓄合计，DK_HJ贷款合计，CDB国债转贷，BLDK_YE不良贷款合计，
    public String LX_NAME;//流水类型名称
    public String QNTQYE; // 去年同期余额
    public String DQYE;// 当期余额
    public String NCYE;//年初余额
    public String IS_FALG;//是否日期行； 1 日期行
    public String BSY;//本所有
    public String ZRYE;//转让余额

    public String BNC; //本年初
    public String BZR;//本周日
    public String SYYE;//上月余额
    public String BTQ;//本同期
    public String ID;


    /**
     * @desc 是否是储蓄合计
     */
    public boolean isCK() {
        // TextUtils.equals handles a null LX, which simply yields false.
        return TextUtils.equals("CK_HJ", LX);
    }

    /**
     * @desc 是否是贷款合计
     */
    public boolean isDK() {
        return TextUtils.equals("DK_HJ", LX);
    }


    /**
     * @desc 是否是国债转贷
     */
    public boolean isCDB() {
        return TextUtils.equals("CDB", LX);
    }

    /**
     * @desc 是否是不良贷款合计/不良贷款合计
     */
    public boolean isBLDK() {
        // Both the type code and the display name must match, so a BLDK_YE row with any other name
        // is not treated as the total.
        return TextUtils.equals("BLDK_YE", LX) && TextUtils.equals("不良贷款合计", LX_NAME);
    }
}
