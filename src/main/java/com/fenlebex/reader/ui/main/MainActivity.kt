/*
 * Puts the book store fragment into the content area once, then fills the options menu from
 * screens, where each entry's list index serves as both the menu item's id and its order;
 * selecting an item starts the activity at that index.
 */
package com.fenlebex.reader.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.fenlebex.reader.R
import com.fenlebex.reader.ui.main.bookstore.BookStoreFragment
import com.fenlebex.reader.ui.main.my.shop.ShopActivity
import com.fenlebex.reader.ui.main.my.video.VideoActivity
import com.fenlebex.reader.ui.main.my.welfare.WelfareCenterActivity

/**
 * The launcher: shows the book store page, whose title bar carries this menu of the other screens.
 */
class MainActivity : AppCompatActivity() {

    private val screens = listOf(
        R.string.welfare_center to WelfareCenterActivity::class.java,
        R.string.shop to ShopActivity::class.java,
        R.string.video_vip to VideoActivity::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BookStoreFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Example: the shop entry is at index 1, so it gets id 1 and order 1, and selecting it
        // looks up screens[1].
        screens.forEachIndexed { index, (title, _) -> menu.add(Menu.NONE, index, index, title) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ids outside the list, such as the home button's, get no entry from getOrNull and go to
        // the default handling.
        val screen = screens.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        startActivity(Intent(this, screen.second))
        return true
    }
}
