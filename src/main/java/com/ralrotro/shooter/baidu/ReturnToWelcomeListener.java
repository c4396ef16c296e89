/*
 * Ignores the result code and text: the first result seen while outer.sessionExpired is false sets
 * that flag and calls reloginCallBack with shooter.loginFlag, and later results do nothing.
 */
package com.ralrotro.shooter.baidu;

import com.baidu.gamesdk.ResultListener;

/**
 * 会话失效监听：通知游戏回到欢迎界面重新登录
 */
final class ReturnToWelcomeListener implements ResultListener {
	final shooter outer;

	ReturnToWelcomeListener(shooter outer) {
		this.outer = outer;
	}

	@Override
	public final void onResult(int resultCode, String resultText, Object data) {
		// 可见期间只处理第一次，onStop 时清除标志
		if (!outer.sessionExpired) {
			outer.sessionExpired = true;
			Jniutil.reloginCallBack(shooter.loginFlag);
		}
	}
}
