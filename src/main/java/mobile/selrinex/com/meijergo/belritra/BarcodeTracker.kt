/*
 * Handles scan callbacks from the capture mode by taking the first newly recognized barcode of the
 * session and converting it to a ShopAndScanBarcode. The converted result is posted to the
 * listener on the main thread. The session is reset after every callback, whether or not a barcode
 * was found.
 */
package mobile.selrinex.com.meijergo.belritra

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.data.FrameData
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode

class BarcodeTracker(
    private val listener: BarcodeTrackerListener
) : BarcodeCaptureListener {

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        super.onBarcodeScanned(barcodeCapture, session, data)
        val barcodes = session.newlyRecognizedBarcodes
        // An empty list gives null here, and that null is still passed to the translator and
        // posted to the listener.
        val barcode: Barcode? = barcodes.getOrNull(0)

        // The barcode is translated and delivered on the main thread.
        Handler(Looper.getMainLooper()).post {
            listener.onBarcodeDetected(ShopAndScanBarcode.CREATOR.translateFromBelritraBarcode(barcode))
        }

        // This runs on the callback's thread right after posting, without waiting for the listener
        // delivery to happen.
        session.reset()
    }

    interface BarcodeTrackerListener {
        fun onBarcodeDetected(barcode: ShopAndScanBarcode?)
    }
}
