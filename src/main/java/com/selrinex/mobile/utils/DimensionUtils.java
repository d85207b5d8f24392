package com.selrinex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * View helpers shared by the screens: dp to pixels, the soft keyboard, HTML text, enabled look and
 * editor actions.
 */
public final class DimensionUtils {

    private static final float DISABLED_ALPHA = 0.5f;

    private DimensionUtils() {
    }

    public static float dpToPx(@NonNull Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(@NonNull Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float toPixels(@NonNull Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static void hideKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of whichever view has focus in the window. */
    public static void hideKeyboard(@Nullable Window window) {
        if (window == null) {
            return;
        }
        View focused = window.getCurrentFocus();
        hideKeyboard(focused != null ? focused : window.getDecorView());
    }

    public static void hideKeyboardFromWindow(@Nullable Window window) {
        hideKeyboard(window);
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The window resizes for the keyboard instead of covering the input. */
    public static void adjustWindow(@NonNull Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void setTextAppearance(@NonNull TextView view, @NonNull Context context, @StyleRes int style) {
        view.setTextAppearance(style);
    }

    /** HTML markup and entities as styled text; null gives empty text. */
    @NonNull
    public static Spanned fromHtml(@Nullable String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    @NonNull
    public static Spanned toSpanned(@Nullable String html) {
        return fromHtml(html);
    }

    @NonNull
    public static CharSequence formatHtml(@Nullable String html) {
        return fromHtml(html);
    }

    /** Product and reward texts come with HTML entities (&amp;amp;, &amp;reg;); this decodes them. */
    @NonNull
    public static CharSequence formatText(@Nullable String text) {
        return fromHtml(text);
    }

    public static boolean isVisible(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void removeGlobalLayoutListener(@NonNull ViewTreeObserver observer, @NonNull View view,
                                                  @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver current = observer.isAlive() ? observer : view.getViewTreeObserver();
        current.removeOnGlobalLayoutListener(listener);
    }

    /** The keyboard's Done key, or Enter pressed on a hardware keyboard. */
    public static boolean isDoneAction(int actionId, @Nullable KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_DONE || isEnterDown(event);
    }

    /** The keyboard's Go, Send or Done key, or Enter on a hardware keyboard. */
    public static boolean isSubmitAction(int actionId, @Nullable KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND
            || isDoneAction(actionId, event);
    }

    private static boolean isEnterDown(@Nullable KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    public static void applyEnabledState(@NonNull View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public static void applyDisabledState(@NonNull View view) {
        view.setEnabled(false);
        view.setAlpha(DISABLED_ALPHA);
    }
}
