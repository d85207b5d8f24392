/*
 * Profile whose model name is the pattern 5033, one lowercase letter, then an optional _eea.
 * Tuning runs the base class's tuning first, then CameraParamsTuner.tune with only the maximum
 * fps.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.model5033

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraParamsTuner
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.BaseCameraProfile

internal object Model5033Profile : BaseCameraProfile() {

    private const val pattern = "5033[a-z](_eea)?"

    override fun getModelName(): String = pattern

    override fun tuneParameters(camParams: Camera.Parameters, previewMaxFps: Float, previewMinFps: Float) {
        super.tuneParameters(camParams, previewMaxFps, previewMinFps)
        CameraParamsTuner.tune(camParams, previewMaxFps)
    }
}
