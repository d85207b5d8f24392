/*
 * Keeps one removed item open for undo at a time. startUndo shows a Snackbar with an undo action
 * and starts a countdown of undoWindowMillis. If the countdown ends or the bar is swiped away,
 * expire passes the item to onExpired. Pressing undo cancels the countdown and calls onUndo with
 * the stored position. Starting a new undo while the bar is up expires the previous item first.
 */
package com.selrinex.mobile.utils;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.selrinex.R;

public class UndoTimer<T> extends CountDownTimer implements View.OnClickListener {

    private UndoListener<T> listener;
    private View anchorView;
    private Snackbar snackbar;
    private String message;

    private T item;
    private int position;

    public interface UndoListener<T> {
        void onUndo(T item, int position);

        void onExpired(T item);
    }

    public UndoTimer(int undoWindowMillis, View anchorView, String message, UndoListener<T> listener) {
        // The tick interval equals the whole window, so ticks carry nothing and only onFinish
        // matters.
        super(undoWindowMillis, undoWindowMillis);

        this.anchorView = anchorView;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // nop
    }

    @Override
    public void onFinish() {
        expire();
    }

    private void showSnackbar() {
        snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.undo, this)
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // The field is cleared on every dismissal, so the next startUndo builds a
                        // fresh Snackbar.
                        UndoTimer.this.snackbar = null;
                        // expire only when the snackbar was swiped away
                        if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE) {
                            expire();
                        }
                    }
                });
    }

    public void expire() {
        if (listener != null) {
            listener.onExpired(item);
        }
        // Clearing the item makes a late undo click find nothing to restore.
        item = null;
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    public void startUndo(T item, int position) {
        // A null snackbar means no undo is pending. Otherwise the current item is expired before
        // the new one takes its place.
        if (snackbar == null) {
            showSnackbar();
        } else {
            // cancel the pending undo timer
            cancel();
            // clear the old item
            if (listener != null) {
                listener.onExpired(this.item);
            }
            this.item = null;
        }
        // The indefinite bar stays visible until undo is pressed, it is swiped away, or expire
        // dismisses it; the countdown supplies the timeout.
        snackbar.show();

        // track the new undo item
        this.item = item;
        this.position = position;

        // (re)start the undo timer
        start();
    }

    @Override
    public void onClick(View view) {
        // The countdown is cancelled first so onFinish cannot expire the item after it was
        // restored. The dismissal that follows is not a swipe, so it does not expire the item.
        cancel();
        snackbar.dismiss();
        if (item != null) {
            if (listener != null) {
                listener.onUndo(item, position);
            }
            item = null;
        }
    }

}
