/*
 * Loads the user page. The constructor builds a body whose only param is the page number and sends
 * it under TAG_USER_INFO. The reply arrives on the main thread: an error becomes a toast with the
 * error text, and a success is shown on the view.
 */
package com.bridetra.platform.view.user;

import android.app.Activity;

import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.model.UserInfo;
import com.bridetra.platform.net.HttpRequestManager;
import com.bridetra.platform.net.RequestListener;
import com.bridetra.platform.protocol.RequestParams;
import com.bridetra.platform.util.ToastUtil;

/**
 * 向平台服务器请求用户信息并显示在用户页面上
 */
public class UserViewLoader implements RequestListener {
    private final UserView userView;
    private final Activity activity;

    public UserViewLoader(UserView userView, Activity activity, int page) {
        this.userView = userView;
        this.activity = activity;
        // Both fields are assigned before the request goes out, so the callbacks, which always run
        // later, see them set.
        String reqString = RequestParams.getInstance().buildRequest(String.valueOf(page));
        HttpRequestManager.getInstance().sendRequest("http://sdk.example/unionsdk/userInfo",
                HttpRequestManager.TAG_USER_INFO, reqString, this);
    }

    @Override
    public void onError(int requestTag, int responseCode, int errorCode, String errorString) {
        ToastUtil.showToast(activity, errorString);
    }

    @Override
    public void onSuccess(int requestTag, BaseResponse responseData, int responseCode) {
        // The cast holds because HttpRequestManager.parse builds a UserInfo for TAG_USER_INFO.
        userView.showUserInfo((UserInfo) responseData);
    }

    @Override
    public void onProgress(long current, long total, int progress) {
    }

    @Override
    public void onStatus(ErrorInfo statusInfo, int status) {
    }
}
