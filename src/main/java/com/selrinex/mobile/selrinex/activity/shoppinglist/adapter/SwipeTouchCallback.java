/*
 * Decides which shopping list rows may be swiped away or dragged, and turns ItemTouchHelper's
 * gestures into SwipeListener calls. getMovementFlags grants swipe and drag to open items, swipe
 * only to completed ones and nothing to other rows. onMove reports each step of a drag.
 * onSelectedChanged records where a drag began and, once the gesture returns to idle, reports its
 * final position. The fromPosition, toPosition and dragging fields carry that state between these
 * calls.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.helper.SwipeDecorationCallback;

import timber.log.Timber;

public class SwipeTouchCallback extends SwipeDecorationCallback {

    private final SwipeListener listener;

    /**
     * Both positions are -1 when no drag is in progress.
     */
    private int fromPosition = -1;
    private int toPosition = -1;

    private boolean dragging;

    public interface SwipeListener {
        void onItemMoved(int fromPosition, int toPosition);
        void onItemSwiped(int position);
        void onDragFinished(int newPosition);
    }

    public SwipeTouchCallback(@NonNull Context context, @NonNull SwipeListener listener) {
        super(context, R.drawable.icon_trash_24dp, R.color.legacy_red);
        this.listener = listener;
    }

    @Override
    protected void setSwipeActive(@NonNull View itemView, boolean active) {
        // Lifts the row to elevation 15 while active and sets it back to 0 otherwise.
        itemView.setElevation(active ? 15.0f : 0.0f);
    }

    public boolean isDragging() {
        return dragging;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        final boolean swipe;
        final boolean drag;

        int viewType = viewHolder.getItemViewType();

        if (viewType == R.id.view_type_list_item_shopping_list_item) {
            swipe = true;
            drag = true;
        } else if (viewType == R.id.view_type_list_item_shopping_list_completed_item) {
            swipe = true;
            drag = false;
        } else {
            swipe = false;
            drag = false;
        }

        int dragDirs = drag ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        int swipeDirs = swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0;

        return makeMovementFlags(dragDirs, swipeDirs);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        // Moves are allowed only between rows of the same view type, so an open item cannot be
        // dropped among completed ones. The local fromPosition shadows the field, so the field
        // keeps the drag's start while toPosition follows the latest target. A drag from 2 passing
        // 3 to 4 calls onItemMoved(2, 3) then onItemMoved(3, 4), leaving the fields at from 2 and
        // to 4.
        int viewTypeA = viewHolder.getItemViewType();
        int viewTypeB = target.getItemViewType();

        if (viewTypeA == viewTypeB) {
            int fromPosition = viewHolder.getAdapterPosition();
            toPosition = target.getAdapterPosition();

            listener.onItemMoved(fromPosition, toPosition);
            return true;
        }

        return false;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // This check reads dragging before it is updated below, so it fires only on the change
        // from drag to idle. A drag that ends where it began, such as 2 to 3 and back to 2, gives
        // no onDragFinished.
        if (dragging && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            Timber.d("item moved from %d to %d", fromPosition, toPosition);

            if (toPosition != fromPosition) {
                listener.onDragFinished(toPosition);
            }

            toPosition = fromPosition = -1;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // A drag starts with both positions set to the picked row, along with a long-press
            // haptic pulse.
            toPosition = fromPosition = viewHolder.getAdapterPosition();
            viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }

        dragging = actionState == ItemTouchHelper.ACTION_STATE_DRAG;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the adapter position is reported; removing the row is left to the listener.
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }
}
