/*
 * Relays a payment result to outer.callbackHandler as a message whose what is the result code and
 * whose obj is the result data, after logging the result text together with the order serial.
 */
package com.ralrotro.shooter.baidu;

import android.util.Log;

import com.baidu.gamesdk.ResultListener;

/**
 * 支付结果监听：把结果交给 callbackHandler
 */
final class PayResponseListener implements ResultListener {
	final shooter outer;
	private final String orderSerial;

	PayResponseListener(shooter outer, String orderSerial) {
		this.outer = outer;
		this.orderSerial = orderSerial;
	}

	@Override
	public final void onResult(int resultCode, String resultText, Object data) {
		Log.v("TestGame", orderSerial + ": " + resultText);
		outer.callbackHandler.obtainMessage(resultCode, data).sendToTarget();
	}
}
