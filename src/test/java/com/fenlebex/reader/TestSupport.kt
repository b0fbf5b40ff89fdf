/*
 * Shared helpers for the Robolectric tests: pointing the app at the stub server or a dead port,
 * and launching the launcher activity. They also pump the main looper until a condition holds, and
 * read or drive dialogs, toasts and a screen's reward-ad listener.
 */
package com.fenlebex.reader

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.utils.NetworkUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Paths

/** The stub server over stubs/data, started once, that the app's settings point at. */
val stubServer by lazy { StubServer(Paths.get("stubs/data")) }

/**
 * Points both the time server and the API base at the one server, so screens read dates and data
 * from stubs/data.
 */
fun pointAtStubServer() {
    AppConst.timeServerUrl = stubServer.url
    NetworkUtils.rawBaseUrl = stubServer.url
}

/** An address on this machine where nothing listens, as when the device is offline. */
fun offlineUrl(): String {
    // Port 0 asks the OS for a free port, and the socket is closed at once, so nothing listens
    // there afterwards.
    val port = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
    return "http://localhost:$port/"
}

/** Opens the manifest's launcher activity, as the device's launcher does. */
fun launchApp(): AppCompatActivity {
    val app = RuntimeEnvironment.getApplication()
    // Throws when the manifest declares no launcher activity.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launch.component!!.className) as Class<AppCompatActivity>
    return Robolectric.buildActivity(type, launch).setup().get()
}

/** Runs the main looper until condition holds, while the app's IO threads do their work. */
fun waitUntil(condition: () -> Boolean) {
    // Allows ten seconds of wall-clock time; past that, check throws IllegalStateException.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling runs every task due on the main looper, so results posted by IO threads land
        // before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** Presses a button of the alert dialog shown last. */
fun clickLatestDialog(which: Int) {
    // Casts to the AppCompat AlertDialog, so a dialog of any other type fails here.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.getButton(which).performClick()
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun resetToasts() = ShadowToast.reset()

/** Plays a showing of the screen's reward ad in which the user clicks the ad twice. */
fun clickAdTwiceWhileShowing(screen: Any) {
    // Reads the private field by reflection, so the screen class must declare a field with exactly
    // this name.
    val listener = screen.javaClass.getDeclaredField("mGMRewardedAdListener")
        .apply { isAccessible = true }.get(screen) as GMRewardedAdListener
    listener.onRewardedAdShow()
    listener.onRewardClick()
    listener.onRewardClick()
}
