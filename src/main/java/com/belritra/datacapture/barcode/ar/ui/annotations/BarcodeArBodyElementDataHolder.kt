package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset

/**
 * Data class responsible for holding the data that will be used to create the body element.
 *
 * @property backgroundColor the background color of the body element.
 * @property width the width setting of the body element.
 * @property bodyElements the elements that will be present in the body element.
 */
internal data class BarcodeArBodyElementDataHolder(
    val backgroundColor: Int,
    val width: BarcodeArInfoAnnotationWidthPreset,
    val bodyElements: List<BarcodeArBodyElementRowDataHolder>,
)
