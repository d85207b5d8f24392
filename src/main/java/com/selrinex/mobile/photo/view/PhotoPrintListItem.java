package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.Map;

/**
 * A widget for a photo's print product listing.
 */
public class PhotoPrintListItem extends View implements Target, Checkable {

    /**
     * State appended to the drawable state while checked, so that a state-list overlay can show
     * its checked variant.
     */
    private final static int[] CHECKED_STATE_SET;

    static {
        CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};
    }

    private int countCenterOffset;      // Offset from the middle of the print count column to left edge

    private int countOffset;            // Offset from the center of the name column to the center of
                                        // the print count column

    private int emptyTextBaselineOffset;    // Offset from vertical center to text baseline for empty text

    private int emptyTextX;             // Horizontal center of text to paint given no prints

    private int emptyTextY;             // Baseline for empty text

    private int finishCenterOffset;     // Offset from the middle of the finish column to left edge

    private int finishOffset;           // Offset from the center of the print count column to the
                                        // center of the finish column

    private int priceOffset;            // Offset from the center of the finish column to the left edge
                                        // of the price column

    private int priceWidth;             // The width of the price column

    private int totalColumnWidth;       // The combined width of all the column bounds

    private Drawable checkedOverlay;    // The drawable that is painted over the image when checked

    private Drawable imageDrawable;     // The loaded thumbnail

    private int placeholderColor;       // Placeholder image color given no bitmap

    private int imageSize;              // The size of the thumbnail preview

    private int imageGap;               // The gap between the thumbnail preview and the text start edge

    private int minColumnWidth;         // Minimum width of the print text columns

    private int nameCenterOffset;       // Offset from the middle of the print name column to left edge

    private int rowHeight;              // The cumulative height of a single row from ascent to descent

    private int rowSpacing;             // Additional space between each row below the text line height
    // as specified by the label style

    private int textAscent;             // The distance from baseline to top of text

    /**
     * Prices keyed by product, then by finish. The map is kept as given and read by
     * OrderPriceUtils for each row total.
     */
    private Map<PrintProduct, Map<PrintFinish, Integer>> prices;

    private Rect imageBounds;           // Area for the preview image

    private boolean checked;            // Whether the view is checked

    private TextPaint labelPaint;       // Stylable text paint for print product labels

    private TextPaint pricePaint;       // Stylable text paint for print product prices

    private TextPaint emptyPaint;       // Stylable text paint for empty item view

    private Photo photo;                // The photo being printed

    private List<PhotoPrint> prints;    // The list of prints for the view to show

    /**
     * Row count used for sizing. It is 0 for both a null and an empty list.
     */
    private int printCount;             // Number of print options

    private boolean imageEnabled;       // Whether the thumbnail preview should be painted

    private Rect textBounds;            // Area for the print product listing text

    /**
     * Styled attributes are read once, here. A null attrs falls back to the default widget style.
     */
    public PhotoPrintListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * The paints and rects are created before any early return, so drawing never meets null paints
     * or bounds. If the theme or attributes are missing, every dimension stays 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        pricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        emptyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        emptyPaint.setTextAlign(Paint.Align.CENTER);
        checked = false;
        imageEnabled = true;
        imageBounds = new Rect();
        textBounds = new Rect();

        Resources resources = getResources();

        if (resources == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();

        if (theme == null) {
            return;
        }

        TypedArray typedAttrs;

        if (attrs != null) {
            // Values set in the layout override the default widget style. The numeric indexes
            // below are positions in photoPrintListItemAttrs, so they must follow that array's
            // order.
            typedAttrs = theme.obtainStyledAttributes(attrs, StyleableIds.Styleable.photoPrintListItemAttrs, 0,
                    com.selrinex.mobile.selrinex.R.style.Selrinex_Widget_PhotoPrintListItem);
        } else {
            // With no layout attributes, values come straight from the default widget style.
            typedAttrs = theme.obtainStyledAttributes(com.selrinex.mobile.selrinex.R.style.Selrinex_Widget_PhotoPrintListItem,
                    StyleableIds.Styleable.photoPrintListItemAttrs);
        }

        if (typedAttrs == null) {
            return;
        }

        checkedOverlay = typedAttrs.getDrawable(0);
        placeholderColor = typedAttrs.getColor(8,
                ContextCompat.getColor(context, com.selrinex.mobile.selrinex.R.color.legacy_transparent));
        imageSize = typedAttrs.getDimensionPixelSize(7, 0);
        imageGap = typedAttrs.getDimensionPixelSize(6, 0);
        minColumnWidth = typedAttrs.getDimensionPixelSize(2, 0);
        // Unlike the pixel sizes above, the offset truncates. It is raised below to fit the fonts'
        // overflow above the ascent.
        rowSpacing = typedAttrs.getDimensionPixelOffset(1, 0);

        // -1 means no style is given, and the matching paint keeps its constructor defaults.
        int labelStyle = typedAttrs.getResourceId(3, -1);
        int priceStyle = typedAttrs.getResourceId(5, -1);
        int emptyStyle = typedAttrs.getResourceId(4, -1);

        // The array must not be read after it is recycled. The styles are applied afterwards using
        // only the saved ids.
        typedAttrs.recycle();

        if (labelStyle != -1) {
            CurrencyFormatter.applyTextStyle(theme, labelPaint, labelStyle);
        }

        if (priceStyle != -1) {
            CurrencyFormatter.applyTextStyle(theme, pricePaint, priceStyle);
        }

        if (emptyStyle != -1) {
            CurrencyFormatter.applyTextStyle(theme, emptyPaint, emptyStyle);
        }

        pricePaint.setTypeface(ResourcesCompat.getFont(context, mobile.selrinex.com.mfuel.R.font.source_sans_pro));
        labelPaint.setTypeface(ResourcesCompat.getFont(context, mobile.selrinex.com.mfuel.R.font.source_sans_pro));
        emptyPaint.setTypeface(ResourcesCompat.getFont(context, mobile.selrinex.com.mfuel.R.font.source_sans_pro));

        // textAscent is the distance from the row top to the baseline, and rowHeight is ascent
        // plus descent. rowSpacing grows so glyphs reaching up to "top" clear the row above.
        // Example: ascent -20, descent 5, top -24 gives 20, 25 and a spacing of at least 4.
        Paint.FontMetrics labelMetrics = labelPaint.getFontMetrics();
        float halfLabelLeading = Math.abs(labelMetrics.ascent);
        textAscent = Math.round(halfLabelLeading);
        rowHeight = (int) Math.ceil(labelMetrics.descent + halfLabelLeading);
        rowSpacing = Math.max(rowSpacing, (int) Math.ceil(Math.abs(labelMetrics.top) -
                halfLabelLeading));

        // The same measures for the price font, keeping the larger of each. Label and price text
        // then fit one shared row and baseline.
        Paint.FontMetrics priceMetrics = pricePaint.getFontMetrics();
        halfLabelLeading = Math.abs(priceMetrics.ascent);
        textAscent = Math.max(textAscent, Math.round(halfLabelLeading));
        rowHeight = Math.max(rowHeight, (int) Math.ceil(priceMetrics.descent + halfLabelLeading));
        rowSpacing = Math.max(rowSpacing, (int) Math.ceil(Math.abs(priceMetrics.top) -
                halfLabelLeading));

        Paint.FontMetrics emptyMetrics = emptyPaint.getFontMetrics();
        // Moving the baseline down by (ascent - descent) / 2 centers the text box on the view's
        // middle. Example: ascent 20, descent 6 gives an offset of 7.
        emptyTextBaselineOffset = Math.round(0.5f * (Math.abs(emptyMetrics.ascent) -
                emptyMetrics.descent));
    }

    // Shows the given drawable, or the placeholder color when none is given
    @Override
    public void onPrepareLoad(@Nullable Drawable placeHolderDrawable) {
        imageDrawable = placeHolderDrawable == null ?
                new ColorDrawable(placeholderColor) : placeHolderDrawable;
        invalidate();
    }

    // Clears the thumbnail
    @Override
    public void onBitmapFailed(Exception e, @Nullable Drawable errorDrawable) {
        imageDrawable = null;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The bitmap is wrapped with this view's resources so the drawable uses the display
        // density. The invalidate repaints it in place of the placeholder.
        imageDrawable = new BitmapDrawable(getResources(), bitmap);
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes on the state from onCreateDrawableState, including checked, so the overlay's
        // appearance follows it.
        checkedOverlay.setState(getDrawableState());
        invalidate();
    }

    /**
     * Populate the fields of the view to show the photo print data.
     *
     * @param photo        The source photo for the prints
     * @param printList    The list of product prints for the photo
     * @param priceMap     The relationship between product, finish and price
     */
    public void setPrintData(Photo photo, @Nullable List<PhotoPrint> printList,
            Map<PrintProduct, Map<PrintFinish, Integer>> priceMap) {
        // The check compares references. Edits to the same list instance, or a new price map
        // alone, do not refresh the view.
        if (this.photo == photo && this.prints == printList) {
            return;
        }

        this.photo = photo;
        // An empty list is stored as null so that onLayout and onDraw take the "no prints" path.
        this.prints = printList == null || printList.isEmpty() ? null : printList;
        this.prices = priceMap;
        printCount = printList != null ? printList.size() : 0;

        if (imageEnabled) {
            // Photo must be non-null while images are enabled. This view receives the result as a
            // Picasso Target.
            Picasso.get().load(photo.getUri()).resize(imageSize, imageSize).centerCrop().into(this);
        }

        Resources resources = getResources();
        int maxProductWidth = 0;
        int maxPrintQuantityWidth = 0;
        int maxFinishWidth = 0;
        priceWidth = 0;

        // Columns are sized from fixed sample strings, not the actual prints. Every item then gets
        // the same column positions whatever its contents.
        if (printList != null) {
            // Sample size label, used only to measure the widest product name. The fallback string
            // is used when resources are missing.
            String maxDimensions = "88x88";
            maxProductWidth = Math.round(labelPaint.measureText(resources != null
                    ? String.format(resources.getString(com.selrinex.mobile.selrinex.photo.R.string.photo_custom_print_review_print_product_format), maxDimensions)
                    : "88x88\""));

            // Approximate the length of the largest quantity string to expect
            int maxQuantity = 888;
            String quantityFormat = resources != null ? resources.getQuantityString(com.selrinex.mobile.selrinex.photo.R.plurals.photo_print_count, maxQuantity, maxQuantity) : Integer.toString(maxQuantity);
            maxPrintQuantityWidth = Math.round(labelPaint.measureText(quantityFormat));

            // Only this sample's width reserves space for the finish column.
            String finish = "glossy";
            maxFinishWidth = Math.max(0, Math.round(labelPaint.measureText(finish)));

            double maxPrice = 888.88;
            // The price column fits the formatted 888.88, and shorter prices are right-aligned
            // inside it.
            priceWidth = Math.max(priceWidth, Math.round(pricePaint.measureText(CurrencyFormatter.format(maxPrice))));
        }

        // Labels are drawn center-aligned, so half a column's width leads from its left edge to
        // its center.
        nameCenterOffset = Math.round(0.5f * maxProductWidth);
        countCenterOffset = Math.round(0.5f * maxPrintQuantityWidth);
        finishCenterOffset = Math.round(0.5f * maxFinishWidth);
        // Width the four columns need before any gaps. onLayout shares out what is left of the
        // text width.
        totalColumnWidth = maxProductWidth + maxPrintQuantityWidth + maxFinishWidth + priceWidth;

        requestLayout();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot is needed because mergeDrawableStates writes into spare space in this
        // array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The overlay is drawn after the thumbnail so it covers it.
        if (imageDrawable != null) {
            imageDrawable.setBounds(imageBounds);
            imageDrawable.draw(canvas);
        }

        if (checkedOverlay != null && checked) {
            checkedOverlay.setBounds(imageBounds);
            checkedOverlay.draw(canvas);
        }

        Resources resources = getResources();

        if (resources == null) {
            return;
        }

        // Uses the empty-text position worked out in onLayout.
        if (prints == null) {
            canvas.drawText(resources.getString(com.selrinex.mobile.selrinex.photo.R.string.photo_custom_print_review_no_prints),
                    emptyTextX, emptyTextY, emptyPaint);
            return;
        }

        // The first baseline sits textAscent below the top of the text block.
        int currentRowY = (textBounds.top + textAscent);

        for (PhotoPrint photoPrint : prints) {
            // Each label x is a column center. The offsets below step from center to center.
            int currentColumnX = textBounds.left + nameCenterOffset;
            canvas.drawText(String.format(resources.getString(com.selrinex.mobile.selrinex.photo.R.string.photo_custom_print_review_print_product_format), photoPrint.getPrintProduct().name),
                    currentColumnX, currentRowY, labelPaint);

            // Print quantity
            currentColumnX += countOffset;
            int quantity = photoPrint.getQuantity();
            canvas.drawText(resources.getQuantityString(com.selrinex.mobile.selrinex.photo.R.plurals.photo_print_count,
                    quantity, quantity), currentColumnX, currentRowY, labelPaint);

            currentColumnX += finishOffset;
            canvas.drawText(photoPrint.getPrintFinish().name, currentColumnX, currentRowY,
                    labelPaint);

            double itemTotal = OrderPriceUtils.calculateItemTotal(photoPrint, prices).doubleValue();
            String formattedPrice = CurrencyFormatter.format(itemTotal);
            // The price paint is left-aligned. Adding the unused width right-aligns each price,
            // e.g. width 60 with text 40 shifts it 20 px. The compound += truncates the float to
            // int.
            currentColumnX += priceOffset + (priceWidth - pricePaint.measureText(formattedPrice));
            canvas.drawText(formattedPrice, currentColumnX, currentRowY, pricePaint);

            // Rows step by row height plus spacing, the same pitch used in onLayout and onMeasure.
            currentRowY += rowHeight + rowSpacing;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int availableHeight = (bottom - top + getPaddingTop() - getPaddingBottom());
        int verticalCenter = Math.round(0.5f * availableHeight);
        int textLeft = getPaddingLeft();

        if (imageEnabled) {
            // Center the fixed-size thumbnail vertically
            int imageTop = verticalCenter - Math.round(0.5f * imageSize);
            imageBounds.left = textLeft;
            imageBounds.top = imageTop;
            imageBounds.right = textLeft + imageSize;
            imageBounds.bottom = imageTop + imageSize;
        } else {
            // Zero bounds keep a stale rectangle from being drawn.
            imageBounds.bottom = imageBounds.right = imageBounds.top = imageBounds.left = 0;
        }

        if (imageEnabled) {
            textLeft = imageBounds.right + imageGap;
        }

        textBounds.left = textLeft;
        textBounds.right = (right - left) - getPaddingRight();

        // n rows and n - 1 gaps, e.g. 3 rows of 25 with spacing 4 give 83. With no prints this is
        // negative, but the empty path only uses the bounds' width.
        int textContentHeight = printCount * rowHeight + (printCount - 1) * rowSpacing;

        // Center the text
        int textTop = Math.round(0.5f * (availableHeight - textContentHeight));
        textBounds.top = textTop;
        textBounds.bottom = textTop + textContentHeight;

        int textWidth = textBounds.width();

        if (prints != null) {
            // Save the column offsets based on constraints
            int columnWidth = Math.max(minColumnWidth,
                    (int) Math.floor((textWidth - totalColumnWidth) / 3f));
            // From the name center: the rest of the name column, a gap, then half of the count
            // column.
            countOffset = columnWidth + nameCenterOffset + countCenterOffset;
            finishOffset = columnWidth + countCenterOffset + finishCenterOffset;
            // Stops at the price column's left edge, because onDraw right-aligns the prices
            // itself.
            priceOffset = columnWidth + finishCenterOffset;
        } else {
            // The empty text is centered in the text area, which starts after the thumbnail when
            // images are enabled.
            emptyTextX = textLeft + Math.round(0.5f * textWidth);
            emptyTextY = verticalCenter + emptyTextBaselineOffset;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = getPaddingTop() + getPaddingBottom();

        // Height is the taller of the thumbnail and the text block, plus padding. This uses the
        // same row formula as onLayout.
        if (prints != null && !prints.isEmpty()) {
            contentHeight += Math.max(imageSize, rowHeight * printCount + (printCount - 1) *
                    rowSpacing);
        } else {
            Paint.FontMetrics metrics = emptyPaint.getFontMetrics();
            // The max is a double, and the compound += narrows it back to int.
            contentHeight += Math.max(imageSize, Math.ceil(Math.abs(metrics.ascent) +
                    metrics.descent));
        }

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                contentHeight);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Rebuilding the drawable state reaches drawableStateChanged, so the overlay updates.
        refreshDrawableState();
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
