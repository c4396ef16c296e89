/*
 * Implements PaymentDialog.DismissCallback by dismissing the dialog captured at construction. It
 * does nothing else and keeps no other state.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;

/**
 * 取消对话框回调
 */
final class DialogDismissOnCallback implements PaymentDialog.DismissCallback {
	final PaymentDialog outer;
	private final Dialog dialog;
	
	DialogDismissOnCallback(PaymentDialog outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	/**
	 * 取消对话框操作
	 */
	@Override
	public final void onDismiss() {
		dialog.dismiss();
	}
}
