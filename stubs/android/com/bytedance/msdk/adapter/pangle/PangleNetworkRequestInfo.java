/*
 * Stand-in for the ad SDK's Pangle request info (the real ad service is not rebuilt here).
 */
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}
