/*
 * Runs code on the main thread. Every call shares one Handler on the main Looper, and that Handler
 * is created lazily.
 */
package com.fenlebex.reader.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs function on the main thread: at once when called there, else posted to it. */
fun runOnUI(function: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        function()
    } else {
        mainHandler.post(function)
    }
}
