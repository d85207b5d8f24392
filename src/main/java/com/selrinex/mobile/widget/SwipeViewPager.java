/*
 * A ViewPager whose user paging by touch and keys can be switched off through an XML attribute,
 * while paging from code still works. Its setCurrentItem override also tells an
 * AbstractFragmentPagerAdapter about the selection and sets a content description of the form
 * "page x of total".
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;

@Deprecated
public class SwipeViewPager extends ViewPager {

    /**
     * Read once in the constructor; defaults to true when the attribute is absent.
     */
    private boolean swipeEnabled;

    public SwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.swipeViewPagerAttrs, 0, 0);
        try {
            swipeEnabled = typedArray.getBoolean(0 /* swipeEnabled */, true);
        } finally {
            typedArray.recycle();
        }
    }

    public void nextPage() {
        // Clamps at the last index. For example, with 3 pages on index 2, min(3, 2) keeps it on
        // index 2. An adapter must be set.
        setCurrentItem(Math.min(getCurrentItem() + 1, getAdapter().getCount() - 1));
    }

    public void previousPage() {
        // Clamps at the first page.
        setCurrentItem(Math.max(getCurrentItem() - 1, 0));
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // When disabled, key paging such as arrow keys is refused before the pager sees the event.
        return swipeEnabled && super.executeKeyEvent(event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Tells accessibility services the pager cannot be scrolled when swiping is off.
        info.setScrollable(swipeEnabled);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // Returning false when disabled lets child views keep their touches.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    /**
     * The item is passed on unclamped, and the adapter is notified with the requested index. The
     * description uses a 1-based index: item 0 of 4 pages passes 1 and 4.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof AbstractFragmentPagerAdapter) {
            ((AbstractFragmentPagerAdapter) adapter).onPageSelected(item);
        }
        if (adapter != null) {
            setContentDescription(getContext().getString(R.string.format_progress_page_of_total, item + 1, adapter.getCount()));
        }
    }
}
