/*
 * Draws a selectable print-product tile entirely by hand: a background drawable in a box, the
 * product name centered in that box, and a price line below it. readAttributes builds the two text
 * paints and reads the drawable, gap, styles and state-dependent colors from the theme once at
 * construction. bindProduct stores the product, its square flag and formatted price, then asks for
 * layout. onMeasure and onLayout use the same width-to-height rule for the box, and onLayout
 * caches the box and text positions that onDraw paints. The background and text colors follow the
 * button's drawable state, so checking or pressing the tile restyles it.
 */
package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.utils.CurrencyFormatter;

/**
 * A single item for a print product in the quick order listing.
 */
public class PhotoQuickPrintProductItem extends CompoundButton {

    /**
     * Painted inside bounds; its state is kept in step with the button in drawableStateChanged,
     * and onDraw skips it when the style supplies none.
     */
    private Drawable backgroundDrawable;        // Drawable for the print product item

    private int gap;                            // The vertical gap between the background drawable
                                                // and the price text

    private int priceLineHeight;                // Cumulative height of price text

    private PrintProduct product;               // The product being shown

    /**
     * Built in bindProduct from a resource format string and the currency-formatted price for the
     * chosen price index.
     */
    private String priceText;

    /**
     * Picks the box height: the full content width when square, otherwise the width divided by
     * 1.5.
     */
    private boolean square;                     // Whether or not the print is square

    /**
     * Read from the name style's textColor as a state list, so the name color can change with
     * checked or pressed state.
     */
    private ColorStateList nameColors;

    private ColorStateList priceColors;

    private Rect bounds;                        // Drawing bounds for background

    private TextPaint namePaint;

    private TextPaint pricePaint;

    /**
     * Added to the box's vertical center so the glyphs' visual middle, not their baseline, sits on
     * that center.
     */
    private int nameBaselineOffset;

    /**
     * centerX, nameY and priceY are set in onLayout and only read in onDraw.
     */
    private int centerX;

    private int nameY;

    private int priceY;

    public PhotoQuickPrintProductItem(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * The paints and bounds are created before any early return, so later drawing and measuring
     * never see them unset.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        namePaint.setTextAlign(Paint.Align.CENTER);
        pricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pricePaint.setTextAlign(Paint.Align.CENTER);
        bounds = new Rect();

        if (getResources() == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();

        if (theme == null) {
            return;
        }

        TypedArray typedAttrs;

        // With XML attributes, the widget style acts as the default; without them, the style alone
        // supplies the values.
        if (attrs != null) {
            typedAttrs = theme.obtainStyledAttributes(attrs,
                    StyleableIds.Styleable.photoQuickPrintProductItemAttrs, 0,
                    R.style.Selrinex_Widget_PhotoQuickPrintProductItem);
        } else {
            typedAttrs = theme.obtainStyledAttributes(R.style.Selrinex_Widget_PhotoQuickPrintProductItem,
                    StyleableIds.Styleable.photoQuickPrintProductItemAttrs);
        }

        if (typedAttrs == null) {
            return;
        }

        // Indices are positions within the styleable array, not resource IDs.
        backgroundDrawable = typedAttrs.getDrawable(1);
        gap = typedAttrs.getDimensionPixelOffset(0, 0);

        int nameStyle = typedAttrs.getResourceId(2, -1);
        int priceStyle = typedAttrs.getResourceId(3, -1);

        // The styleable values are already copied into fields and locals, so the array can be
        // released before the per-style color lookups.
        typedAttrs.recycle();

        int textColorAttr = android.R.attr.textColor;
        TypedArray colorAttrs;

        // A missing style leaves the paint at its defaults and nameColors null.
        if (nameStyle != -1) {

            CurrencyFormatter.applyTextStyle(theme, namePaint, nameStyle);
            colorAttrs = theme.obtainStyledAttributes(nameStyle, new int[] {textColorAttr});

            if (colorAttrs != null) {
                nameColors = colorAttrs.getColorStateList(0);
                colorAttrs.recycle();
            }
        }

        if (priceStyle != -1) {
            CurrencyFormatter.applyTextStyle(theme, pricePaint, priceStyle);
            colorAttrs = theme.obtainStyledAttributes(priceStyle, new int[] {textColorAttr});

            if (colorAttrs != null) {
                priceColors = colorAttrs.getColorStateList(0);
                colorAttrs.recycle();
            }
        }

        Paint.FontMetrics metrics = namePaint.getFontMetrics();
        // For example, ascent -20 and descent 6 give ceil(0.5 * (20 - 6)) = 7 pixels below the
        // center.
        nameBaselineOffset = (int) Math.ceil(0.5f * (Math.abs(metrics.ascent) - metrics.descent));

        metrics = pricePaint.getFontMetrics();
        // Full text line height, used both for the measured height and to place the price
        // baseline.
        priceLineHeight = (int) Math.ceil(Math.abs(metrics.ascent) + metrics.descent);
    }

    /**
     * priceIndex selects which of the product's prices is shown; requestLayout is needed because
     * the square flag can change the tile's height.
     */
    public void bindProduct(@Nullable PrintProduct product, int priceIndex) {
        this.product = product;
        square = product.isSquare();

        Resources resources = getResources();
        double printPrice = product.getPrintPrice(priceIndex).doubleValue();
        priceText = resources.getString(com.selrinex.mobile.selrinex.photo.R.string.photo_quick_print_product_price_format,
                CurrencyFormatter.format(printPrice));
        requestLayout();
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        backgroundDrawable.setState(getDrawableState());
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Nothing is drawn until a product has been bound.
        if (product == null) {
            return;
        }

        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(bounds);
            backgroundDrawable.draw(canvas);
        }

        // Colors are resolved per draw from the current drawable state, with 0 used when no state
        // in the list matches.
        namePaint.setColor(nameColors.getColorForState(getDrawableState(), 0));
        canvas.drawText(product.name, centerX, nameY, namePaint);
        pricePaint.setColor(priceColors.getColorForState(getDrawableState(), 0));
        canvas.drawText(priceText, centerX, priceY, pricePaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int horizontalOffset = getPaddingLeft();
        int verticalOffset = getPaddingTop();
        int currentWidth = right - left - horizontalOffset - getPaddingRight();

        // For a content width of 300, a non-square box is round(300 / 1.5) = 200 tall and a square
        // one is 300.
        int imageHeight = square ? currentWidth : Math.round(currentWidth / 1.5f);

        bounds.left = horizontalOffset;
        bounds.top = verticalOffset;
        bounds.right = horizontalOffset + currentWidth;
        bounds.bottom = verticalOffset + imageHeight;

        centerX = bounds.centerX();
        nameY = bounds.centerY() + nameBaselineOffset;
        // The price baseline sits one gap plus half a price line below the box, which leaves room
        // for its descent inside the measured height.
        priceY = bounds.bottom + gap + Math.round(0.5f * priceLineHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int currentWidth = width - getPaddingLeft() - getPaddingRight();

        // Must use the same rule as onLayout so the measured height matches the box drawn there.
        int imageHeight = square ? currentWidth : Math.round(currentWidth / 1.5f);

        setMeasuredDimension(width,
                getPaddingTop() + getPaddingBottom() + imageHeight + gap + priceLineHeight);
    }
}
