package com.selrinex.mobile.widget.decorations;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.utils.bindingadapter.DecoratedBindingAdapter;
import com.selrinex.mobile.widget.decorations.model.DecorationModel;

/**
 * Keeps the header of the section at the top of a sectioned list pinned over the list while its
 * items scroll under it; the next section's header pushes it up as it arrives.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final DecoratedBindingAdapter<?> adapter;

    public HeaderItemDecoration(@NonNull DecoratedBindingAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        int position = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = position;
        while (headerPosition >= 0 && !isHeader(headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter<RecyclerView.ViewHolder> headers = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = headers.createViewHolder(parent, adapter.getItemViewType(headerPosition));
        headers.bindViewHolder(holder, headerPosition);
        View header = holder.itemView;
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && isHeader(childPosition) && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }

    private boolean isHeader(int position) {
        DecorationModel decoration = adapter.getDecorationAt(position);
        return decoration != null && decoration.isHeader();
    }
}
