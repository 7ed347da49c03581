/*
 * Collects key-value pairs in a HashMap and renders them as one JSON object; a repeated key keeps
 * only its last value.
 */
package com.caldelor.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * DESC : json请求参数构建
 */
public class ParamBuilder {

    private final Map<String, Object> paramMap;

    public ParamBuilder() {
        paramMap = new HashMap<>();
    }

    public ParamBuilder put(String key, Object value) {
        paramMap.put(key, value);
        return this;
    }


    public String build() {
        return new Gson().toJson(paramMap);
    }


    public static String build(Object object) {
        // This Gson disables HTML escaping, so characters such as < and > are written as-is, while
        // the instance build() escapes them.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(object);
    }
}
