/*
 * Wraps a raw resource ID as a Sound; @RawRes lets lint flag other resource kinds.
 */
package com.belritra.datacapture.core.internal.sdk.common.feedback

import androidx.annotation.RawRes
import com.belritra.datacapture.core.common.feedback.Sound

internal class ResourceSound(@RawRes resourceId: Int) : Sound(resourceId)
