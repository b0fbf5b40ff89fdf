/*
 * Tests the shop that trades coins for ad-free reading time. It covers each item's price and
 * duration, and an end time that stacks on an earlier one. It also checks once-per-day limits per
 * item that survive reopening, and that nothing is charged when coins are short or the time server
 * gives no date.
 */
package com.fenlebex.reader.ui.main.my

import com.fenlebex.reader.R
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.latestToast
import com.fenlebex.reader.offlineUrl
import com.fenlebex.reader.pointAtStubServer
import com.fenlebex.reader.ui.main.my.shop.ShopActivity
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.getPrefLong
import com.fenlebex.reader.utils.putPrefInt
import com.fenlebex.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    @Before
    fun setUp() = pointAtStubServer()

    private fun open(): ShopActivity {
        val screen = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        // The third buy button gaining a click listener is taken as the sign that the screen is
        // ready for clicks.
        waitUntil { screen.binding.charge3.hasOnClickListeners() }
        return screen
    }

    @Test
    fun buyingTakesCoinsAndStacksAdFreeTimeOncePerItemADay() {
        app.putPrefInt("coins", 1000)
        val before = System.currentTimeMillis()
        val screen = open()
        screen.binding.charge1.performClick()

        // Going from 1000 to 600 shows that item 1 costs 400 coins; it adds 30 minutes.
        assertEquals(600, CoinUtil.getCoins(app))
        val end = app.getPrefLong("vipTime")
        // The server's Date header counts whole seconds.
        assertTrue(end in before - 1000 + 30 * minute..System.currentTimeMillis() + 30 * minute)
        assertEquals(AppConst.dateFormat.format(end), screen.binding.daoqi.text.toString())
        assertEquals("免广告阅读特权开启成功,到期时间为${AppConst.dateFormat.format(end)}", latestToast())
        assertEquals("已兑换", screen.binding.charge1.text.toString())
        screen.binding.charge1.performClick()
        // A second tap on a claimed item charges nothing.
        assertEquals(600, CoinUtil.getCoins(app))

        screen.binding.charge2.performClick()
        assertEquals(0, CoinUtil.getCoins(app))
        // Item 2 costs the other 600 and adds 60 minutes to the existing end rather than to now.
        assertEquals(end + 60 * minute, app.getPrefLong("vipTime"))
        assertEquals("我的金币：0", screen.binding.mycoins.text.toString())
        // A freshly opened screen still shows item 1 as claimed, so the claim is stored, not just
        // held in the view.
        assertEquals("已兑换", open().binding.charge1.text.toString())
    }

    @Test
    fun tooFewCoinsChargeNothing() {
        app.putPrefInt("coins", 300)
        val screen = open()
        screen.binding.charge1.performClick()

        assertEquals("金币余额不足,快去赚金币吧", latestToast())
        assertEquals(300, CoinUtil.getCoins(app))
        // 0 is the default when no end time was ever stored.
        assertEquals(0L, app.getPrefLong("vipTime"))
        assertEquals("已到期", screen.binding.daoqi.text.toString())
        assertEquals("兑换", screen.binding.charge1.text.toString())
    }

    @Test
    fun withNoDateFromTheTimeServerNothingIsCharged() {
        // A dead port makes the date request fail, so the screen shows its time error and charges
        // nothing.
        AppConst.timeServerUrl = offlineUrl()
        app.putPrefInt("coins", 1000)
        val screen = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        waitUntil { latestToast() == app.getString(R.string.get_time_error) }
        screen.binding.charge1.performClick()

        assertEquals(1000, CoinUtil.getCoins(app))
        assertEquals(0L, app.getPrefLong("vipTime"))
    }
}
