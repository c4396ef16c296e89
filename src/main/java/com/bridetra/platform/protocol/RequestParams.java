/*
 * Builds request bodies through a lazily created singleton whose getter is synchronized.
 */
package com.bridetra.platform.protocol;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组装请求参数
 */
public class RequestParams {
    private static RequestParams instance = null;

    public static synchronized RequestParams getInstance() {
        if (instance == null) {
            instance = new RequestParams();
        }
        return instance;
    }

    /**
     * 把参数组装成 JSON 请求体
     */
    public String buildRequest(String... params) {
        JSONObject body = new JSONObject();
        try {
            // Each param becomes one element of the "params" array, in order, next to the current
            // time in milliseconds; buildRequest("3") gives {"params":["3"],"time":...}, and no
            // arguments give an empty array.
            body.put("params", new JSONArray(params));
            body.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }
}
