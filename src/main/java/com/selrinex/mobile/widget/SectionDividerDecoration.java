package com.selrinex.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider above the row at the configured position, with the configured space (dp) above it, to open a new
 * section of a list (the help list's receipts section).
 */
public class SectionDividerDecoration extends RecyclerView.ItemDecoration {

    /** The row that opens the section and the space above its divider, in dp. */
    public static class Config {
        final int position;
        final float spaceDp;

        public Config(int position, float spaceDp) {
            this.position = position;
            this.spaceDp = spaceDp;
        }
    }

    @Nullable private final Drawable divider;
    private final Config config;
    private final int space;

    public SectionDividerDecoration(@Nullable Drawable divider, @NonNull Context context, @NonNull Config config) {
        this.divider = divider;
        this.config = config;
        this.space = Math.round(config.spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == config.position) {
            outRect.top = space + (divider != null ? divider.getIntrinsicHeight() : 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == config.position) {
                int bottom = child.getTop();
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
                divider.draw(canvas);
            }
        }
    }
}
