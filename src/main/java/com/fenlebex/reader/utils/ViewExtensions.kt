/*
 * Small View helpers that show or hide views, and tint text boxes and the list overscroll glow
 * with one colour.
 */
package com.fenlebex.reader.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * False gives GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Gives the text, hint and icons one colour, for a search box on a coloured bar. */
fun TextView.applyTint(@ColorInt color: Int) {
    setTextColor(color)
    setHintTextColor(color)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/** Colours the glow shown when the list is scrolled past either end. */
fun RecyclerView.setEdgeEffectColor(@ColorInt color: Int) {
    // The list asks the factory for each edge's effect as it needs one, so every glow it makes
    // carries the colour.
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply { setColor(color) }
        }
    }
}
