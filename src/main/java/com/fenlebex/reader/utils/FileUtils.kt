/*
 * Writes text to a file, creating missing parent folders first and replacing any existing
 * contents.
 */
package com.fenlebex.reader.utils

import java.io.File

object FileUtils {

    /** Writes text to the file at path, making its folders first. */
    fun writeText(path: String, text: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
