/*
 * A CoordinatorLayout behavior for a view that follows the view named by related_view_id with a
 * parallax effect, and that starts near the bottom of the screen. When the related view moves, the
 * child's Y is set to the related view's Y divided by 1.5. At layout time the child is pushed down
 * from its laid-out position by the parent's height minus a quarter of the weekly_ad_bottom_sheet
 * peek height. The offset is never less than the offset that would put the child's bottom at the
 * parent's bottom.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.selrinex.R;

public class WeeklyAdHybridBehavior extends CoordinatorLayout.Behavior<View> {

  private int peekOffset;
  private int relatedViewId;
  private int offsetY;

  public WeeklyAdHybridBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray attributeArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.related_view_id});
      relatedViewId = attributeArray.getResourceId(0, -1);
      attributeArray.recycle();
    }
  }

  @Override
  public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
    // Only the view with the related id triggers onDependentViewChanged. With no attribute, 0 or
    // -1 is compared.
    return dependency.getId() == relatedViewId;
  }

  @Override
  public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
    // Follows the dependency at a slower rate.
    offsetY = (int) (dependency.getY()/1.5f);
    child.setY(offsetY);
    return true;
  }

  @Override public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
    // When the parent fits system windows, the child is made to fit them too, before the parent
    // lays it out.
    if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
      child.setFitsSystemWindows(true);
    }

    // Needs a weekly_ad_bottom_sheet view in the parent. BottomSheetBehavior.from throws
    // IllegalArgumentException when that view has no BottomSheetBehavior.
    BottomSheetBehavior behavior = BottomSheetBehavior.from(parent.findViewById(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_bottom_sheet));
    peekOffset = behavior.getPeekHeight() / 4;

    parent.onLayoutChild(child, layoutDirection);
    final int parentHeight = parent.getHeight();
    final int expandedTop = Math.max(0, parentHeight - child.getHeight());
    // Example: with a parent height of 2000, a child height of 1200 and a peek height of 400,
    // peekOffset is 100, expandedTop is 800 and offset is max(1900, 800) = 1900. So the child is
    // moved 1900 down from where parent.onLayoutChild placed it.
    int offset = Math.max(parentHeight- peekOffset, expandedTop);
    ViewCompat.offsetTopAndBottom(child, offset);
    return true;
  }
}
