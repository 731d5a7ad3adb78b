/*
 * One shared holder for the app-server provider and the last-online UI helper. MyApp sets both at
 * start, and kit code reads them through getWfcUIKit.
 */
package cn.brimetec.chat.kit;

import cn.brimetec.chat.kit.utils.LastOnlineUIStateUtilsInteface;

/**
 * The kit's entry point: holds what the app registers at start.
 */
public class WfcUIKit {
    private static final WfcUIKit INSTANCE = new WfcUIKit();
    private AppServiceProvider appServiceProvider;
    private LastOnlineUIStateUtilsInteface lastOnlineUIStateUtils;

    public static WfcUIKit getWfcUIKit() {
        return INSTANCE;
    }

    public AppServiceProvider getAppServiceProvider() {
        // Returns null until setAppServiceProvider has run.
        return appServiceProvider;
    }

    public void setAppServiceProvider(AppServiceProvider appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }

    public LastOnlineUIStateUtilsInteface getLastOnlineUIStateUtils() {
        // Returns null until setLastOnlineUIStateUtils has run.
        return lastOnlineUIStateUtils;
    }

    public void setLastOnlineUIStateUtils(LastOnlineUIStateUtilsInteface lastOnlineUIStateUtils) {
        this.lastOnlineUIStateUtils = lastOnlineUIStateUtils;
    }
}
