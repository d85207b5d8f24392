/*
 * A bottom-sheet behavior that keeps the sheet from taking drags while a related list inside it is
 * not scrolled to its top. The list's id comes from the related_view_id XML attribute. The
 * RecyclerView is looked up at layout until it is found, and every intercepted touch in the
 * expanded state is tested against the list's bounds before BottomSheetBehavior handles it.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.selrinex.R;

public class WeeklyAdBottomSheetBehavior extends BottomSheetBehavior<View> {

  /**
   * One reused rectangle that is refilled from the list's edges on each intercepted touch, so no
   * new one is allocated per event.
   */
  private final RectF bounds = new RectF();
  private RecyclerView recyclerView;
  private int relatedViewId;

  @NonNull
  public static WeeklyAdBottomSheetBehavior fromView(@NonNull View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (!(params instanceof CoordinatorLayout.LayoutParams)) {
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
    if (!(behavior instanceof WeeklyAdBottomSheetBehavior)) {
      throw new IllegalArgumentException(
          "The view is not associated with CustomBottomSheetBehavior");
    }
    return (WeeklyAdBottomSheetBehavior) behavior;
  }

  public WeeklyAdBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray attributeArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.related_view_id});
      // The id defaults to -1 when the attribute is absent. It stays 0 when attrs is null. Either
      // way, the list lookup can come back empty and the plain bottom-sheet handling applies.
      relatedViewId = attributeArray.getResourceId(0, -1);
      attributeArray.recycle();
    }
  }

  @Override
  public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
    // The lookup repeats at each layout only while no list has been found, and the first match is
    // then kept.
    if (recyclerView == null) {
      recyclerView = parent.findViewById(relatedViewId);
    }
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  @Override public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
    if (recyclerView != null) {
      bounds.bottom = recyclerView.getBottom();
      bounds.top = recyclerView.getTop();
      bounds.right = recyclerView.getRight();
      bounds.left = recyclerView.getLeft();

      // While expanded, touches on the list only drag the sheet once the list is scrolled to its top.
      if (getState() == BottomSheetBehavior.STATE_EXPANDED) {
        // Touches outside the list's rectangle, and any touch when the sheet is not expanded, go
        // straight to the default handling.
        if (bounds.contains(event.getX(), event.getY())) {

          final View scrollView = recyclerView.getChildAt(0);
          // The list counts as being at its top when its first child's top is 0. A list with no
          // children also blocks the drag. Returning false leaves the gesture to the list.
          boolean enableDrag = scrollView != null && scrollView.getTop() == 0;

          if (!enableDrag) {
            return false;
          }
        }
      }

    }
    return super.onInterceptTouchEvent(parent, child, event);
  }
}
