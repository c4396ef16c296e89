/*
 * Chooses between a local and an online resource name according to SdkConfig's online mode and
 * resolves the chosen name through ResourceUtil. It also holds an enabled flag that starts false.
 */
package com.bridetra.platform.ui.dialog;

import android.content.Context;

import com.bridetra.platform.SdkConfig;
import com.bridetra.platform.util.ResourceUtil;

public class ResourceResolver {
    /**
     * The field is volatile and getInstance checks it twice, so only one instance is created and
     * other threads see it fully built.
     */
    private volatile static ResourceResolver instance = null;

    private boolean enabled = false;

    public static ResourceResolver getInstance() {
        if (instance == null) {
            synchronized (ResourceResolver.class) {
                if (instance == null) {
                    instance = new ResourceResolver();
                }
            }
        }
        return instance;
    }

    /**
     * For example, with online mode on, getResourceId(ctx, "a", "b") looks up "b"; with it off,
     * the same call looks up "a". The mode is read fresh on every call.
     */
    public int getResourceId(Context context, String local, String online) {
        if (SdkConfig.getInstance().isOnlineMode()) {
            return ResourceUtil.getResourceId(context, online);
        } else {
            return ResourceUtil.getResourceId(context, local);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isOnlineMode() {
        return SdkConfig.getInstance().isOnlineMode();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
