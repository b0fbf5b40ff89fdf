/*
 * Base fragment with a view model: the layout id goes to Fragment's constructor, which inflates
 * it, and onViewCreated forwards to onFragmentCreated, so subclasses start with the view in place.
 * setSupportToolbar does nothing when the host isn't an AppCompatActivity, because the safe cast
 * yields null.
 */
package com.fenlebex.reader.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Inflates layoutId and calls onFragmentCreated once the fragment's view exists.
 */
abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /**
     * Makes the toolbar the hosting activity's action bar, so the activity's menu shows in it.
     */
    fun setSupportToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }
}
