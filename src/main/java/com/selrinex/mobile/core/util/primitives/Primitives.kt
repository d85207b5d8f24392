/*
 * List joining, whole-number formatting and scheme-prefixing extensions.
 */
package com.selrinex.mobile.core.util.primitives

fun List<Any?>.joinWithPipes(): String = joinToString(separator = "|") { it.toString() }

fun Double.isWhole(): Boolean = (this % 1) == 0.0

fun Double.formatNumber(): String = if (this.isWhole()) toInt().toString() else toString()

fun String.ensureHttps() = if (!this.startsWith("https://")) "https:$this" else this

fun List<Any?>.toCsv(): String = joinToString(separator = ",")
