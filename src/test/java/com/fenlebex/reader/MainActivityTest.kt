/*
 * Launches the app through its launcher intent against the stub server. It then checks that the
 * book store page's title-bar menu has one item per screen. Choosing each item must start that
 * screen's activity, in menu order.
 */
package com.fenlebex.reader

import com.fenlebex.reader.ui.main.bookstore.BookStoreFragment
import com.fenlebex.reader.ui.main.my.shop.ShopActivity
import com.fenlebex.reader.ui.main.my.video.VideoActivity
import com.fenlebex.reader.ui.main.my.welfare.WelfareCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = pointAtStubServer()

    @Test
    fun launcherShowsBookStoreAndMenuOpensEachScreen() {
        val activity = launchApp()

        val fragment = activity.supportFragmentManager.fragments.single() as BookStoreFragment
        // An always-true condition just pumps the main looper once, so posted setup work has run
        // before the menu is read.
        waitUntil { true }
        // The menu shows in the book store's title bar, which is the action bar.
        val menu = fragment.binding.titleBar.toolbar.menu
        val screens = listOf(
            WelfareCenterActivity::class.java, ShopActivity::class.java, VideoActivity::class.java
        )
        assertEquals(screens.size, menu.size())
        screens.forEachIndexed { index, screen ->
            assertTrue(activity.onOptionsItemSelected(menu.getItem(index)))
            // Each selection queues one started intent, so nextStartedActivity pairs each item
            // index with its expected screen.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
