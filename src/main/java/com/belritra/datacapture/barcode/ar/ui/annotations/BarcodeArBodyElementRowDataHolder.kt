package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset

/**
 * Data class responsible for holding the data that will be used to create each body element row.
 *
 * @property bodyElement the current body element data.
 * @property isEntireAnnotationTappable flag for if the annotation is tappable.
 * @property width the width setting of the row.
 * @property iconTapped the action to be performed when the icon is tapped.
 */
internal data class BarcodeArBodyElementRowDataHolder(
    val bodyElement: BarcodeArInfoAnnotationBodyComponent,
    val isEntireAnnotationTappable: Boolean,
    val width: BarcodeArInfoAnnotationWidthPreset,
    val iconTapped: (Boolean) -> Unit,
)
