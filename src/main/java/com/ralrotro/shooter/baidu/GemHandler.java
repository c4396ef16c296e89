/*
 * Runs on the main looper and reads msg.what as the payment result code. On success it parses the
 * order's extInfo as an integer, so "30" gives doCallBack(30). Any other code calls
 * resultCallBack.
 */
package com.ralrotro.shooter.baidu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;

/**
 * 支付结果处理：成功则发放宝石，否则通知游戏支付未完成
 */
final class GemHandler extends Handler {
	final shooter outer;

	GemHandler(shooter outer) {
		super(Looper.getMainLooper());
		this.outer = outer;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == BDGameSDK.RESULT_SUCCESS) {
			PayOrderInfo order = (PayOrderInfo) msg.obj;
			Jniutil.doCallBack(Integer.parseInt(order.getExtInfo()));
		} else {
			Jniutil.resultCallBack();
		}
	}
}
