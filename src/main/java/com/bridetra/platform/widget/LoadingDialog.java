/*
 * Minimal dialog whose whole content is one text view padded by 40 pixels on each side;
 * showMessage replaces the text and then shows the dialog, so one instance can serve successive
 * messages.
 */
package com.bridetra.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setPadding(40, 40, 40, 40);
        setContentView(messageView);
    }

    public void showMessage(String text) {
        messageView.setText(text);
        show();
    }
}
