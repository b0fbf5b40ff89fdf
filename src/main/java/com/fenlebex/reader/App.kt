/*
 * Runs once per process, before any screen, and only initialises utilcode with itself.
 */
package com.fenlebex.reader

import android.app.Application
import com.blankj.utilcode.util.Utils

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // utilcode (PermissionUtils, and LocalConfig through Utils.getApp) needs the application.
        Utils.init(this)
    }
}
