/*
 * CoordinatorLayout behavior that keeps a child's height equal to the measured height of one other
 * view. That view is chosen by id, either from the constructor or from the related_view_id XML
 * attribute. The coordinator calls layoutDependsOn to find that view and onDependentViewChanged
 * whenever it changes.
 */
package com.selrinex.mobile.selrinex.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selrinex.mobile.selrinex.R;

public class MatchSizeBehavior extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<View> {

    private int relatedViewId;

    public MatchSizeBehavior() {
    }

    public MatchSizeBehavior(@IdRes int id) {
        this.relatedViewId = id;
    }

    public MatchSizeBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.related_view_id});
            // A missing attribute yields -1, which layoutDependsOn treats like the default 0: no
            // dependency.
            relatedViewId = a.getResourceId(0, -1);
            a.recycle();
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return relatedViewId > 0 && (dependency.getId() == relatedViewId);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Only the height is copied; the width is left as it was. Setting the params again makes
        // the child request a new layout, and returning true reports that the child changed.
        params.height = dependency.getMeasuredHeight();
        child.setLayoutParams(child.getLayoutParams());
        return true;
    }
}
