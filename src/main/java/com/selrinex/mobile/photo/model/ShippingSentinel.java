package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the pickup location lane should display.
 */
public final class ShippingSentinel {
}
