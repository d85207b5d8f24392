/*
 * A TextView that finds the first case-insensitive occurrence of a highlight string in its text,
 * styles it and makes it tappable, and reports taps to a ClickListener. The highlight comes from
 * XML in the constructor and is rebuilt from the plain text when the view is attached. The text
 * style recorded by setTypeface is applied to the rest of the text through spans. setSpannableText
 * adds underline control to the URL spans of a caller's Spannable.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.utils.StringUtils;

public class SpannableTextView extends AppCompatTextView {

    @Nullable
    protected ClickListener clickListener;

    /**
     * Read by the spans each time they are drawn, so a change shows on the next redraw.
     */
    protected boolean underlineLinks;
    /**
     * Set only by the setTypeface override; used for the StyleSpans around the highlight.
     */
    protected int textStyle;
    protected int highlightStyle;
    /**
     * Can be replaced through applyHighlight's highlightRes, and the replacement persists for
     * later calls.
     */
    protected String highlightText;

    public SpannableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.spannableTextAttrs);
            highlightText = typedArray.getString(0 /* highlightText */);
            highlightStyle = typedArray.getInt(1 /* highlightTextStyle */, 0);
            underlineLinks = typedArray.getBoolean(2 /* underlineLinks */, true);
            typedArray.recycle();
            // Only the XML text is available here, so both resource ids are 0.
            applyHighlight(getText().toString(), 0, 0);
        }
    }

    protected void setStyledText(SpannableStringBuilder spannableStringBuilder) {
        setText(spannableStringBuilder);
        // A highlight color of 0 is transparent, so tapping the link paints no selection
        // background.
        setHighlightColor(0);
    }

    /**
     * An explicit text wins over textRes. If the highlight or the text is empty, nothing changes.
     * Example: for "Read the Terms now" and "terms", start 9 and end 14 give a text style on
     * [0,9), the highlight style and clickable span on [9,14), and the text style on [14,18).
     */
    protected void applyHighlight(@Nullable String text, int textRes, int highlightRes) {
        if (text == null && textRes != 0) {
            text = getContext().getString(textRes);
        }
        if (highlightRes != 0) {
            highlightText = getContext().getString(highlightRes);
        }
        if (!StringUtils.isNullOrEmpty(highlightText) && !StringUtils.isNullOrEmpty(text)) {
            // Only the first occurrence is highlighted.
            int start = text.toLowerCase().indexOf(highlightText.toLowerCase());

            if (start >= 0) {
                int end = start + highlightText.length();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                StyleSpan first = new StyleSpan(textStyle);
                StyleSpan second = new StyleSpan(highlightStyle);

                // textStyle comes from setTypeface, which records the style and hands only the typeface to super.
                spannableStringBuilder.setSpan(first, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(second, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(textStyle), end, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Reports the tap with this view, not the inner span.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (clickListener != null) {
                            clickListener.onSpannableTextClicked(SpannableTextView.this);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // super applies the link color and underline; the underline is then
                        // overridden by the flag.
                        ds.setUnderlineText(underlineLinks);
                    }
                };

                spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setStyledText(spannableStringBuilder);
                // ClickableSpan receives taps only through a link movement method.
                setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // No match: the plain string is set, dropping any earlier spans.
                setText(text);
            }
        }
    }

    /* overridden methods */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // getText().toString() drops the existing spans, so the highlight is rebuilt from plain
        // text rather than stacked on old spans.
        if (!StringUtils.isNullOrEmpty(highlightText)) {
            applyHighlight(getText().toString(), 0, 0);
        }
    }

    public void setListener(@Nullable ClickListener listener) {
        clickListener = listener;
    }

    /**
     * Adds spans to the caller's Spannable itself: each URLSpan range gets an underline span that
     * follows underlineLinks. null skips the loop and clears the text.
     */
    public void setSpannableText(@Nullable Spannable text) {
        if (text != null) {
            URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);

            for (URLSpan span : spans) {
                UnderlineSpan underlineSpan = new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(underlineLinks);
                    }
                };

                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);

                text.setSpan(underlineSpan, start, end, 0);
            }
        }

        setText(text);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The style never reaches the paint here; it shows only through the StyleSpans built in
        // applyHighlight.
        textStyle = style;
        super.setTypeface(tf);
    }

    public interface ClickListener {
        void onSpannableTextClicked(@NonNull View view);
    }
}
