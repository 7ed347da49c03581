/*
 * Upload policies for reported data, each bound to an integer code that value() returns and
 * getEnumName maps back to its constant.
 */
package com.priderex.caesar.sdk;

public enum EnumUploadPolicy {

	STAT_POLICY_DEFAULT(0),
    STAT_POLICY_REALTIME(1), /* 实时上报 */
    STAT_POLICY_BATCH(2); /* 批量上报 */

    private int code = 0;

    private EnumUploadPolicy(int code) {
        this.code = code;
    }

    public final int value() {

        return this.code;
    }

    /**
     * Scans every constant in declaration order and returns null for an unknown code, for example
     * 3.
     */
    public static EnumUploadPolicy getEnumName(int code) {

        for (EnumUploadPolicy eIdentity : EnumUploadPolicy.values()) {

        	if (eIdentity.value() == code) {

                return eIdentity;
            }
        }

        return null;
    }
}
