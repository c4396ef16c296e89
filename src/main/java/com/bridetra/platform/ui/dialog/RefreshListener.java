/*
 * Click listener that forwards every click to the PaymentDialog's refresh callback; a null
 * refreshCallback would throw on click.
 */
package com.bridetra.platform.ui.dialog;

import android.view.View;

/**
 * 刷新回调
 */
final class RefreshListener implements View.OnClickListener {
	final PaymentDialog outer;
	
	RefreshListener(PaymentDialog outer) {
		this.outer = outer;
	}
	
	/**
	 * 点击调用刷新回调
	 */
	@Override
	public final void onClick(View v) {
		outer.refreshCallback.onCallback();
	}
}
