/*
 * Click handler that hides the user view's tip, starts loading the user page through a new
 * UserViewLoader, and closes the dialog.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.view.user.UserView;
import com.bridetra.platform.view.user.UserViewLoader;

/**
 * 用户页面点击事件.
 */
final class UserViewOpenListener implements
		View.OnClickListener {
	final PaymentDialog outer;
	private final UserView userView;
	private final Dialog dialog;
	
	UserViewOpenListener(PaymentDialog outer, UserView userView, Dialog dialog) {
		this.outer = outer;
		this.userView = userView;
		this.dialog = dialog;
	}
	
	/**
	 * 点击时隐藏提示，加载用户页面，关闭对话框
	 * @param v 点击的view
	 */
	@Override
	public final void onClick(View v) {
		userView.tipView.setVisibility(View.GONE);
		// The loader is built from the view, the activity and 1, and it is not kept; constructing
		// it is the whole call.
		new UserViewLoader(userView,
				outer.activity, 1);
		// The dismiss comes last, after the tip is hidden and the loader is created.
		dialog.dismiss();
	}
}
