/*
 * Stand-in for the FullStory Compose modifiers (not served by any registry): fsUnmask leaves the
 * modifier as it is.
 */
@file:JvmName("FullStoryModifiersKt")

package com.fullstory.compose

import androidx.compose.ui.Modifier

fun Modifier.fsUnmask(): Modifier = this
