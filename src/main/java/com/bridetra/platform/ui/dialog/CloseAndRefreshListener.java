/*
 * Click handler that dismisses its dialog and then fires the PaymentDialog's close callback.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭回调
 */
final class CloseAndRefreshListener implements View.OnClickListener {
	final PaymentDialog outer;
	private final Dialog dialog;
	
	CloseAndRefreshListener(PaymentDialog outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	/**
	 * 隐藏对话框及调用关闭回调
	 */
	@Override
    public final void onClick(View v) {
		dialog.dismiss();
		// This runs after dismiss, so the callback sees the dialog already closed.
		outer.closeCallback.onCallback();
	}
}
