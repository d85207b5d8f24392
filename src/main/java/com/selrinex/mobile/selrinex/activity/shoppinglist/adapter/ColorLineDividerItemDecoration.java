/*
 * Draws a horizontal line in one resource colour beneath every child currently laid out in a
 * RecyclerView. The nested Builder collects a context and colour resource, and build() passes it
 * to the private constructor, which resolves the colour once into a shared Paint. onDraw then
 * walks the visible children and drawDivider places each line.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ColorLineDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {

        @ColorRes
        private int colorRes;
        private int strokeWidth;
        private Context context;

        public Builder(@NonNull Context c) {
            context = c;
        }

        @NonNull
        public ColorLineDividerItemDecoration build() {
            return new ColorLineDividerItemDecoration(this);
        }

        @NonNull
        public Builder setColorRes(@ColorRes int colorRes) {
            this.colorRes = colorRes;
            return this;
        }
    }

    /**
     * Reused for every line; its colour and width are set in the constructor and nothing shown
     * changes them afterwards.
     */
    private final Paint dividerPaint = new Paint();

    private ColorLineDividerItemDecoration(@NonNull final Builder builder) {
        dividerPaint.setColor(ContextCompat.getColor(builder.context, builder.colorRes));
        dividerPaint.setStrokeWidth(builder.strokeWidth);
    }

    /**
     * The line sits at the child's bottom edge plus its bottom margin, so it falls in the margin
     * gap rather than over the item. The cast holds because RecyclerView gives its children
     * RecyclerView.LayoutParams.
     */
    protected void drawDivider(Canvas canvas, RecyclerView parent, int childIndex, int left, int right) {
        View child = parent.getChildAt(childIndex);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        float y = child.getBottom() + params.bottomMargin;
        canvas.drawLine(left, y, right, y, dividerPaint);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the parent's width minus its left and right padding: a width of 1080 with 16
        // padding on each side draws x from 16 to 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            drawDivider(canvas, parent, i, left, right);
        }
    }
}
