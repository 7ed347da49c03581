package com.caldelor.common.util;

public class BankCardUtils {

    /** Masks a card (or certificate) number for display: first 4 and last 4 shown, e.g. 6222****1234. */
    public static String getShotBankCard(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String no = cardNo.trim();
        if (no.length() <= 8) {
            return no;
        }
        return no.substring(0, 4) + "****" + no.substring(no.length() - 4);
    }
}
