package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the cart/checkout action lane
 * should be placed.
 */
public final class PhotoOrderSentinel {
}
