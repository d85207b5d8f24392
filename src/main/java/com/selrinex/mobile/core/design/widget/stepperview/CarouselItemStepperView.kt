package com.selrinex.mobile.core.design.widget.stepperview

import android.content.Context
import android.util.AttributeSet

/** The quantity stepper of product carousel cards. */
class CarouselItemStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StepperView(context, attrs)
