/*
 * onTouchEvent acts only on the finger-up event. findTouchedUrlSpan turns the touch point into a
 * character offset and looks for a URLSpan there. isInsideView compares raw screen coordinates
 * with the widget's on-screen rectangle. openUrlSpan asks the injected resolver for a deep-link or
 * external intent and starts it. Every other event goes to LinkMovementMethod.
 */
package com.selrinex.mobile.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.content.SelrinexIntent;

/**
 * Routes taps on URL spans through SelrinexIntent instead of the default view handling, and swallows
 * releases that land outside the view.
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

    @NonNull
    private final SelrinexIntent intentResolver;

    public LinkClickMovementMethod(@NonNull SelrinexIntent intentResolver) {
        this.intentResolver = intentResolver;
    }

    private static LinkClickMovementMethod instance;

    @NonNull
    public static MovementMethod getInstance(@NonNull SelrinexIntent intentResolver) {
        // A single static instance is kept: the first call's intentResolver is used, and later
        // calls return that instance and ignore their argument.
        if (instance == null) {
            instance = new LinkClickMovementMethod(intentResolver);
        }
        return instance;
    }

    /**
     * getLocationOnScreen gives screen coordinates, so the raw event position is used. For
     * example, a 300x50 view at (100, 200) contains a raw point at (150, 220) but not one at (150,
     * 260).
     */
    private boolean isInsideView(final TextView widget, final MotionEvent event) {
        final int[] location = new int[2];
        widget.getLocationOnScreen(location);
        final Rect rect = new Rect(location[0], location[1], location[0] + widget.getWidth(), location[1] + widget.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Nullable
    protected URLSpan findTouchedUrlSpan(final TextView widget, final Spannable buffer, @NonNull final MotionEvent event) {

        // Touch coordinates are relative to the view, so padding is subtracted and scroll is added
        // to reach layout space. For example, touch x 40 with 16 padding and scroll 0 gives layout
        // x 24.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        final Layout layout = widget.getLayout();
        final int line = layout.getLineForVertical(y);
        final int off = layout.getOffsetForHorizontal(line, x);

        URLSpan target = null;
        // Only the first ClickableSpan at the offset is examined. If it is not a URLSpan the
        // result is null, and the event falls through to default handling.
        final ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
        if (link.length != 0) {
            if (link[0] instanceof URLSpan) {
                target = (URLSpan) link[0];
            }
        }
        return target;
    }

    protected boolean openUrlSpan(@NonNull Context context, @Nullable URLSpan span) {
        // Returns false when the span or its URL is missing or the resolver gives no intent;
        // onTouchEvent then reports the release as not handled.
        if (span != null && span.getURL() != null) {
            final Uri uri = Uri.parse(span.getURL());
            final String url = uri.toString();
            // App links open their screen; any other link opens outside the app.
            final Intent intent = intentResolver.isDeepLink(url)
                    ? intentResolver.deepLinkUrlIntent(context, url) : intentResolver.externalUrlIntent(url);
            if (intent != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The span is looked up before the bounds check, but a release outside the view is
            // consumed either way.
            final URLSpan target = findTouchedUrlSpan(widget, buffer, event);
            if (!isInsideView(widget, event)) {
                // Lifting the finger outside the view is swallowed even if the press began on a
                // link, so dragging off a link opens nothing.
                return true;
            } else if (target != null) {
                return openUrlSpan(widget.getContext(), target);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
