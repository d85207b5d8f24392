package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation

/**
 * A BarcodeArInfoAnnotationListener can be used to react to tap events on `BarcodeArInfoAnnotation`.
 */
interface BarcodeArInfoAnnotationListener {
    /**
     * Called when the [annotation] is tapped.
     */
    fun onInfoAnnotationTapped(annotation: BarcodeArInfoAnnotation) {}

    /**
     * Called when the [BarcodeArInfoAnnotation] header is tapped.
     */
    fun onInfoAnnotationHeaderTapped(annotation: BarcodeArInfoAnnotation) {}

    /**
     * Called when the [BarcodeArInfoAnnotation] footer is tapped.
     */
    fun onInfoAnnotationFooterTapped(annotation: BarcodeArInfoAnnotation) {}

    /**
     * Called when the right icon of a component on the annotation body is tapped.
     *
     * @param annotation The annotation instance that contains the tapped component.
     * @param component The component that was tapped.
     * @param componentIndex Index of the component inside the annotation's body.
     */
    fun onInfoAnnotationRightIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        componentIndex: Int
    ) {}


    /**
     * Called when the left icon of a component on the annotation body is tapped.
     *
     * @param annotation The annotation instance that contains the tapped component.
     * @param component The component that was tapped.
     * @param componentIndex Index of the component inside the annotation's body.
     */
    fun onInfoAnnotationLeftIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        componentIndex: Int
    ) {}
}
