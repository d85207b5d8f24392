/*
 * Builds a camera when constructed, then configure creates a data capture context named with the
 * trip's user ID. It attaches the camera as the frame source and builds a barcode capture mode for
 * the configured symbologies, with the tracker as listener. configure must run before createCamera
 * or any read of barcodeCapture, because both rely on lateinit state that only configure sets.
 */
package mobile.selrinex.com.meijergo.belritra

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import mobile.selrinex.com.meijergo.managers.TripManager

class BelritraConfigurationImpl(
    private val tripManager: TripManager
) : BelritraConfiguration {
    private val cameraSettings = BarcodeCapture.createRecommendedCameraSettings()
    private lateinit var dataCaptureContext: DataCaptureContext
    private lateinit var barcodeTracker: BarcodeTracker
    private lateinit var barcodeCaptureSettings: BarcodeCaptureSettings
    private lateinit var symbologyConfig: SymbologyConfig
    private var captureViewCallback: ((DataCaptureContext, BarcodeCapture?) -> Unit)? =
        null

    /**
     * Built at construction for the default world-facing position; it is null when no camera
     * exists for that position.
     */
    override var camera: Camera? = buildCameraForPosition()
        private set

    override lateinit var barcodeCapture: BarcodeCapture
        private set

    private fun configureBarcodeCapture() {
        barcodeCaptureSettings = BarcodeCaptureSettings().apply {
            symbologyConfig.getSymbologiesFor().forEach { symbology ->
                enableSymbology(symbology, true)

                // Only EAN13_UPCA gets extra symbology settings; every other configured symbology
                // is enabled with its defaults.
                if (symbology == Symbology.EAN13_UPCA) getSymbologySettings(Symbology.EAN13_UPCA).apply {
                    setExtensionEnabled("remove_leading_upca_zero", true)
                }
            }
        }

        // Create a new barcode capture mode.
        barcodeCapture = BarcodeCapture.forDataCaptureContext(
            dataCaptureContext,
            barcodeCaptureSettings
        ).apply {
            // Replaces the default success feedback with one built from two null arguments.
            feedback.success = Feedback(null, null)

            addListener(barcodeTracker)
        }

        // The view callback receives the context and null, not the capture mode built just above.
        captureViewCallback?.invoke(dataCaptureContext, null)
    }

    private fun buildCameraForPosition(cameraPosition: CameraPosition = CameraPosition.WORLD_FACING) =
        Camera.getCamera(cameraPosition).apply {
            // Settings are applied only to a non-null camera; apply returns the camera unchanged,
            // including a null one.
            this?.applySettings(cameraSettings)
        }

    override fun configure(
        barcodeTracker: BarcodeTracker,
        symbologyConfig: SymbologyConfig,
        captureViewCallback: (DataCaptureContext, BarcodeCapture?) -> Unit
    ) {
        this.barcodeTracker = barcodeTracker
        this.symbologyConfig = symbologyConfig
        this.captureViewCallback = captureViewCallback

        // Configure the data capture context.
        dataCaptureContext = DataCaptureContext.builder("YOUR_BELRITRA_LICENSE_KEY")
            .deviceName(tripManager.userID)
            .build()
        // Use the camera as the context's frame source
        dataCaptureContext.setFrameSource(camera)

        // Must come after the context is built, since the capture mode is created for
        // dataCaptureContext.
        configureBarcodeCapture()
    }

    override fun createCamera(cameraPosition: CameraPosition) {
        buildCameraForPosition(cameraPosition).let {
            // Throws if configure has not run yet; a null camera for an unavailable position is
            // still set as the frame source and stored.
            dataCaptureContext.setFrameSource(it)
            camera = it
        }
    }
}
