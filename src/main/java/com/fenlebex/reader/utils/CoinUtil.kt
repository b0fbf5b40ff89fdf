/*
 * Keeps the coin counts in the default preferences: the balance under one key and each day's total
 * under the date string followed by that key, so the date's format decides the day key.
 */
package com.fenlebex.reader.utils

import android.content.Context

/**
 * The coin balance, kept in the app's preferences, with each day's earnings beside it.
 */
object CoinUtil {

    private const val COINS = "coins"

    /** Adds coins to the balance and to the total earned on date. */
    fun addTodayCoins(date: String, coins: Int, context: Context) {
        // Example: a balance of 50 plus 30 coins becomes 80, and the day's total, 0 if unset,
        // becomes 30.
        context.putPrefInt(COINS, getCoins(context) + coins)
        context.putPrefInt(date + COINS, context.getPrefInt(date + COINS) + coins)
    }

    fun getCoins(context: Context): Int = context.getPrefInt(COINS)

    /** Takes coins from the balance; false, and nothing taken, when the balance is short. */
    fun reduceCoins(coins: Int, context: Context): Boolean {
        val balance = getCoins(context)
        // Example: a balance of 80 allows taking 80, leaving 0, but refuses 81.
        if (balance < coins) return false
        context.putPrefInt(COINS, balance - coins)
        return true
    }
}
