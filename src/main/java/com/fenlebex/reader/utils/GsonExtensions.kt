/*
 * One shared Gson, built on first access and then reused.
 */
package com.fenlebex.reader.utils

import com.google.gson.Gson

val GSON: Gson by lazy { Gson() }
