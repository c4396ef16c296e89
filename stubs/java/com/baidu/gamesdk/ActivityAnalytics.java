/*
 * Stand-in for the Baidu game SDK's activity analytics (not rebuilt): it only keeps the
 * last lifecycle event it was told.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {
	public String state = "created";

	public ActivityAnalytics(Activity activity) {
	}

	public void onPause() {
		state = "paused";
	}

	public void onResume() {
		state = "resumed";
	}
}
