/*
 * Vertical page of four text lines, created empty in the order tip, username, phone, email;
 * showUserInfo fills the last three from a UserInfo and leaves the tip line untouched.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.model.UserInfo;

/**
 * 用户页面
 */
public class UserView extends LinearLayout {
    public final TextView tipView;
    public final TextView usernameView;
    public final TextView phoneView;
    public final TextView emailView;

    public UserView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        tipView = addText(context);
        usernameView = addText(context);
        phoneView = addText(context);
        emailView = addText(context);
    }

    private TextView addText(Context context) {
        TextView view = new TextView(context);
        addView(view);
        return view;
    }

    /**
     * 显示用户信息
     */
    public void showUserInfo(UserInfo info) {
        // Touches views, so it must run on the UI thread; UserViewLoader calls it from onSuccess,
        // which HttpRequestManager posts to the main looper.
        usernameView.setText(info.getUsername());
        phoneView.setText(info.getPhone());
        emailView.setText(info.getEmail());
    }
}
