/*
 * Typed get and put helpers over one preferences file, plus toasts that can be requested from any
 * thread. Getters fall back to zero or false when a key is unset; each put opens its own edit,
 * which core-ktx applies asynchronously, so the value can be read at once while the disk write
 * follows later.
 */
package com.fenlebex.reader.utils

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.edit

/** The app's default preferences file. */
val Context.defaultSharedPreferences: SharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.getPrefInt(key: String, defValue: Int = 0) =
    defaultSharedPreferences.getInt(key, defValue)

fun Context.putPrefInt(key: String, value: Int) =
    defaultSharedPreferences.edit { putInt(key, value) }

fun Context.getPrefLong(key: String, defValue: Long = 0L) =
    defaultSharedPreferences.getLong(key, defValue)

fun Context.putPrefLong(key: String, value: Long) =
    defaultSharedPreferences.edit { putLong(key, value) }

fun Context.getPrefBoolean(key: String, defValue: Boolean = false) =
    defaultSharedPreferences.getBoolean(key, defValue)

/**
 * With no value given, the flag is set to true.
 */
fun Context.putPrefBoolean(key: String, value: Boolean = true) =
    defaultSharedPreferences.edit { putBoolean(key, value) }

/** Shows a toast from any thread. */
fun Context.toastOnUi(@StringRes message: Int) = runOnUI {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Shows a toast from any thread. */
fun Context.toastOnUi(message: CharSequence?) = runOnUI {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
