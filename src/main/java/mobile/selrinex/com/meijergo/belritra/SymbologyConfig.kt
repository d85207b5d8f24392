/*
 * Maps each scanning mode to the barcode symbologies that capture should decode, with each list
 * built lazily on first use.
 */
package mobile.selrinex.com.meijergo.belritra

import com.belritra.datacapture.barcode.data.Symbology

enum class SymbologyConfig {
    LEGACY_SCAN, SCAN, CHECKOUT;

    fun getSymbologiesFor(): List<Symbology> {
        // The when is exhaustive, so adding an enum value requires a branch here.
        return when (this) {
            SCAN -> nextGenScanSymbologies
            LEGACY_SCAN -> centralServerScanSymbologies
            CHECKOUT -> checkoutSymbologies
        }
    }

    companion object {
        internal val centralServerScanSymbologies: List<Symbology> by lazy {
            listOf(
                Symbology.EAN13_UPCA,
                Symbology.EAN8,
                Symbology.UPCE,
                Symbology.QR
            )
        }

        private val checkoutSymbologies: List<Symbology> by lazy {
            listOf(
                Symbology.QR
            )
        }

        private val nextGenScanSymbologies: List<Symbology> by lazy {
            // Builds a new five-item list: the four legacy symbologies plus CODE128.
            centralServerScanSymbologies.plus(Symbology.CODE128)
        }
    }

}
