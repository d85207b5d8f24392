package com.selrinex.mobile.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header layout above a list's first item: the first item is moved down by the header's
 * height and the header is drawn in that space, scrolling with the list.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final View header;

    public HeaderItemDecoration(@NonNull RecyclerView parent, @LayoutRes int headerLayout) {
        header = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
    }

    private void measureHeader(@NonNull RecyclerView parent) {
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(width, height);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            measureHeader(parent);
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                measureHeader(parent);
                canvas.save();
                canvas.translate(0, child.getTop() - header.getMeasuredHeight());
                header.draw(canvas);
                canvas.restore();
            }
        }
    }
}
