/*
 * Entry point for customer-service actions. submitIssue wraps the text into a request body through
 * RequestParams and posts it with a CustomerServiceCallback, whose results are only logged.
 * logEvent forwards a statistics event to DKGameSDK together with the app id kept in PrefsStore.
 */
package com.bridetra.platform.customerservice;

import android.content.Context;

import com.bridetra.game.DKGameSDK;
import com.bridetra.platform.net.HttpRequestManager;
import com.bridetra.platform.protocol.RequestParams;
import com.bridetra.platform.util.PrefsStore;

public class CustomerServiceManager {
	private static CustomerServiceManager instance = null;

	private CustomerServiceManager() {
	}

	public static CustomerServiceManager getInstance() {
		if (instance != null) {
			return instance;
		}
		return new CustomerServiceManager();
	}

	private void postIssue(String content) {
		String responseStr = RequestParams.getInstance().buildRequest(content);
		HttpRequestManager.getInstance().sendRequest("https://sdk.example/unionsdk/cs",
				104,
				responseStr,
				new CustomerServiceCallback(this));
	}
	
	/**
	 * 上报统计事件
	 * **/
	public void logEvent(Context context, String content) {
		// The app id is read from preferences under the key mAppid on every call, so it reflects
		// whatever was stored last.
		DKGameSDK.onEvent(context, content, PrefsStore.getInstance(context).getString("mAppid"), 1,
				"YOUR_APP_KEY");
	}

	/**
	 * 提交问题日志
	 */
	public void submitIssue(String content) {
		postIssue(content);
	}
}
