/*
 * Fetches text by joining rawBaseUrl and a path as plain strings, so the base needs its trailing
 * slash; the read blocks, so callers must stay off the main thread.
 */
package com.fenlebex.reader.utils

import java.net.URL

object NetworkUtils {

    /** Where the raw data (book store, video config) is served; the start and the tests set it. */
    var rawBaseUrl = "http://localhost:8080/"

    /** The body fetched from rawBaseUrl + path, or "" when fetching fails. */
    fun getRaw(path: String): String {
        return try {
            // Any failure, from a malformed URL to a network error, returns the empty string, the
            // same result as an empty body.
            URL(rawBaseUrl + path).readText()
        } catch (e: Exception) {
            ""
        }
    }

    fun getBookStoreRaw(): String = getRaw("fenlebex/bookstore")
}
