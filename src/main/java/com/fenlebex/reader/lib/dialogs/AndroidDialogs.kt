/*
 * Builds an AlertDialog with a title and message, taken from resources or given as text, and runs
 * an optional init block on the AlertBuilder to add buttons; nothing is shown until the caller
 * calls show. Each button helper passes only the dialog to its handler, not which button was
 * pressed.
 */
package com.fenlebex.reader.lib.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

fun Context.alert(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = AlertBuilder(this).apply {
    builder.setTitle(titleRes).setMessage(messageRes)
    init?.invoke(this)
}

fun Context.alert(
    title: CharSequence?,
    message: CharSequence?,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = AlertBuilder(this).apply {
    builder.setTitle(title).setMessage(message)
    init?.invoke(this)
}

class AlertBuilder(context: Context) {

    val builder = AlertDialog.Builder(context)

    fun okButton(onClicked: (dialog: DialogInterface) -> Unit) {
        // okButton and yesButton both set the positive button, so the later call replaces the
        // earlier one.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> onClicked(dialog) }
    }

    fun yesButton(onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(android.R.string.yes) { dialog, _ -> onClicked(dialog) }
    }

    fun noButton(onClicked: ((dialog: DialogInterface) -> Unit)? = null) {
        // With no handler the button still closes the dialog, since AlertDialog dismisses on any
        // of its buttons.
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}
