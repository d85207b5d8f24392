/*
 * Profile for model name "s52" that takes every other behaviour from SimpleCameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.s52

import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.SimpleCameraProfile

internal object S52Profile : SimpleCameraProfile() {
    override fun getModelName(): String = "s52"
}
