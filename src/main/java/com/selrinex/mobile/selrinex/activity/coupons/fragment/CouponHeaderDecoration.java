/*
 * Draws a sticky copy of the current section header over the top of a coupon RecyclerView.
 * getItemOffsets, which RecyclerView calls for children during layout, finds the section of the
 * first visible coupon and rebinds a private header view holder when that section changes. It adds
 * no spacing. onDrawOver then draws that detached header view over the list, shifted upward by
 * findStickyOffset so the next section's header appears to push it off screen. The three fields
 * are cleared together when the header's row cannot be found.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListAdapter.CouponListItem;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListAdapter.CouponListViewHolder;

public class CouponHeaderDecoration extends RecyclerView.ItemDecoration {

    private CouponListViewHolder stickyHolder;
    private View headerView;
    private CouponListAdapter.CouponListHeader stickyHeader;

    /**
     * Returns an upward shift (zero or negative) by scanning children top to bottom. Example: a
     * header 120 high and an incoming header row at top 80 give -40, so the sticky copy spans -40
     * to 80 and ends where the row starts. This relies on headerView being laid out at the origin.
     */
    private int findStickyOffset(RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child.getTop() > headerView.getBottom()) { // Under the sticky header
                return 0;
            }
            CouponListItem item = ((CouponListViewHolder) parent.getChildViewHolder(child)).getItem();
            if (item.isHeader()) { // The header that is pushing up the sticky header
                // Translating by the gap to the incoming header's top keeps the sticky copy just above it.
                return child.getTop() - headerView.getBottom();
            } else {    // This is a coupon in the section of the sticky header
                // A coupon of the current sticky section. Once it reaches the top edge the header
                // is rebound to that section and drawn unshifted.
                if (item.header == stickyHeader.getHeader()) {
                    if (child.getTop() <= 0) {  // At the top
                        bindStickyHeader(parent, item.header);
                        return 0;
                    }
                    return child.getTop() - headerView.getBottom();
                }
            }
        }

        return 0;
    }

    /**
     * Creates the view holder once and reuses it afterwards. The view is measured at the parent's
     * width less horizontal padding and with an unspecified height, so it takes its natural
     * height. It is then laid out at the origin, so its bottom equals its height.
     */
    private void bindStickyHeader(RecyclerView parent, CouponListAdapter.CouponListHeader header) {
        CouponListAdapter adapter = (CouponListAdapter) parent.getAdapter();
        int headerPosition = adapter.getHeaderPosition(header);
        // A header with no adapter row clears all sticky state, so onDrawOver draws nothing.
        if (headerPosition == RecyclerView.NO_POSITION) {
            stickyHolder = null;
            headerView = null;
            stickyHeader = null;
            return;
        }

        if (stickyHolder == null) {
            stickyHolder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition));
            headerView = stickyHolder.itemView;
        }
        adapter.bindViewHolder(stickyHolder, headerPosition);
        int widthSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                parent.getPaddingLeft() + parent.getPaddingRight(),
                headerView.getLayoutParams().width);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED),
                parent.getPaddingTop() + parent.getPaddingBottom(),
                headerView.getLayoutParams().height);

        headerView.measure(widthSpec, heightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        stickyHeader = header;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int firstVisiblePosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            // Nothing is being displayed so unbind
            bindStickyHeader(parent, null);
        } else {
            CouponListItem topItem = ((CouponListAdapter) parent.getAdapter()).getItemAt(firstVisiblePosition);
            // topItem might be a header so let's get the real topItem
            if (topItem.isHeader() && parent.getAdapter().getItemCount() > 1) {
                topItem = ((CouponListAdapter) parent.getAdapter()).getItemAt(firstVisiblePosition + 1);
            }
            CouponListAdapter.CouponListHeader header = topItem.header;
            if (header != stickyHeader) {
                // stickyHeader has changed so rebind it
                bindStickyHeader(parent, header);
            }
        }
        // Zero offsets: this callback only tracks the sticky section and takes no space from
        // items.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawn after the children so it covers them; save and restore keep the translation from
        // affecting later drawing.
        if (headerView != null) {
            c.save();
            c.translate(0, findStickyOffset(parent));
            headerView.draw(c);
            c.restore();
        }
    }

}
