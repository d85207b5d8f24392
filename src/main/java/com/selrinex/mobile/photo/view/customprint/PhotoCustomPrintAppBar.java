/*
 * Top bar that shows the current position as "index + 1 of total" and offers a left button and a
 * Next or Done button. index and total are the only state that drives the display, and refreshUi
 * recomputes every button's visibility, the label and the title from them. onFinishInflate must
 * run first, since it creates the binding and wires the clicks. Clicks are forwarded to the
 * listener if one is set, and changing the total resets the index to zero.
 */
package com.selrinex.mobile.photo.view.customprint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.databinding.PhotoCustomPrintAppBarBinding;

public class PhotoCustomPrintAppBar extends LinearLayout {

    /**
     * Zero-based; the title shows it plus one.
     */
    private int index;
    private int total;
    private boolean cancelOnFirst;
    @Nullable
    private AppBarListener listener;
    private PhotoCustomPrintAppBarBinding binding;

    public PhotoCustomPrintAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void hideNavButtons() {
        binding.upButton.setVisibility(View.GONE);
        // The previous button stays INVISIBLE so it keeps its space, while the up button is GONE.
        binding.previousButton.setVisibility(View.INVISIBLE);
    }

    private void onCancelClick(View view) {
        dispatchCancel();
    }

    private void onBackClick(View view) {
        dispatchBack();
    }

    private void onNextClick(View view) {
        dispatchNext();
    }

    private void dispatchNext() {
        if (listener != null) {
            listener.onNextClicked();
        }
    }

    private void dispatchBack() {
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    private void dispatchCancel() {
        if (listener != null) {
            listener.onCancelClicked();
        }
    }

    private void showDoneLabel() {
        binding.nextButton.setText(R.string.done);
    }

    private void showNextLabel() {
        binding.nextButton.setText(com.selrinex.mobile.selrinex.photo.R.string.next);
    }

    private void showBackButton() {
        binding.upButton.setVisibility(View.GONE);
        binding.previousButton.setVisibility(View.VISIBLE);
    }

    private void showCancelButton() {
        binding.upButton.setVisibility(View.VISIBLE);
        binding.previousButton.setVisibility(View.GONE);
    }

    private void refreshUi() {
        // On the first position the up button acts as cancel instead of back, unless cancelOnFirst
        // hides both.
        if (index == 0) {
            if (cancelOnFirst) {
                hideNavButtons();
            } else {
                showCancelButton();
            }
        } else {
            showBackButton();
        }
        // With total 3, indexes 0 and 1 show Next and index 2 shows Done; with total 0 or 1, index
        // 0 shows Done.
        if (index < total - 1) {
            showNextLabel();
        } else {
            showDoneLabel();
        }
        Context context = getContext();
        if (context != null) {
            // For index 0 and total 3 the format gets 1 and 3.
            binding.titleView.setText(String.format(context.getString(com.selrinex.mobile.selrinex.photo.R.string.photo_custom_print_current_photo_format), index+1, total));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = PhotoCustomPrintAppBarBinding.bind(this);
        // Defaults give a first render of 1 of 1 with Done before any caller sets values.
        total = 1;
        index = 0;
        refreshUi();
        binding.upButton.setOnClickListener(this::onCancelClick);
        binding.previousButton.setOnClickListener(this::onBackClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    public void setIndex(int index) {
        // Negative values become 0; there is no upper limit, so any index at or above total - 1
        // shows Done.
        if (index < 0) {
            index = 0;
        }
        if (this.index != index) {
            this.index = index;
            refreshUi();
        }
    }

    public void setListener(@Nullable AppBarListener listener) {
        this.listener = listener;
    }

    public void setTotal(int total) {
        if (total < 0) {
            // Only negative totals throw; zero is accepted.
            throw new IllegalArgumentException("Cannot set photo total to 0. Total must be positive integer.");
        }
        if (this.total != total) {
            this.total = total;
            // A new total always restarts at the first position; setting the same total keeps the
            // current index.
            index = 0;
            refreshUi();
        }
    }

    public interface AppBarListener {
        public void onBackClicked();
        public void onCancelClicked();
        public void onNextClicked();
    }
}
