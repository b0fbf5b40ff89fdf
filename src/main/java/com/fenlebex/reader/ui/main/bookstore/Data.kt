/*
 * Holds one book entry's text fields, all declared as non-null strings.
 */
package com.fenlebex.reader.ui.main.bookstore

data class Data(
    val author: String,
    val desc: String,
    val pic: String,
    val rank: String,
    val title: String,
    val zhishu: String
)
