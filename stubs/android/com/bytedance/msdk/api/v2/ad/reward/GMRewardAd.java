/*
 * Stand-in for the ad SDK's reward ad (the real ad service is not rebuilt here). It loads at
 * once, and a shown ad plays through: the listener hears shown, video complete, reward verified
 * and closed, in that order. Callbacks arrive on the main thread, as the SDK's do.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

public class GMRewardAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The orientation is ignored and onRewardVideoLoadFail is never called here, while the SDK
     * fetches its ad over the network and reports a failed load through that callback.
     */
    public void loadAd(int orientation, GMRewardedAdLoadCallback callback) {
        mainHandler.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener shown = listener;
        boolean wasReady = ready;
        ready = false;
        mainHandler.post(() -> {
            if (shown == null) {
                return;
            }
            if (!wasReady) {
                shown.onRewardedAdShowFail(new AdError(-1, "ad not ready: " + adUnitId));
                return;
            }
            shown.onRewardedAdShow();
            shown.onVideoComplete();
            shown.onRewardVerify(() -> true);
            shown.onRewardedAdClosed();
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
