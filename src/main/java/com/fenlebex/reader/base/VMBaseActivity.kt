/*
 * Base screen that pairs a view binding with a view model, both supplied by subclasses as
 * properties. onCreate optionally adds the full-screen window flag (on unless false is passed),
 * then shows the binding's root, and only then calls onActivityCreated, so subclasses can use
 * their views there.
 */
package com.fenlebex.reader.base

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Shows binding.root as the content and then hands over to onActivityCreated.
 */
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel>(
    private val fullScreen: Boolean = true
) : AppCompatActivity() {

    /**
     * Read in onCreate before onActivityCreated runs, so it must already resolve to an inflated
     * root by then.
     */
    abstract val binding: VB

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)
}
