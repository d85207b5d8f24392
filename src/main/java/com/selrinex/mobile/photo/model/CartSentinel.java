package com.selrinex.mobile.photo.model;

/**
 * A placeholder object placed in the lane sequence model to signify where the add photo/delete photo
 * action lane should display.
 */
public final class CartSentinel {
}
