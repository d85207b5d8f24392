/*
 * Profile for model name "sh-m08" that extends CameraParamsTuner and accepts every CameraSettings,
 * because supportsSettings always returns true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.shm08

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraParamsTuner
import com.belritra.datacapture.core.source.CameraSettings

internal object AlwaysSupportedProfile : CameraParamsTuner() {
    override fun getModelName(): String = "sh-m08"

    override fun supportsSettings(settings: CameraSettings): Boolean = true
}
