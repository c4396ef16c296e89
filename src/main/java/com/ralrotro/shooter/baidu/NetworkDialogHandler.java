/*
 * Bound to the main looper so the AlertDialog is built on the UI thread; each message's obj must
 * be the Activity to show it on, since it is cast directly.
 */
package com.ralrotro.shooter.baidu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 网络请求失败时在消息所带的 Activity 上弹出提示
 */
final class NetworkDialogHandler extends Handler {

	NetworkDialogHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public final void handleMessage(Message msg) {
		new AlertDialog.Builder((Activity) msg.obj)
				.setMessage("网络请求失败，请检查网络后重试")
				.setPositiveButton("确定", null)
				.show();
	}
}
