/*
 * Reports a statistics event. The event name, app id, count and app key are packed into a JSON
 * body and posted through the shared HttpRequestManager under request tag 105. The call returns at
 * once. The outcome only reaches the debug log, through callbacks that HttpRequestManager runs on
 * the main thread.
 */
package com.bridetra.game;

import android.content.Context;

import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.net.HttpRequestManager;
import com.bridetra.platform.net.RequestListener;
import com.bridetra.platform.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DKGameSDK {

    /**
     * 上报统计事件到平台服务器
     */
    public static void onEvent(Context context, String event, String appId, int count, String appKey) {
        JSONObject body = new JSONObject();
        // A JSONException here only prints its trace; the body is still sent with whatever fields
        // were added before it.
        try {
            body.put("event", event);
            body.put("appId", appId);
            body.put("count", count);
            body.put("appKey", appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final Logger logger = Logger.getLogger(DKGameSDK.class.getName());
        // Tag 105 matches none of HttpRequestManager's TAG constants, so a success delivers a
        // plain BaseResponse.
        HttpRequestManager.getInstance().sendRequest("http://sdk.example/unionsdk/event", 105,
                body.toString(), new RequestListener() {
                    @Override
                    public void onError(int requestTag, int responseCode, int errorCode, String errorString) {
                        logger.d(errorString);
                    }

                    @Override
                    public void onSuccess(int requestTag, BaseResponse responseData, int responseCode) {
                        logger.d("event " + event + " reported");
                    }

                    @Override
                    public void onProgress(long current, long total, int progress) {
                    }

                    @Override
                    public void onStatus(ErrorInfo statusInfo, int status) {
                    }
                });
    }
}
