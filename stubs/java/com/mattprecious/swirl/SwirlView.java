/*
 * Stand-in for the Swirl fingerprint icon view (not served by any registry): a plain image view
 * that takes the state it is given (off, on, error) and draws nothing for it.
 */
package com.mattprecious.swirl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SwirlView extends AppCompatImageView {

    public enum State {
        OFF,
        ON,
        ERROR
    }

    public SwirlView(Context context) {
        super(context);
    }

    public SwirlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(State state) {
        setState(state, true);
    }

    public void setState(State state, boolean animate) {
    }
}
