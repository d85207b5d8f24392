/*
 * ItemTouchHelper callback that paints a colored background and an icon behind a RecyclerView row
 * while it is swiped: the left color and icon for a rightward swipe, the right ones for a leftward
 * swipe. Moving rows is refused. Subclasses supply the swipe directions and swipe handling, and
 * can override setSwipeActive to react when the user drives a swipe or drag and when clearView
 * resets the row.
 */
package com.selrinex.mobile.selrinex.activity.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

public abstract class SwipeDecorationCallback extends ItemTouchHelper.Callback {
    private Paint leftPaint = new Paint();
    private Paint rightPaint;
    private final int padding;
    private Bitmap leftIcon;
    private Bitmap rightIcon;

    public SwipeDecorationCallback(@NonNull Context context, int leftIconRes, int rightIconRes, int leftColorRes, int rightColorRes) {
        this.leftPaint.setColor(ContextCompat.getColor(context, leftColorRes));
        this.rightPaint = new Paint();
        this.rightPaint.setColor(ContextCompat.getColor(context, rightColorRes));

        // Horizontal inset between the row edge and the icon, on both sides.
        this.padding = context.getResources().getDimensionPixelOffset(R.dimen.h_padding_undo_list_item);

        // Icons are decoded to bitmaps once here, so onChildDraw only draws them.
        this.leftIcon = BitmapFactory.decodeResource(context.getResources(), leftIconRes);
        this.rightIcon = BitmapFactory.decodeResource(context.getResources(), rightIconRes);
    }

    /**
     * Uses the same icon and color for both swipe directions.
     */
    public SwipeDecorationCallback(@NonNull Context context, final int iconRes, final int colorRes) {
        this(context, iconRes, iconRes, colorRes, colorRes);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder
            viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every drag-to-reorder target.
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the full opacity that onChildDraw faded during the swipe, then reports the
        // swipe as inactive.
        viewHolder.itemView.setAlpha(1F);
        setSwipeActive(viewHolder.itemView, false);
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView
            .ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades the row with swipe distance: for a width of 400 and a dX of -100, alpha is 1 -
            // 0.25 = 0.75, and at full width it reaches 0.
            itemView.setAlpha(1F - Math.abs((dX / itemView.getWidth())));

            // A positive dX is a rightward swipe that exposes the left side; a dX of zero falls
            // into the right branch.
            if (dX > 0) {
                // Vertical offset that centres the icon in the row; the int subtraction is halved
                // with integer division, so a height of 101 and an icon of 48 give 26.
                float iconTop = (itemView.getHeight() - this.leftIcon.getHeight()) / 2;

                // The background runs from the row's left edge out to dX.
                canvas.drawRect(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom(), this.leftPaint);

                // icon on left
                canvas.drawBitmap(this.leftIcon, this.padding, itemView.getTop() + iconTop, null);
            } else {
                float iconTop = (itemView.getHeight() - this.rightIcon.getHeight()) / 2;

                // dX is negative here, so the background covers the last |dX| pixels up to the
                // row's right edge.
                canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), rightPaint);

                // icon on right
                canvas.drawBitmap(this.rightIcon, itemView.getRight() - this.rightIcon.getWidth() - this.padding,
                        itemView.getTop() + iconTop, null);
            }
            // The superclass then translates the row by dX, so it slides over the painted
            // background.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            // Active only while the user's finger drives the motion, not during the settle
            // animation.
            if (isCurrentlyActive) {
                setSwipeActive(viewHolder.itemView, true);
            }
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Drags get the default handling, with no background or icon.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            if (isCurrentlyActive) {
                setSwipeActive(viewHolder.itemView, true);
            }
        }
    }
    /**
     * Hook with no default effect; it is called with true while a swipe or drag is driven by the
     * user and with false from clearView.
     */
    protected void setSwipeActive(@NonNull final View itemView, boolean isSwipeActive) {

    }
}
