/*
 * Adapts PaymentDialog.ActionCallback so that performing the action simply dismisses the dialog
 * passed in at construction.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;

/**
 * 对话框操作回调
 */
final class DialogActionOnCallback implements PaymentDialog.ActionCallback {
	private final Dialog dialog;
	final PaymentDialog outer;
	
	DialogActionOnCallback(PaymentDialog outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	/**
	 * 关闭对话框
	 */
	@Override
	public final void onAction() {
		dialog.dismiss();
	}
}
