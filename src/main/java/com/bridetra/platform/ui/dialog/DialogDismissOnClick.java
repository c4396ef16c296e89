/*
 * Click listener whose only effect is to dismiss the dialog it was built with, whichever view is
 * clicked.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 隐藏对话框点击事件
 */
final class DialogDismissOnClick implements View.OnClickListener {
	final PaymentDialog outer;
	private final Dialog dialog;
	
	DialogDismissOnClick(PaymentDialog outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	/**
	 * 点击操作隐藏对话框
	 */
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
