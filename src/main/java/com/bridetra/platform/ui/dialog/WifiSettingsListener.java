/*
 * Action callback that opens the system Wi-Fi settings screen from the PaymentDialog's activity.
 */
package com.bridetra.platform.ui.dialog;

import android.content.Intent;
import android.provider.Settings;

/**
 * 打开WIFI监听
 */
final class WifiSettingsListener implements
		PaymentDialog.ActionCallback {
	final PaymentDialog outer;
	
	WifiSettingsListener(PaymentDialog outer) {
		this.outer = outer;
	}
	
	/**
	 * 启动WIFI设置页面
	 */
	@Override
	public final void onAction() {
		// Failures, such as no activity handling the intent, are printed and ignored, so the
		// action may do nothing visible.
		try {
			Intent intent = new Intent(
					Settings.ACTION_WIFI_SETTINGS);
			outer.activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
