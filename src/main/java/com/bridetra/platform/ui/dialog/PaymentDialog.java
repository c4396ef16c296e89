/*
 * Builds the payment dialogs on top of one Activity. Each show method creates a fresh Dialog and
 * wires its two buttons to small listener objects, which receive this instance and usually the
 * dialog. It then hands everything to the private show helper, which lays out a message and two
 * buttons and displays the dialog. All texts are looked up by resource name at display time. The
 * loading dialog is handled separately: showLoading posts its work to the UI thread, and
 * closeLoading dismisses whatever loadingDialog holds.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserView;
import com.bridetra.platform.widget.LoadingDialog;

/**
 * 支付相关的对话框
 */
public class PaymentDialog {
    final Activity activity;
    /**
     * Not assigned anywhere in this class; closeLoading does nothing while it is null and only
     * dismisses a dialog once one has been stored here.
     */
    LoadingDialog loadingDialog;
    final DialogInterface.OnKeyListener keyListener;
    final DialogInterface.OnCancelListener cancelListener;
    final Callback closeCallback;
    final Callback refreshCallback;

    public interface Callback {
        void onCallback();
    }

    interface ActionCallback {
        void onAction();
    }

    interface DismissCallback {
        void onDismiss();
    }

    public PaymentDialog(Activity activity, Callback closeCallback, Callback refreshCallback,
            DialogInterface.OnKeyListener keyListener, DialogInterface.OnCancelListener cancelListener) {
        this.activity = activity;
        this.closeCallback = closeCallback;
        this.refreshCallback = refreshCallback;
        this.keyListener = keyListener;
        this.cancelListener = cancelListener;
    }

    /**
     * 显示加载中对话框
     */
    public void showLoading(boolean cancelable, String message) {
        // Posting through runOnUiThread lets callers on any thread ask for the loading dialog.
        activity.runOnUiThread(new DialogShowTask(this, cancelable, message));
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 网络错误：设置按钮打开 WIFI 设置并关闭对话框，取消按钮关闭对话框
     */
    public Dialog showNetworkError() {
        Dialog dialog = new Dialog(activity);
        ActionCallback openSettings = new WifiSettingsListener(this);
        ActionCallback close = new DialogActionOnCallback(this, dialog);
        DismissCallback cancel = new DialogDismissOnCallback(this, dialog);
        // The settings button runs openSettings before close, so the settings action starts while
        // the dialog is still open and the dialog is closed afterwards.
        return show(dialog, "dk_tip_payment_network_error", "dk_btn_settings", v -> {
            openSettings.onAction();
            close.onAction();
        }, "dk_btn_cancel", v -> cancel.onDismiss());
    }

    /**
     * 支付插件：已下载则安装，否则下载
     */
    public Dialog showPaymentPlugin(String orderId, String fileName) {
        Dialog dialog = new Dialog(activity);
        return show(dialog, "dk_tip_payment_plugin", "dk_btn_install",
                new PaymentCheckListener(this, orderId, fileName, dialog),
                "dk_btn_cancel", new DialogDismissOnClick(this, dialog));
    }

    /**
     * 加载失败：刷新或关闭
     */
    public Dialog showLoadFailed() {
        Dialog dialog = new Dialog(activity);
        return show(dialog, "dk_tip_load_failed", "dk_btn_refresh", new RefreshListener(this),
                "dk_btn_close", new CloseAndRefreshListener(this, dialog));
    }

    /**
     * 用户页面提示：打开或取消
     */
    public Dialog showUserTip(UserView userView) {
        Dialog dialog = new Dialog(activity);
        return show(dialog, "dk_tip_user_page", "dk_btn_open",
                new UserViewOpenListener(this, userView, dialog),
                "dk_btn_cancel", new DialogDismissOnTap(this, dialog));
    }

    /**
     * 提示文字与两个按钮（button1、button2），文字按名称取自字符串资源
     */
    private Dialog show(Dialog dialog, String message, String ok, View.OnClickListener onOk,
            String cancel, View.OnClickListener onCancel) {
        // Children are stacked vertically in a fixed order: the message with id
        // android.R.id.message, then button1 for the confirming action and button2 for the other.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(activity);
        messageView.setId(android.R.id.message);
        messageView.setText(text(message));
        layout.addView(messageView);
        layout.addView(button(android.R.id.button1, ok, onOk));
        layout.addView(button(android.R.id.button2, cancel, onCancel));
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    private Button button(int id, String name, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setId(id);
        button.setText(text(name));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * getStringId returns 0 when the name is not a string resource in the app package, and
     * getString(0) then throws Resources.NotFoundException, so every name passed to show must
     * exist.
     */
    private String text(String name) {
        return activity.getResources().getString(ResourceUtil.getStringId(activity, name));
    }
}
