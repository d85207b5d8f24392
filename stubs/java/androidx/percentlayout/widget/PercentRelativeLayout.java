/*
 * Stand-in for androidx.percentlayout's PercentRelativeLayout (served only by Google's Maven
 * repository, which this build cannot reach): a RelativeLayout that lays its children out by their
 * plain layout parameters; the percent attributes are not read (no layout of the app sets them).
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
