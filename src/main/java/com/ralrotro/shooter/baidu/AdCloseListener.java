/*
 * Ad-page listener that keeps a reference to the shooter instance it was created for.
 */
package com.ralrotro.shooter.baidu;

import com.baidu.gamesdk.ActivityAdPage;

/**
 * 暂停页关闭监听：关闭后游戏继续
 */
final class AdCloseListener implements ActivityAdPage.Listener {
	final shooter outer;

	AdCloseListener(shooter outer) {
		this.outer = outer;
	}

	@Override
	public final void onClose() {
		// 暂停页关闭，游戏继续，无需其他操作
	}
}
