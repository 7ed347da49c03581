/*
 * Two account kinds, own and other, each mapped to a fixed integer code that value() returns.
 */
package com.priderex.caesar.sdk;

public enum EnumAccount {

    OWN_ACC(1), /* 本人*/
    OTH_ACC(2); /* 其他人*/

    private int code = 0;

    private EnumAccount(int code) {
        this.code = code;
    }

    public final int value() {

        return this.code;
    }
}
