/*
 * Robolectric tests for the ad code: the reward manager's load, show and destroy sequence, the
 * splash screen's network request info, and inflation of each ad list-item layout. Every test
 * works on one bare Activity built per test instance. Ad callbacks are awaited by pumping the main
 * looper through waitUntil.
 */
package com.fenlebex.reader

import android.app.Activity
import android.view.LayoutInflater
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.fenlebex.reader.databinding.ListitemAdDownloadBtnLayoutBinding
import com.fenlebex.reader.databinding.ListitemAdGroupPicBinding
import com.fenlebex.reader.databinding.ListitemAdIconSourceLayoutBinding
import com.fenlebex.reader.databinding.ListitemAdLargePicBinding
import com.fenlebex.reader.databinding.ListitemAdLargeVideoBinding
import com.fenlebex.reader.databinding.ListitemAdNativeExpressBinding
import com.fenlebex.reader.databinding.ListitemAdSmallPicBinding
import com.fenlebex.reader.databinding.ListitemAdTitleCreativeBtnLayoutBinding
import com.fenlebex.reader.databinding.ListitemAdVerticalPicBinding
import com.fenlebex.reader.manager.AdRewardManager
import com.fenlebex.reader.utils.SplashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Built with setup(), so it has gone through create, start and resume before any test uses it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun rewardManagerLoadsReportsAndHandsOutAnAdThatPlaysToItsReward() {
        val heard = mutableListOf<String>()
        // The callback only records event names, so the order in heard is the order in which the
        // manager delivered them.
        val manager = AdRewardManager(activity, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) { heard += "fail" }
            override fun onRewardVideoAdLoad() { heard += "load" }
            override fun onRewardVideoCached() { heard += "cached" }
        })
        manager.loadAdWithCallback("unit", 1)
        // Load and cache arrive asynchronously, so the main looper is pumped until both events are
        // in.
        waitUntil { heard.size == 2 }
        assertEquals(listOf("load", "cached"), heard)
        // Read only after the cached event, when the manager holds a ready ad.
        val ad = manager.gmRewardAd
        assertTrue(ad.isReady)

        heard.clear()
        // Sets the ad's listener so that the showing's events go into the emptied list.
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardedAdShow() { heard += "show" }
            override fun onRewardedAdShowFail(adError: AdError) { heard += "showFail" }
            override fun onRewardClick() { heard += "click" }
            override fun onRewardedAdClosed() { heard += "closed" }
            override fun onVideoComplete() { heard += "complete" }
            override fun onVideoError() { heard += "error" }
            override fun onRewardVerify(rewardItem: RewardItem) { heard += "verify ${rewardItem.rewardVerify()}" }
            override fun onSkippedVideo() { heard += "skipped" }
        })
        ad.showRewardAd(activity)
        waitUntil { "closed" in heard }
        // A full play runs show, video complete, reward verified as true, then closed, with no
        // click, skip or error events.
        assertEquals(listOf("show", "complete", "verify true", "closed"), heard)

        // After destroy the manager no longer holds its ad.
        manager.destroy()
        assertNull(manager.gmRewardAd)
    }

    @Test
    fun splashRequestInfoIsANewPangleOneWithTheAppsIds() {
        val info = SplashUtils.getGMNetworkRequestInfo()
        assertTrue(info is PangleNetworkRequestInfo)
        assertEquals("YOUR_PANGLE_APP_ID", info.appId)
        assertEquals("YOUR_PANGLE_SLOT_ID", info.slotId)
        // Each call builds a new info object rather than returning one shared instance.
        assertNotSame(info, SplashUtils.getGMNetworkRequestInfo())
    }

    @Test
    fun everyAdItemBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(activity)
        // Each inflate call must succeed and root its views in the activity's context, so a layout
        // that fails to inflate fails the test.
        listOf(
            ListitemAdLargePicBinding.inflate(inflater), ListitemAdSmallPicBinding.inflate(inflater),
            ListitemAdGroupPicBinding.inflate(inflater), ListitemAdVerticalPicBinding.inflate(inflater),
            ListitemAdLargeVideoBinding.inflate(inflater), ListitemAdNativeExpressBinding.inflate(inflater),
            ListitemAdDownloadBtnLayoutBinding.inflate(inflater),
            ListitemAdIconSourceLayoutBinding.inflate(inflater),
            ListitemAdTitleCreativeBtnLayoutBinding.inflate(inflater)
        ).forEach { assertTrue(it.root.context === activity) }
    }
}
