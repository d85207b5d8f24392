package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the live text header
 * should go for the photo print catalog.
 */
public final class PrintCatalogSentinel {
}
