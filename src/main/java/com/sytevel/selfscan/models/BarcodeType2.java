/*
 * Lists the barcode kinds; no explicit codes are given, so each ordinal follows declaration order.
 */
package com.sytevel.selfscan.models;

public enum BarcodeType2 {
    MDCBarcodeTypeDefault,
    MDCBarcodeTypeInvalid,
    MDCBarcodeTypePrice,
    MDCBarcodeTypeLiquidation,
    MDCBarcodeTypeEndOfTicket,
    MDCBarcodeTypePriceUnique,
    MDCBarcodeTypeQuantity,
    MDCBarcodeTypeVirtualItem,
    MDCBarcodeTypeHostess,
    MDCBarcodeTypeDemo,
    MDCBarcodeTypePayment
}
