/*
 * Serializable audit row that uses Gson to parse its JSON_RESULT string into a
 * CreditDataAuditDetail afresh on each call.
 */
package com.caldelor.bank.app.sx.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

/**
 * 授信信息审核
 */
public class CreditDataAudit implements Serializable {
    public String KHH, KHMC, YSYE, YSXJE, OP_DATE, WHSJSHJL, BLYYCS, CKRJYE, JSON_RESULT;

    public String getSHJLVal() {
        // "0" gives "不通过", "1" gives "通过", and anything else, null included, gives an empty
        // string.
        return "0".equals(WHSJSHJL) ? "不通过" : "1".equals(WHSJSHJL) ? "通过" : "";
    }

    public CreditDataAuditDetail getCreditDataAuditDetail() {
        try {
            // Null or empty JSON yields null without parsing; malformed JSON is caught and logged,
            // and also yields null.
            return !TextUtils.isEmpty(JSON_RESULT) ? new Gson().fromJson(JSON_RESULT, CreditDataAuditDetail.class) : null;
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
