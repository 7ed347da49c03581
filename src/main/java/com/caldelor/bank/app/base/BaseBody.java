package com.caldelor.bank.app.base;

import com.google.gson.GsonBuilder;

/**
 * Base of the advice request bodies; NewRequestClient sends toString(), which is the JSON of the
 * body's fields.
 */
public class BaseBody {

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
