package com.priderex.caesar.sdk;

/**
 * Business group of a generateDeviceId call; its name is what the call passes on as the tag.
 */
public enum EnumTag {

    OTHERS
}
