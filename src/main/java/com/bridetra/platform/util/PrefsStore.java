/*
 * Reads strings from a private preferences file; each getInstance call makes a new wrapper over
 * the same file, and a missing key reads as an empty string rather than null.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 平台本地配置
 */
public class PrefsStore {
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("bridetra_platform", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
