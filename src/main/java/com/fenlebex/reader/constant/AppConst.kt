/*
 * App-wide date formats and the time server setting; both formats follow the device's default
 * locale, and the server address can be replaced at run time.
 */
package com.fenlebex.reader.constant

import java.text.SimpleDateFormat
import java.util.Locale

object AppConst {

    /** The day only; daily keys start with it, and the epoch reads "1970/01/01". */
    val dateOnlyFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    /** Date and time, for the end times of the bought privileges. */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    /** The server whose Date header gives today's date; the start and the tests set it. */
    var timeServerUrl = "https://www.baidu.com"
}
