/*
 * Holds one process-wide online-mode flag, default false, behind a lazily created singleton whose
 * getter is synchronized so concurrent first calls build only one instance.
 */
package com.bridetra.platform;

/**
 * 平台运行配置
 */
public class SdkConfig {
    private static SdkConfig instance = null;

    private boolean onlineMode = false;

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public boolean isOnlineMode() {
        return onlineMode;
    }

    public void setOnlineMode(boolean onlineMode) {
        this.onlineMode = onlineMode;
    }
}
