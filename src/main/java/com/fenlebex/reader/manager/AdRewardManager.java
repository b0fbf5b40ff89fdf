/*
 * Each load makes a new GMRewardAd for the given unit id and wraps the screen's callback, so the
 * screen hears of every result while the holder keeps the last error for logging. After a load
 * report the screen takes the ad through getGmRewardAd. The print methods only log what the last
 * load left behind, and destroy releases the ad and returns the holder to its unloaded state.
 */
package com.fenlebex.reader.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Loads a screen's reward ad through the ad SDK, reports the load to the screen's callback and
 * hands the loaded ad out; destroyed with the screen.
 */
public class AdRewardManager {
    /**
     * Log tag shared by all the print methods.
     */
    private static final String TAG = "TTMediationSDK";

    private final Activity mActivity;
    private final GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;
    private AdError mLoadError;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = loadCallback;
    }

    /** The ad of the last load, or null before the first. */
    public GMRewardAd getGmRewardAd() {
        return mGMRewardAd;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Cleared first, so printLoadFailAdnInfo logs nothing for a load that has not failed.
        mLoadError = null;
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        mGMRewardAd.loadAd(orientation, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Stored before the screen's callback runs, so the screen's failure handler can
                // already call printLoadFailAdnInfo.
                mLoadError = adError;
                mGMRewardedAdLoadCallback.onRewardVideoLoadFail(adError);
            }

            @Override
            public void onRewardVideoAdLoad() {
                mGMRewardedAdLoadCallback.onRewardVideoAdLoad();
            }

            @Override
            public void onRewardVideoCached() {
                mGMRewardedAdLoadCallback.onRewardVideoCached();
            }
        });
    }

    public void printLoadAdInfo() {
        // Nothing is logged before a load or after destroy.
        if (mGMRewardAd != null) {
            Log.d(TAG, "reward ad loaded: unit " + mGMRewardAd.getAdUnitId()
                    + ", ready " + mGMRewardAd.isReady());
        }
    }

    public void printLoadFailAdnInfo() {
        if (mLoadError != null) {
            Log.d(TAG, "reward ad load failed: " + mLoadError.code + ", " + mLoadError.message);
        }
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd != null) {
            Log.d(TAG, "reward ad shown: unit " + mGMRewardAd.getAdUnitId());
        }
    }

    public void destroy() {
        // Calling again, or before any load, does nothing; afterwards getGmRewardAd returns null
        // until the next load.
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }
    }
}
