/*
 * Builds a fragment's view binding lazily and keeps it until the fragment's view object changes.
 */
package com.fenlebex.reader.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view on first use, and again when the fragment gets a new view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            // This is an identity check on the view, so a fresh view after the old one is
            // destroyed gets a fresh binding. requireView throws while the fragment has no view.
            if (current !== view) {
                binding = bind(current)
                view = current
            }
            return binding!!
        }
    }
