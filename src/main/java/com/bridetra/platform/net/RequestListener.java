/*
 * Callback contract for HttpRequestManager requests; its post step only ever calls onError or
 * onSuccess, on the main thread, and never onProgress or onStatus.
 */
package com.bridetra.platform.net;

import com.bridetra.platform.model.BaseResponse;

/**
 * 网络请求回调
 */
public interface RequestListener {

    void onError(int requestTag, int responseCode, int errorCode, String errorString);

    void onSuccess(int requestTag, BaseResponse responseData, int responseCode);

    void onProgress(long current, long total, int progress);

    void onStatus(ErrorInfo statusInfo, int status);

    /**
     * 请求状态信息
     */
    class ErrorInfo {
    }
}
