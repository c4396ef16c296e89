/*
 * Runnable that builds and shows a fresh LoadingDialog for the PaymentDialog, using the given
 * message and cancelable flag.
 */
package com.bridetra.platform.ui.dialog;

import com.bridetra.platform.widget.LoadingDialog;

final class DialogShowTask implements Runnable {
	final PaymentDialog outer;
	private final boolean cancelable;
	private final String message;
	
	DialogShowTask(PaymentDialog outer, boolean cancelable, String message) {
		this.outer = outer;
		this.cancelable = cancelable;
		this.message = message;
	}

	@Override
	public final void run() {
		try {
			// Each run replaces outer.loadingDialog, so the dialog stored there before is no
			// longer referenced from that field.
			outer.loadingDialog = new LoadingDialog(outer.activity);
			outer.loadingDialog.setCancelable(cancelable);

			// The listeners are attached before showMessage, so key and cancel events from the
			// shown dialog reach PaymentDialog.
			outer.loadingDialog.setOnKeyListener(outer.keyListener);
			outer.loadingDialog.setOnCancelListener(outer.cancelListener);

			outer.loadingDialog.showMessage(message);
		} catch (Exception e) {
			// Any failure is printed and swallowed, which can leave loadingDialog set but not
			// shown.
			e.printStackTrace();
		}
	}
}
