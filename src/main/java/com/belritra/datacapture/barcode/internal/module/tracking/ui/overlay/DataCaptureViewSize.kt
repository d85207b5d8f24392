/*
 * Holds a view size together with an integer rotation, both fixed at construction and exposed
 * through getters.
 */
package com.belritra.datacapture.barcode.internal.module.tracking.ui.overlay

import com.belritra.datacapture.core.common.geometry.Size2

/**
 * DataCaptureView's size data object
 */
class DataCaptureViewSize(private val size: Size2, private val rotation: Int) {

    fun getSize(): Size2 = size

    fun getRotation(): Int = rotation
}
