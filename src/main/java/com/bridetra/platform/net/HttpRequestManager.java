/*
 * Sends each JSON POST on a new thread. post first writes the body and checks the HTTP status. It
 * then checks the reply's errorCode field. Only after both pass does parse turn the JSON into the
 * model matching the request tag. Every outcome goes through the main-looper handler to exactly
 * one of the listener's onError or onSuccess.
 */
package com.bridetra.platform.net;

import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.model.CategoryLists;
import com.bridetra.platform.model.UserInfo;
import com.bridetra.platform.ui.model.OrderDetail;
import com.bridetra.platform.ui.model.Section;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在工作线程上发送 POST 请求，在主线程上回调结果
 */
public class HttpRequestManager {
    /**
     * These tags pick a model in parse; any other tag gets a plain BaseResponse.
     */
    public static final int TAG_GIFT = 16;
    public static final int TAG_HELP_CENTER = 60;
    public static final int TAG_USER_INFO = 61;

    private static HttpRequestManager instance = null;

    /**
     * Bound to the main looper at construction, so callbacks run on the main thread whichever
     * thread called sendRequest.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    public void sendRequest(final String url, final int requestTag, final String body,
            final RequestListener listener) {
        // No queue or limit: every call starts its own thread and returns at once.
        new Thread(() -> post(url, requestTag, body, listener)).start();
    }

    private void post(String url, int requestTag, String body, RequestListener listener) {
        // Stays 0 if an exception comes before a status is read, so listeners then see
        // responseCode 0 with errorCode -1.
        int responseCode = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            responseCode = connection.getResponseCode();
            // For a non-200 status the status doubles as errorCode, so 404 gives onError(tag, 404,
            // 404, message).
            if (responseCode != HttpURLConnection.HTTP_OK) {
                error(listener, requestTag, responseCode, responseCode, connection.getResponseMessage());
                return;
            }
            JSONObject json = new JSONObject(new String(
                    connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // A missing errorCode reads as 0 and counts as success;
            // {"errorCode":5,"errorString":"x"} with status 200 gives onError(tag, 200, 5, "x").
            int errorCode = json.optInt("errorCode");
            if (errorCode != 0) {
                error(listener, requestTag, responseCode, errorCode, json.optString("errorString"));
                return;
            }
            BaseResponse data = parse(requestTag, json);
            // responseCode is reassigned above, so it is not effectively final and the lambda
            // needs this copy.
            int code = responseCode;
            handler.post(() -> listener.onSuccess(requestTag, data, code));
        } catch (IOException | JSONException e) {
            // Network failures and malformed JSON, including failures inside parse, are reported
            // with errorCode -1 and the exception text.
            error(listener, requestTag, responseCode, -1, e.toString());
        }
    }

    private void error(RequestListener listener, int requestTag, int responseCode, int errorCode,
            String errorString) {
        handler.post(() -> listener.onError(requestTag, responseCode, errorCode, errorString));
    }

    /**
     * 按请求标识把应答读成对应的数据模型
     */
    private static BaseResponse parse(int requestTag, JSONObject json) throws JSONException {
        BaseResponse data;
        if (requestTag == TAG_GIFT) {
            OrderDetail order = new OrderDetail();
            // optString turns missing fields into empty strings rather than failing.
            order.setOrderNo(json.optString("orderNo"));
            order.setReceiver(json.optString("receiver"));
            order.setAddress(json.optString("address"));
            order.setPhone(json.optString("phone"));
            order.setRemark(json.optString("remark"));
            order.setProducts(list(json.optJSONArray("products")));
            order.setCoupons(list(json.optJSONArray("coupons")));
            data = order;
        } else if (requestTag == TAG_HELP_CENTER) {
            CategoryLists lists = new CategoryLists();
            ArrayList<Section> sections = new ArrayList<>();
            JSONArray categories = json.optJSONArray("categories");
            // Missing categories give no sections; an element that is not an object makes
            // getJSONObject throw, which post reports with errorCode -1.
            for (int i = 0; categories != null && i < categories.length(); i++) {
                Section section = new Section();
                section.setName(categories.getJSONObject(i).optString("name"));
                section.setItems(list(categories.getJSONObject(i).optJSONArray("items")));
                sections.add(section);
            }
            lists.setCategories(sections);
            lists.setBanners(list(json.optJSONArray("banners")));
            lists.setNotices(list(json.optJSONArray("notices")));
            data = lists;
        } else if (requestTag == TAG_USER_INFO) {
            UserInfo user = new UserInfo();
            user.setUsername(json.optString("username"));
            user.setAvatarUrl(json.optString("avatarUrl"));
            user.setPhone(json.optString("phone"));
            user.setEmail(json.optString("email"));
            data = user;
        } else {
            data = new BaseResponse();
        }
        // Every model, not only the fallback, carries the reply's errorString.
        data.setErrorString(json.optString("errorString"));
        return data;
    }

    private static ArrayList<Object> list(JSONArray array) throws JSONException {
        ArrayList<Object> items = new ArrayList<>();
        // A null array gives an empty list; elements are kept as raw JSON values such as strings
        // or nested JSONObjects.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.get(i));
        }
        return items;
    }
}
