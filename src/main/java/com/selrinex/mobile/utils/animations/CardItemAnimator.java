package com.selrinex.mobile.utils.animations;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the reward card lists: added and removed cards fade as the default animator
 * does; cards that change in place keep their view (no cross-fade between two copies) unless the
 * list shows progress ({@link #setAnimationMode(int)} with {@link #MODE_IN_PROGRESS}), where a card's
 * changed progress is animated.
 */
public class CardItemAnimator extends DefaultItemAnimator {
    public static final int MODE_IN_PROGRESS = 2;

    public CardItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    public void setAnimationMode(int mode) {
        setSupportsChangeAnimations(mode == MODE_IN_PROGRESS);
    }
}
