/*
 * Listens for the issue-report request that CustomerServiceManager sends and only writes the
 * outcome to the debug log. Progress and status events are ignored, and nothing is passed back to
 * the caller.
 */
package com.bridetra.platform.customerservice;

import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.net.RequestListener;
import com.bridetra.platform.net.RequestListener.ErrorInfo;
import com.bridetra.platform.util.Logger;

final class CustomerServiceCallback implements RequestListener {
	final CustomerServiceManager outer;
	
	CustomerServiceCallback(CustomerServiceManager outer) {
		this.outer = outer;
	}

	@Override
	public final void onError(int requestTag, int responseCode, int errorCode,
			String errorString) {
		Logger.getLogger(getClass().getName()).d(errorString);
	}

	@Override
	public final void onSuccess(int requestTag, BaseResponse responseData,
			int responseCode) {
		// This calls toString on the response, so a null responseData would throw here.
		Logger.getLogger(getClass().getName()).d(
				"responseData = " + responseData.toString());
	}

	@Override
	public final void onProgress(long current, long total, int progress) {
	}

	@Override
	public final void onStatus(ErrorInfo statusInfo, int status) {
	}
}
