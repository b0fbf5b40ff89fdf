/*
 * Tests the VIP video screen. It covers exchanging coins for viewing time, caching the home
 * content for the player, and launching the player only while time is left. It also checks that
 * the card hides when there is no content and that a verified reward ad adds two hours. The stub's
 * home file is read raw and compared with what the app stores and caches.
 */
package com.fenlebex.reader.ui.main.my

import android.content.DialogInterface
import android.view.View
import com.fenlebex.reader.R
import com.fenlebex.reader.clickLatestDialog
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.help.config.LocalConfig
import com.fenlebex.reader.latestToast
import com.fenlebex.reader.offlineUrl
import com.fenlebex.reader.pointAtStubServer
import com.fenlebex.reader.ui.main.my.video.VideoActivity
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.NetworkUtils
import com.fenlebex.reader.utils.getPrefLong
import com.fenlebex.reader.utils.putPrefInt
import com.fenlebex.reader.utils.putPrefLong
import com.fenlebex.reader.waitUntil
import com.github.tvbox.osc.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val minute = 60_000L
    /**
     * The home stub as served, in Base64 text; the test decodes it to check the cache file.
     */
    private val home = File("stubs/data/fenlebex/home").readText()

    @Before
    fun setUp() = pointAtStubServer()

    private fun open(): VideoActivity {
        val screen = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        // Waits until the third button has a click listener, taken as the sign that the screen
        // finished loading.
        waitUntil { screen.binding.charge3.hasOnClickListeners() }
        return screen
    }

    @Test
    fun exchangingCoinsAddsVipVideoTime() {
        app.putPrefInt("coins", 200)
        val before = System.currentTimeMillis()
        val screen = open()
        screen.binding.charge2.performClick()

        // 200 coins buy item 2, leaving none, for 30 minutes of video time.
        assertEquals(0, CoinUtil.getCoins(app))
        val end = app.getPrefLong("videoTime")
        assertTrue(end in before - 1000 + 30 * minute..System.currentTimeMillis() + 30 * minute)
        assertEquals(AppConst.dateFormat.format(end), screen.binding.daoqi.text.toString())
        assertEquals("已兑换", screen.binding.charge2.text.toString())
    }

    @Test
    fun withNoDateFromTheTimeServerNothingIsCharged() {
        AppConst.timeServerUrl = offlineUrl()
        app.putPrefInt("coins", 200)
        val screen = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        waitUntil { latestToast() == app.getString(R.string.get_time_error) }
        screen.binding.charge2.performClick()

        assertEquals(200, CoinUtil.getCoins(app))
        assertEquals(0L, app.getPrefLong("videoTime"))
    }

    @Test
    fun homeContentIsCachedForThePlayerWhichOpensOnlyWithTimeLeft() {
        app.putPrefLong("videoTime", System.currentTimeMillis() + 60 * minute)
        val screen = open()
        waitUntil { screen.binding.watch.visibility == View.VISIBLE }
        // The player's cache file is named by the MD5 of "clan://localhost/api".
        val cache = File(app.filesDir, "0b5cf0cc405d87d350ecc365732c9da5")
        // The cache file holds the decoded content, while LocalConfig.videoApiJson keeps the raw
        // Base64 text.
        assertEquals(String(Base64.getDecoder().decode(home)), cache.readText())

        screen.binding.watch.performClick()
        val first = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, first.component!!.className)
        // The first launch after a fresh fetch passes useCache false; opening the screen again
        // later passes true.
        assertEquals(false, first.getBooleanExtra("useCache", true))
        assertEquals(home, LocalConfig.videoApiJson)

        val again = open()
        waitUntil { again.binding.watch.visibility == View.VISIBLE }
        again.binding.watch.performClick()
        assertEquals(true, shadowOf(again).nextStartedActivity.getBooleanExtra("useCache", false))

        // An end time of 0 counts as expired, so the watch button shows a toast instead of
        // starting the player.
        app.putPrefLong("videoTime", 0)
        val expired = open()
        waitUntil { expired.binding.watch.visibility == View.VISIBLE }
        expired.binding.watch.performClick()
        assertNull(shadowOf(expired).nextStartedActivity)
        assertTrue(latestToast()!!.startsWith("您的VIP视频播放时长已到期"))
    }

    @Test
    fun noHomeContentHidesTheCard() {
        // A server over an empty folder has nothing to answer the home request with. The screen
        // then shows its failure toast and hides the watch card.
        StubServer(folder.root.toPath()).use { empty ->
            NetworkUtils.rawBaseUrl = empty.url
            val screen = open()
            waitUntil { latestToast() == "获取数据失败!请升级到最新版本或联系管理员" }
            assertEquals(View.GONE, screen.binding.watch.visibility)
        }
    }

    @Test
    fun verifiedRewardAdAddsTwoHours() {
        val screen = open()
        waitUntil { screen.binding.videoLl.visibility == View.VISIBLE }
        val before = System.currentTimeMillis()
        screen.binding.watchVideo.performClick()
        // Accepting the dialog plays the reward ad. Once the reward is verified, the end time is
        // written asynchronously, hence the wait.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { app.getPrefLong("videoTime") > 0 }

        val end = app.getPrefLong("videoTime")
        // Expects two hours from the click, with the same one-second slack as the coin exchanges.
        assertTrue(end in before - 1000 + 120 * minute..System.currentTimeMillis() + 120 * minute)
    }
}
