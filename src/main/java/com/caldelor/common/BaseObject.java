package com.caldelor.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * Base of the data objects: Serializable for intent extras, and toString gives the object's JSON,
 * which is what gets stored and sent.
 */
public class BaseObject implements Serializable {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
