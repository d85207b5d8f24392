package com.selrinex.mobile.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list items: each item gets the vertical spacing above it and the horizontal spacing on
 * both sides; the first item gets the first-item spacing above it instead and the last item the
 * bottom spacing below it (pixels).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;
    private final int bottomSpacing;
    private final int firstItemSpacing;

    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int bottomSpacing) {
        this(verticalSpacing, horizontalSpacing, bottomSpacing, verticalSpacing);
    }

    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int bottomSpacing, int firstItemSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.bottomSpacing = bottomSpacing;
        this.firstItemSpacing = firstItemSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.top = position == 0 ? firstItemSpacing : verticalSpacing;
        outRect.bottom = position == state.getItemCount() - 1 ? bottomSpacing : 0;
    }
}
