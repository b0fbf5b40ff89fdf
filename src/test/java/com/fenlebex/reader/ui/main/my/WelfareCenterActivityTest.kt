/*
 * Tests the welfare centre's ways to earn coins: the daily sign-in, reading-time tiers, and
 * watching and clicking a reward ad. It also covers granting personalisation permissions and the
 * entry to the lucky wheel. State lives in preferences keyed by today's date, so tests reopen the
 * screen to show that a claim persists.
 */
package com.fenlebex.reader.ui.main.my

import android.Manifest
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.UtilsTransActivity
import com.fenlebex.reader.clickAdTwiceWhileShowing
import com.fenlebex.reader.clickLatestDialog
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.help.config.LocalConfig
import com.fenlebex.reader.ui.main.my.luckypan.LuckyActivity
import com.fenlebex.reader.ui.main.my.welfare.WelfareCenterActivity
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.putPrefLong
import com.fenlebex.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WelfareCenterActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Prefix of the date-keyed preferences, such as today's reading time.
     */
    private val today = AppConst.dateOnlyFormat.format(Date())

    private fun open() = Robolectric.buildActivity(WelfareCenterActivity::class.java).setup().get()

    private fun coins() = CoinUtil.getCoins(app)

    @Test
    fun signInGivesHundredCoinsOnceADay() {
        val screen = open()
        // Sign-in pays 100 coins and disables the button for the rest of the day.
        screen.binding.sign.performClick()

        assertEquals(100, coins())
        assertEquals("我的金币：100", screen.binding.mycoins.text.toString())
        assertEquals("已签到", screen.binding.sign.text.toString())
        assertFalse(screen.binding.sign.isEnabled)

        // A second screen reads the stored sign-in, not the first screen's views.
        val again = open()
        assertEquals("已签到", again.binding.sign.text.toString())
        assertFalse(again.binding.sign.isEnabled)
        assertEquals("我的金币：100", again.binding.mycoins.text.toString())
    }

    @Test
    fun readingTiersReachedAreClaimedOnceAndOthersCloseTheScreen() {
        // 45 minutes read today, stored in milliseconds: 45 × 60000 = 2,700,000.
        app.putPrefLong(today + "todayReadTime", 45 * 60_000L)
        val screen = open()
        assertEquals("今日已阅读45分钟", screen.binding.todayRead.text.toString())

        screen.binding.read1.performClick()
        // The first tier pays 70 coins.
        assertEquals(70, coins())
        // With an ad loaded, the claim offers a video; decline it.
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE)
        screen.binding.read1.performClick()
        // A second tap on a claimed tier pays nothing.
        assertEquals(70, coins())
        assertEquals("已领取", screen.binding.read1.text.toString())
        screen.binding.read2.performClick()
        // 150 - 70 shows that the second tier, also reached at 45 minutes, pays 80.
        assertEquals(150, coins())
        assertFalse(screen.isFinishing)

        screen.binding.read3.performClick()
        assertEquals(150, coins())
        // A tier not yet reached pays nothing and finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun watchedVideoGivesHundredAndOnlyTheFirstClickOfAShowingGivesEighty() {
        val screen = open()
        screen.binding.watchVideo.performClick()
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE)
        // The positive button plays the ad. The verified reward lands asynchronously, so the test
        // waits for 100 coins.
        waitUntil { coins() == 100 }
        assertEquals("我的金币：100", screen.binding.mycoins.text.toString())

        clickAdTwiceWhileShowing(screen)
        // Only one of the two clicks pays: 100 + 80 = 180.
        assertEquals(180, coins())
    }

    @Test
    fun personalisationGrantedGivesThreeHundredOnce() {
        // All the location and phone permissions are granted up front, so turning the switch on
        // asks for nothing.
        shadowOf(app).grantPermissions(*locationAndPhone)
        val screen = open()
        // Setting isChecked fires the switch's change listener, just as a tap would.
        screen.binding.gexing.isChecked = true

        assertEquals(300, coins())
        assertEquals(View.GONE, screen.binding.gell.visibility)
        assertTrue(LocalConfig.gexing)
        // A reopened screen keeps the card hidden, so the reward cannot be claimed twice.
        assertEquals(View.GONE, open().binding.gell.visibility)
    }

    @Test
    fun personalisationRefusedGivesNothingAndTurnsTheSwitchOff() {
        val screen = open()
        screen.binding.gexing.isChecked = true
        // utilcode asks through its own activity; refuse every permission there.
        val request = shadowOf(app).nextStartedActivity
        val asker = Robolectric.buildActivity(UtilsTransActivity::class.java, request).setup().get()
        val asked = shadowOf(asker).lastRequestedPermission
        // Every result is -1, which is PackageManager.PERMISSION_DENIED, so the whole request is
        // refused.
        asker.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 }
        )
        // The denial reaches the screen asynchronously, and the screen then turns the switch back
        // off.
        waitUntil { !screen.binding.gexing.isChecked }

        assertEquals(0, coins())
        assertEquals(View.VISIBLE, screen.binding.gell.visibility)
        assertFalse(LocalConfig.gexing)
    }

    @Test
    fun luckyWheelEntryOpensTheWheel() {
        val screen = open()
        screen.binding.choujiang.performClick()
        assertEquals(LuckyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Location and phone permissions granted for the personalisation test.
     */
    private val locationAndPhone = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.ADD_VOICEMAIL, Manifest.permission.USE_SIP,
        Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ANSWER_PHONE_CALLS
    )
}
