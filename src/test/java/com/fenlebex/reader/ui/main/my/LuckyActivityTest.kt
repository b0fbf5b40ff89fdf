/*
 * Tests the lucky wheel screen. It covers the daily draw count kept under a date-keyed preference,
 * the free first draw, later draws that need a verified reward ad, and the disabled button at
 * zero. It also checks that the screen changes nothing when the time server gives no date. The
 * payout is read back from where the wheel stopped, so no test fixes which prize comes up.
 */
package com.fenlebex.reader.ui.main.my

import android.content.DialogInterface
import android.os.Looper
import com.fenlebex.reader.R
import com.fenlebex.reader.clickAdTwiceWhileShowing
import com.fenlebex.reader.clickLatestDialog
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.latestToast
import com.fenlebex.reader.offlineUrl
import com.fenlebex.reader.pointAtStubServer
import com.fenlebex.reader.resetToasts
import com.fenlebex.reader.ui.main.my.luckypan.LuckyActivity
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.getPrefInt
import com.fenlebex.reader.utils.putPrefInt
import com.fenlebex.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class LuckyActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Today's date plus a fixed suffix names the preference holding the draws left today.
     */
    private val key = AppConst.dateOnlyFormat.format(Date()) + "choujiang"
    /**
     * Six prizes, one per 60-degree sector, in the order the rotation formula in spinOut indexes
     * them.
     */
    private val prizes = listOf(38, 58, 88, 188, 888, 100000)

    @Before
    fun setUp() = pointAtStubServer()

    private fun open(): LuckyActivity {
        val screen = Robolectric.buildActivity(LuckyActivity::class.java).setup().get()
        // The balance label stays empty until the screen has a date from the time server.
        waitUntil { screen.binding.balance.text.isNotEmpty() }
        return screen
    }

    /**
     * The start button's image resource id, compared against drawables to read the screen's state.
     */
    private fun LuckyActivity.startImage() = shadowOf(binding.go.drawable).createdFromResId

    /** Lets the wheel spin out, then returns the prize under the pointer. */
    private fun LuckyActivity.spinOut(drawsLeft: Int): Int {
        // Advances the main looper's clock ten seconds so the spin animation runs to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil { binding.balance.text.toString() == "今日剩余抽奖次数：$drawsLeft" }
        val rotation = binding.luckpanLayout.getChildAt(0).rotation
        // For example, rotation 1980 leaves 180, so 180 / 60 = 3 and the prize is 188. Rotation 0
        // gives 360 / 60 = 6, which the final mod 6 maps back to index 0, so the prize is 38.
        return prizes[((360 - rotation % 360) / 60).roundToInt() % 6]
    }

    @Test
    fun freeFirstDrawPaysThePrizeTheWheelStopsOn() {
        val screen = open()
        // With no preference stored, the day starts with five draws.
        assertEquals("今日剩余抽奖次数：5", screen.binding.balance.text.toString())
        assertEquals(R.drawable.choujiangliji, screen.startImage())

        screen.binding.go.performClick()
        waitUntil { screen.startImage() == R.drawable.choujianging }
        val prize = screen.spinOut(drawsLeft = 4)

        assertEquals(prize, CoinUtil.getCoins(app))
        assertEquals("恭喜您获得${prize}金币", latestToast())
        assertEquals(R.drawable.choujiangvideo, screen.startImage())
        // The count is stored as draws left, which is now 4.
        assertEquals(4, app.getPrefInt(key))
    }

    @Test
    fun laterDrawsSpinAfterAVerifiedRewardAdAndAnAdClickPaysSixtyOnce() {
        // A stored count of 3 puts the button in its video state from the start.
        app.putPrefInt(key, 3)
        val screen = open()
        assertEquals(R.drawable.choujiangvideo, screen.startImage())

        screen.binding.go.performClick()
        waitUntil { latestDialogShown() }
        // The positive button accepts the ad, and the spin starts only after the reward is
        // verified.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { screen.startImage() == R.drawable.choujianging }
        val prize = screen.spinOut(drawsLeft = 2)
        assertEquals(prize, CoinUtil.getCoins(app))

        clickAdTwiceWhileShowing(screen)
        // Two clicks in one showing pay 60 coins once, on top of the prize.
        assertEquals(prize + 60, CoinUtil.getCoins(app))
    }

    @Test
    fun noDrawsLeftDisablesTheButton() {
        // A stored zero marks today's draws as used up before the screen opens.
        app.putPrefInt(key, 0)
        val screen = open()
        assertEquals("今日剩余抽奖次数：0", screen.binding.balance.text.toString())
        assertEquals(R.drawable.choujiangtomorrow, screen.startImage())
        assertFalse(screen.binding.go.isEnabled)
    }

    @Test
    fun timeServerWithoutADateShowsTheErrorAndChangesNothing() {
        val error = app.getString(R.string.get_time_error)
        // Offline the date reads as 0; an address that can't be used fails the request itself.
        for (url in listOf(offlineUrl(), "")) {
            AppConst.timeServerUrl = url
            resetToasts()
            val screen = Robolectric.buildActivity(LuckyActivity::class.java).setup().get()
            waitUntil { latestToast() == error }
            // Without a date the balance label is never filled in.
            assertEquals("", screen.binding.balance.text.toString())

            resetToasts()
            screen.binding.go.performClick()
            waitUntil { latestToast() == error }
            assertEquals(R.drawable.choujiangliji, screen.startImage())
            assertEquals(0, CoinUtil.getCoins(app))
            // The default of -1 comes back, so the preference was never written and no draw was
            // recorded.
            assertEquals(-1, app.getPrefInt(key, -1))
        }
    }

    private fun latestDialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true
}
