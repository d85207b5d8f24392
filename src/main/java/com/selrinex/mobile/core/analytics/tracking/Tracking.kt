@file:JvmName("TrackingAttributes")

package com.selrinex.mobile.core.analytics.tracking

// Top-level forms of the TrackingFactory helpers, as Kotlin callers import them.

fun createAction(value: String) = TrackingFactory.createAction(value)

fun createState(value: String) = TrackingFactory.createState(value)

fun createExtra(key: String, value: String?) = TrackingFactory.createExtra(key, value)

fun createPage(value: String?) = TrackingFactory.createPage(value)

fun createSection(value: String?) = TrackingFactory.createSection(value)
