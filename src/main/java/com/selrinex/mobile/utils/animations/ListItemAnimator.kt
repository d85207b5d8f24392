package com.selrinex.mobile.utils.animations

import androidx.recyclerview.widget.DefaultItemAnimator

/** The list's item animator with one duration (ms) for adding, removing, moving and changing rows. */
class ListItemAnimator(duration: Long) : DefaultItemAnimator() {
    init {
        addDuration = duration
        removeDuration = duration
        moveDuration = duration
        changeDuration = duration
    }
}
