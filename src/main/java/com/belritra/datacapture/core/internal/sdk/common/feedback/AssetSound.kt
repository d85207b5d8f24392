/*
 * Wraps a named asset as a Sound by passing the name to Sound.
 */
package com.belritra.datacapture.core.internal.sdk.common.feedback

import com.belritra.datacapture.core.common.feedback.Sound

internal class AssetSound(assetName: String) : Sound(assetName)
