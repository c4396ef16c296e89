/*
 * Click listener that dismisses the dialog given at construction on any click, ignoring which view
 * fired.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 取消事件监听器
 */
final class DialogDismissOnTap implements View.OnClickListener {
	
	final PaymentDialog outer;
	private final Dialog dialog;
	
	DialogDismissOnTap(PaymentDialog outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
