/*
 * Click handler for the payment-check dialog. It either installs an already downloaded file, warns
 * that the network is down, or starts a download, and then it always closes the dialog. It takes
 * the activity from PaymentDialog and drives the static DownloadManager state.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.net.NetworkState;
import com.bridetra.platform.util.DownloadManager;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

final class PaymentCheckListener implements View.OnClickListener {
	final PaymentDialog outer;
	private final String fileName;
	private final String orderId;
	private final Dialog dialog;
	
	PaymentCheckListener(PaymentDialog outer, String orderId, String fileName, Dialog dialog) {
		this.outer = outer;
		this.orderId = orderId;
		this.fileName = fileName;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 若下载文件存在，安装下载文件
		if (DownloadManager.isDownloaded(DownloadManager
				.getDownloadPath(), outer.activity, orderId)) {
			// This check comes first, so an existing download for this orderId is installed even
			// when the device is offline.
			DownloadManager
					.install(outer.activity,
							DownloadManager
									.getDownloadPath());
		} else if (!NetworkState.isNetworkAvailable()) {
			// Reached only when nothing has been downloaded and the network is unavailable; it
			// shows the payment network-error text.
			ToastUtil.showToast(
					outer.activity,
					outer.activity
							.getResources()
							.getString(
									ResourceUtil
											.getStringId(
													outer.activity,
													"dk_tip_payment_network_error")));
		} else if (DownloadManager.getDownloadThread()
				.isAlive()) {
			// A download thread is already alive, so the same download toast is shown again and no
			// second download is started.
			ToastUtil.showToast(
					outer.activity,
					outer.activity
							.getResources()
							.getString(
									ResourceUtil
											.getStringId(
													outer.activity,
													"dk_toast_down_text")));
		} else {
			// show toast and start download
			ToastUtil.showToast(
					outer.activity,
					outer.activity
							.getResources()
							.getString(
									ResourceUtil
											.getStringId(
													outer.activity,
													"dk_toast_down_text")));
			// fileName is handed to DownloadManager as the download URL before the download is
			// started.
			DownloadManager
					.setDownloadUrl(fileName);
			DownloadManager.startDownload();
		}

		// This runs after every branch, so the dialog closes whether or not anything was installed
		// or downloaded.
		dialog.dismiss();
	}
}
