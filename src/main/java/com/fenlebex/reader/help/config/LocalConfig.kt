/*
 * Keeps small local settings in the private local_config preferences file, reached through
 * utilcode's application on each access, so Utils.init must have run first.
 */
package com.fenlebex.reader.help.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.blankj.utilcode.util.Utils

object LocalConfig {

    private val localConfig: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("local_config", Context.MODE_PRIVATE)

    /** Set once the personalisation reward was given. */
    var gexing: Boolean
        get() = localConfig.getBoolean("gexing", false)
        set(value) = localConfig.edit { putBoolean("gexing", value) }

    /** The video config content last handed to the player. */
    var videoApiJson: String?
        get() = localConfig.getString("videoApiJson", null)
        set(value) = localConfig.edit { putString("videoApiJson", value) }
}
