/*
 * Drives barcode scanning through a BelritraConfiguration, where two separate switches matter: the
 * camera frame source being ON or OFF, and the BarcodeCapture isEnabled flag that decides whether
 * frames are scanned. start either switches the existing camera on or, for a new position, goes
 * through updateCameraPosition. That path waits for the off switch to report back before it
 * creates a camera.
 */
package mobile.selrinex.com.meijergo.belritra

import android.annotation.SuppressLint

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState

@SuppressLint("CheckResult")
class BelritraController(private val belritraConfiguration: BelritraConfiguration) {

    /**
     * Calls stopFinished once the camera reports the OFF switch, whatever the Boolean result is.
     * With no camera, the callback never runs.
     */
    private fun internalStop(stopFinished: (() -> Unit)?) {
        belritraConfiguration.camera?.switchToDesiredState(FrameSourceState.OFF, object : Callback<Boolean> {
            override fun run(result: Boolean) {
                stopFinished?.invoke()
            }
        })
    }

    fun configure(
        barcodeTracker: BarcodeTracker,
        symbologyConfig: SymbologyConfig,
        dataCaptureViewCallback: (DataCaptureContext, BarcodeCapture?) -> Unit
    ) {
        belritraConfiguration.configure(barcodeTracker, symbologyConfig, dataCaptureViewCallback)
    }

    /**
     * Returns false when there is no camera, because null never equals ON.
     */
    fun isOn(): Boolean {
        return belritraConfiguration.camera?.currentState == FrameSourceState.ON
    }

    fun pause() {
        belritraConfiguration.barcodeCapture.isEnabled = false
    }

    fun resume() {
        belritraConfiguration.barcodeCapture.isEnabled = true
    }

    fun start(shouldScan: Boolean = true, cameraPosition: CameraPosition? = null) {
        val camera = belritraConfiguration.camera
        // Only a known camera with a different, non-null position is recreated. For example,
        // start(cameraPosition = null) just switches the current camera on.
        if (camera != null && cameraPosition != null && camera.position != cameraPosition) {
            updateCameraPosition(cameraPosition, shouldScan)
        } else {
            belritraConfiguration.camera?.switchToDesiredState(FrameSourceState.ON)
            // When shouldScan is false, pause is not called, so capture keeps its earlier enabled
            // state.
            if (shouldScan) {
                resume()
            }
        }
    }

    fun stop() {
        internalStop(null)
    }

    // Turns the current camera off first, then recreates it at the requested position.
    fun updateCameraPosition(cameraPosition: CameraPosition, shouldScan: Boolean) {
        internalStop {
            // Runs only after the old camera reports OFF, so a stopped camera is never replaced
            // mid-switch.
            belritraConfiguration.createCamera(cameraPosition)
            belritraConfiguration.camera?.switchToDesiredState(FrameSourceState.ON)
            if (shouldScan) {
                resume()
            }
        }
    }

}
