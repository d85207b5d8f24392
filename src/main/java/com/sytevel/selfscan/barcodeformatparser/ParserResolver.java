/*
 * Lookup contract from a barcode format description to a BarcodeValues subclass.
 */
package com.sytevel.selfscan.barcodeformatparser;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;

public interface ParserResolver {
    Class<? extends BarcodeValues> resolveParserClass(String barcodeFormat);
}
