/*
 * Stand-in for the Baidu game SDK's pause ad page (ad service, not rebuilt): it keeps the
 * last lifecycle event it was told, and the pause page it would show on a resume after a
 * pause closes at once.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {
	public String state = "created";
	private final Listener listener;

	public interface Listener {
		void onClose();
	}

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}

	public void onPause() {
		state = "paused";
	}

	public void onResume() {
		if ("paused".equals(state)) {
			listener.onClose();
		}
		state = "resumed";
	}

	public void onStop() {
		state = "stopped";
	}

	public void onDestroy() {
		state = "destroyed";
	}
}
