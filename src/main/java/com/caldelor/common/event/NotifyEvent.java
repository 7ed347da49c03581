package com.caldelor.common.event;

import android.os.Bundle;

/**
 * EventBus message: a code (see config/EventCode) and optional data.
 */
public class NotifyEvent {

    private final int code;
    private Bundle data;

    public NotifyEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Bundle getData() {
        if (data == null) {
            data = new Bundle();
        }
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
