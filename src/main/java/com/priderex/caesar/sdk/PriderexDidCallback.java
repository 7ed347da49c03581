package com.priderex.caesar.sdk;

/**
 * Answer of generateDeviceId (and textFilter): the message carries the status, a text and, on
 * success, the device id.
 */
public interface PriderexDidCallback {

    void actionSucceed(PriderexDidMessage message);

    void actionFailed(PriderexDidMessage message);
}
