/*
 * Bold text view that can upper-case its text and paint a divider along its bottom edge in the
 * current text color. The constructor calls applyAttributes, which reads three styled attributes
 * by index, using the widget's divider style for defaults. It then sets the text again so the
 * setText override can upper-case it. onDraw paints the divider after the normal text drawing.
 */
package com.selrinex.mobile.selrinex.activity.settings.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;

/**
 * Bold TextView that can draw a divider along its bottom edge and can
 * show its text in upper case.  The divider color is the same as the
 * text color.
 */
@SuppressWarnings("ConstantConditions")
public class AccountHeaderTextView extends AppCompatTextView {

    /**
     * Read only in setText. It is still false while the superclass constructor sets the initial
     * text, which is why applyAttributes sets the text a second time.
     */
    private boolean uppercaseText;
    private boolean hasDivider;
    /**
     * Divider thickness in pixels; it stays 0 unless the divider is enabled.
     */
    private int dividerHeight;
    private Paint dividerPaint;

    public AccountHeaderTextView(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {

        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.FILL);

        // Captured before the attributes are read, because the text set by the superclass
        // constructor was not upper-cased.
        CharSequence text = getText();
        Resources resources = getResources();
        // On any of these early returns the view keeps no divider, no upper-casing and its normal
        // typeface.
        if (resources == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return;
        }

        // With layout attributes, the divider style supplies any values the layout leaves out;
        // without them, every value comes from that style.
        TypedArray attributes = (attrs != null) ?
                theme.obtainStyledAttributes(attrs, StyleableIds.Styleable.themeAttrs, 0,
                        R.style.Selrinex_Widget_AccountHeaderTextView_Divider) :
                theme.obtainStyledAttributes(R.style.Selrinex_Widget_AccountHeaderTextView_Divider,
                        StyleableIds.Styleable.themeAttrs);

        if (attributes == null) {
            return;
        }

        // Indexes follow the order of StyleableIds.Styleable.themeAttrs as used here: 1 is the
        // divider flag, 0 the height and 2 the uppercase flag. Both flags default to true.
        hasDivider = attributes.getBoolean(1, true);
        if (hasDivider) {
            dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Falls back to the account_header_divider_height dimension when neither the layout
            // nor the style sets a height.
            dividerHeight = attributes.getDimensionPixelSize(0,
                    resources.getDimensionPixelSize(R.dimen.account_header_divider_height));
        }

        uppercaseText = attributes.getBoolean(2, true);
        // The TypedArray must not be read after recycle, so every read happens above.
        attributes.recycle();

        setTypeface(getTypeface(), Typeface.BOLD);
        // Goes through the override below, so the captured text is now upper-cased if the flag
        // allows it.
        setText(text);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (hasDivider) {
            // The color is read on every draw, so the divider follows changes to the text color.
            dividerPaint.setColor(getTextColors().getDefaultColor());
            int height = getHeight();
            // Fills the bottom dividerHeight rows across the full width. For example, height 48
            // and dividerHeight 2 paint y 46 to 48.
            canvas.drawRect(0,height - dividerHeight,getWidth(),height, dividerPaint);
        }
    }

    @Override
    public void setText(@Nullable CharSequence text, @Nullable TextView.BufferType type) {
        // Null or empty text passes through unchanged. Upper-casing uses the default locale and
        // turns the text into a plain String, so any spans are dropped. Afterwards one fixed word
        // gets back its lowercase leading m.
        if (text != null && text.length() > 0 && uppercaseText) {
            super.setText(text.toString().toUpperCase().replace("MPERKS", "mPERKS"), type);
        } else {
            super.setText(text, type);
        }
    }
}
