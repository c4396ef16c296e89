/*
 * Acts only on a success code: every success refreshes outer.uid from BDGameSDK.getLoginUid, but
 * reloginCallBack runs only for the first one while accountSwitched is false.
 */
package com.ralrotro.shooter.baidu;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.ResultListener;

/**
 * 悬浮窗切换账号监听
 */
final class SwitchAccountListener implements ResultListener {
	final shooter outer;

	SwitchAccountListener(shooter outer) {
		this.outer = outer;
	}

	@Override
	public final void onResult(int resultCode, String resultText, Object data) {
		if (resultCode == BDGameSDK.RESULT_SUCCESS) {
			outer.uid = BDGameSDK.getLoginUid();
			// 可见期间只通知一次，onStop 时清除标志
			if (!outer.accountSwitched) {
				outer.accountSwitched = true;
				Jniutil.reloginCallBack(shooter.loginFlag);
			}
		}
	}
}
