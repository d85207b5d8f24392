/*
 * Lets callers parse a JSON string into a reified type without passing a Class.
 */
package com.selrinex.mobile.serverapi.gson

import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, T::class.java)
