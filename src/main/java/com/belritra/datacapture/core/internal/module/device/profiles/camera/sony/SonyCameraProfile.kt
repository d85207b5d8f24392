/*
 * Declares a singleton camera profile for the listed device models. It adjusts the base profile's
 * camera defaults for those devices.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.sony

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraDefaults
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.BaseCameraProfile

internal object SonyCameraProfile : BaseCameraProfile() {

    // Pipe-separated device models this profile applies to.
    override val models: String =
        "501so|e6603|e6653|so-01h|sov32|e5803|e5823|so-02h|e6853|so-03h|e6833|e6883|e6633|e6683"

    /**
     * Built from the inherited defaults via rebuild, with on-frame support and auto-focus range
     * support switched off.
     */
    override val settings: CameraDefaults = super.settings.rebuild(
        supportsOnFrame = false,
        supportsAutoFocusRange = false
    )
}
