/*
 * Builds its view in code: a TitleBar fills the content alone, and its toolbar becomes the action
 * bar, titled with the activity's label at creation.
 */
package com.fenlebex.reader.ui.book.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlebex.reader.ui.widget.TitleBar

/**
 * The screen the book store's search box opens: a title bar for now.
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this, null)
        setContentView(titleBar)
        setSupportActionBar(titleBar.toolbar)
    }
}
