/*
 * Vertical block inflated from its binding that reports two events to one Listener: a tap on the
 * inner container and any touch that reaches this view itself.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.databinding.ViewAddFromFavoritesBinding;

public class AddFromFavoritesView extends LinearLayout {

    private final ViewAddFromFavoritesBinding binding;
    protected Listener listener;

    public AddFromFavoritesView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Passing true attaches the inflated layout as children of this view.
        this.binding = ViewAddFromFavoritesBinding.inflate(LayoutInflater.from(context), this, true);

        this.binding.container.setOnClickListener(this::handleAddClick);

        this.setOrientation(LinearLayout.VERTICAL);
    }

    private void handleAddClick(final View view) {
        this.notifyAddRequested();
    }

    private void notifyAddRequested() {
        // setListener must be called before the first click, because listener starts out null.
        this.listener.onAddClicked();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The same listener rule applies here, and returning true consumes every touch that
        // reaches this view.
        this.listener.onTouched();
        return true;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTouched();

        void onAddClicked();
    }

}
