/*
 * Stand-in for the ad SDK's network request info (the real ad service is not rebuilt here): the
 * app and slot ids an ad network is asked with.
 */
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
    private final String appId;
    private final String slotId;

    protected GMNetworkRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }
}
