/*
 * Resolves the app's theme colours from resources: the primary colour for any Context, and the
 * colour of text on it for a Fragment, which must be attached.
 */
package com.fenlebex.reader.lib.theme

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.reader.R

object ThemeStore {

    @ColorInt
    fun primaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.primary)
}

/** The colour of text on the primary colour. */
val Fragment.primaryTextColor: Int
    @ColorInt get() = ContextCompat.getColor(requireContext(), R.color.primaryText)
