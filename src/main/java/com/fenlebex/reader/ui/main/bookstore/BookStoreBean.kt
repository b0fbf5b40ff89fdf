package com.fenlebex.reader.ui.main.bookstore

/**
 * The book store's JSON: one item per row of the page.
 */
class BookStoreBean : ArrayList<BookStoreBeanItem>()

/**
 * One row: type is its title, data its books.
 */
data class BookStoreBeanItem(
    val type: String,
    val data: List<Data>
)
