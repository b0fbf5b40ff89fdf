/*
 * Builds its Toolbar in code and adds it as child 0 during construction, before any XML children
 * are inflated; once inflation finishes, every later child is moved into the toolbar. Outside an
 * activity the title stays empty.
 */
package com.fenlebex.reader.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.fenlebex.reader.R
import com.fenlebex.reader.lib.theme.ThemeStore

/**
 * A screen's title bar: a Toolbar in the primary colour, titled with the screen's label. Views
 * declared inside the bar in XML are moved into the toolbar, so they show in the bar.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val toolbar = Toolbar(context).apply {
        setBackgroundColor(ThemeStore.primaryColor(context))
        setTitleTextColor(context.getColor(R.color.primaryText))
        title = (context as? Activity)?.title
    }

    init {
        addView(toolbar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (1 until childCount).map { getChildAt(it) }.forEach {
            removeView(it)
            toolbar.addView(it)
        }
    }
}
