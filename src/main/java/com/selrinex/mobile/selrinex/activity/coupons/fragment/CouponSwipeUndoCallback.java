/*
 * Draws swipe-to-dismiss feedback for list items. The row fades with swipe distance while a
 * colored strip fills the uncovered space and shows a two-line label split from a string resource.
 * Subclasses supply the remaining ItemTouchHelper callbacks, such as movement flags and the swipe
 * result, and dragging is refused. Paints and sizes are resolved once in the constructor, so
 * onChildDraw, called on every frame of a swipe, only measures and draws.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

/**
 * Abstract class that implements the swipe to dismiss on an undo list
 */
public abstract class CouponSwipeUndoCallback extends ItemTouchHelper.Callback {

    private Paint textPaint = new Paint();
    private Paint backgroundPaint;
    private final int horizontalPadding;
    private final int verticalSpacing;
    private String firstWord;
    private String restOfText;

    public CouponSwipeUndoCallback(@NonNull Context context, @ColorRes int backgroundColor) {
        textPaint.setColor(ContextCompat.getColor(context, R.color.legacy_white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_xlarge));
        textPaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, backgroundColor));
        horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.h_padding_undo_list_item);
        verticalSpacing = context.getResources().getDimensionPixelOffset(R.dimen.text_vertical_spacing);
        String notInterested = context.getString(R.string.not_interested);
        // Splits the label at its first space: for a text "ab cd ef", firstWord is "ab" and
        // restOfText is "cd ef".
        firstWord = notInterested.substring(0, notInterested.indexOf(' '));
        restOfText = notInterested.substring(notInterested.indexOf(' ') + 1);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance: dX of -150 on a 600-pixel row gives 0.75, and a
            // full-width swipe gives 0.
            itemView.setAlpha(1  - Math.abs(dX / (float) itemView.getWidth()));
            Rect bounds = new Rect();
            textPaint.getTextBounds(restOfText, 0, restOfText.length(), bounds);
            Rect firstWordBounds = new Rect();
            textPaint.getTextBounds(firstWord, 0, firstWord.length(), firstWordBounds);
            // Vertical middle of the row is the first line's baseline. The second line sits lower
            // by the rest-of-text height plus the spacing.
            int centered = (itemView.getHeight() / 2) + itemView.getTop();
            if (dX > 0) { // Swiping Right
                c.drawRect(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom(), backgroundPaint);
                // The first word is centered over the second line: its x is the padding plus half
                // the rest width minus half its own width.
                c.drawText(firstWord, horizontalPadding + (bounds.width() / 2) - (firstWordBounds.width() / 2), centered, textPaint);
                c.drawText(restOfText, horizontalPadding, centered + bounds.height() + verticalSpacing, textPaint);
            } else { // Swiping Left
                c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), backgroundPaint);
                // Mirrors the right-swipe layout, so the second line ends horizontalPadding from
                // the row's right edge.
                c.drawText(firstWord, itemView.getRight() - bounds.width() - horizontalPadding + (bounds.width() / 2) - (firstWordBounds.width() / 2), centered, textPaint);
                c.drawText(restOfText, itemView.getRight() - bounds.width() - horizontalPadding, centered + bounds.height() + verticalSpacing, textPaint);
            }

            // The base implementation moves the row by dX and dY; here it is reached only while
            // swiping.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                    actionState, isCurrentlyActive);
        }
    }
}
