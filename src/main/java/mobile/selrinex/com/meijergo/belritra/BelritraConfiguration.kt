/*
 * Defines the contract for barcode capture setup: configure supplies the tracker, the symbology
 * choice and a view callback that receives the capture context; createCamera changes which camera
 * feeds frames.
 */
package mobile.selrinex.com.meijergo.belritra

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition

interface BelritraConfiguration {

    val barcodeCapture: BarcodeCapture

    val camera: Camera?

    fun configure(
        barcodeTracker: BarcodeTracker,
        symbologyConfig: SymbologyConfig,
        captureViewCallback: (DataCaptureContext, BarcodeCapture?) -> Unit
    )

    fun createCamera(cameraPosition: CameraPosition)
}
