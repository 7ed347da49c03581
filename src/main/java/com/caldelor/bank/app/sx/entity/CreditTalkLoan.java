/*
 * Serializable record of ten public String fields with no logic, read and written directly.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 面签信息
 */
public class CreditTalkLoan implements Serializable {
    public String ID, SXJL_QMID, KH_QMID, SOUND, MT_ADDR, MT_SJ
            , REMARK1, REMARK2, REMARK3, REMARK4;


}
