package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the upload photos message
 * lane should be displayed.
 */
public final class UploadSentinel {
}
