package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the create a print ad additional
 * price action lane should be placed.
 */
public final class PhotoPrintSentinel {
}
