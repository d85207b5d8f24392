/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.core.common.geometry

/** A length with its unit. */
data class FloatWithUnit(val value: Float, val unit: MeasureUnit)

/** Margins from each edge of a view. */
data class MarginsWithUnit(val left: FloatWithUnit, val top: FloatWithUnit, val right: FloatWithUnit, val bottom: FloatWithUnit)

/** The units a length is given in. */
enum class MeasureUnit { PIXEL, DIP, FRACTION }
