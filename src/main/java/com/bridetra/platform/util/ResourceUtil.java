/*
 * Resolves resource ids by name within the app's own package; getStringId fixes the type to string
 * while getResourceId expects the type inside the name, and both return 0 when nothing matches.
 */
package com.bridetra.platform.util;

import android.content.Context;

/**
 * 按名称在应用包内查找资源
 */
public class ResourceUtil {

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * @param name 资源名，形如 "string/dk_btn_ok"
     */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, null, context.getPackageName());
    }
}
