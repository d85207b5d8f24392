/*
 * Draws a password strength bar as one thick horizontal line split into thirds, whose length and
 * color follow a StrengthState. Colors and the gap before the last third get defaults, may be
 * overridden from layout attributes, and are then copied into one stroke Paint per state.
 * onSizeChanged later sets the bar size and stroke width. setStrengthState stores a state, updates
 * the content description and requests a redraw.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds.Styleable;

public class PasswordValidationBar extends View {
    /**
     * Color ints read only by initPaints, so changing them afterwards has no effect until
     * initPaints runs again.
     */
    protected int noRulesColor;
    protected int oneRuleColor;
    protected int twoRulesColor;
    protected int allRulesColor;
    protected int errorColor;

    /**
     * Their stroke width is set to the view height in onSizeChanged, so each drawn line fills the
     * bar vertically.
     */
    protected Paint noRulesPaint;
    protected Paint oneRulePaint;
    protected Paint twoRulesPaint;
    protected Paint allRulesPaint;
    protected Paint errorPaint;

    public enum StrengthState {
        NO_RULES_MET,
        ONE_RULE_MET,
        TWO_RULES_MET,
        ALL_RULES_MET,
        ERROR
    }

    /**
     * Pixel size from the last onSizeChanged; both stay zero before the first layout, so nothing
     * visible is drawn until then.
     */
    protected float barWidth;
    protected float barHeight;
    /**
     * Pixel gap left before the final third in partial states; the default of 10 dp becomes 20 px
     * at density 2.
     */
    protected float segmentGap;

    /**
     * Starts as NO_RULES_MET and is replaced only by setStrengthState, or in edit mode.
     */
    protected StrengthState strengthState;

    public PasswordValidationBar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Text used as the content description; any state not listed maps to an empty string.
     */
    private CharSequence getStrengthText(@NonNull final StrengthState strength) {
        switch (strength) {
            case ALL_RULES_MET:
                return getContext().getString(R.string.password_strength_all_rules_met);
            case NO_RULES_MET:
                return getContext().getString(R.string.password_strength_no_rules_met);
            case ONE_RULE_MET:
                return getContext().getString(R.string.password_strength_one_rules_met);
            case TWO_RULES_MET:
                return getContext().getString(R.string.password_strength_two_rules_met);
            case ERROR:
                return getContext().getString(R.string.password_strength_error);
            default:
                return "";
        }
    }

    protected void initAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        strengthState = StrengthState.NO_RULES_MET;
        final float density = context.getResources().getDisplayMetrics().density;

        // Default colors and segment gap
        noRulesColor = Color.LTGRAY;
        oneRuleColor = Color.RED;
        twoRulesColor = Color.YELLOW;
        allRulesColor = Color.GREEN;
        errorColor = Color.RED;
        segmentGap = 10 * density;

        // Overrides from the styleable attributes of this control, by attribute index
        if (attrs != null) {
            // Values come from the layout's own attributes only, with no default style.
            final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.passwordBarAttrs);

            // getIndex yields only attributes present in the layout, as positions within
            // passwordBarAttrs, so each case number matches that array's order.
            for (int i = 0; i < a.length(); i++) {
                final int attr = a.getIndex(i);
                switch (attr) {
                    case 0:
                        allRulesColor = a.getColor(attr, Color.GREEN);
                        break;
                    case 1:
                        // getDimension converts the given dimension to pixels using the display
                        // metrics.
                        segmentGap = a.getDimension(attr, 10);
                        break;
                    case 2:
                        errorColor = a.getColor(attr, Color.RED);
                        break;
                    case 3:
                        noRulesColor = a.getColor(attr, Color.LTGRAY);
                        break;
                    case 4:
                        oneRuleColor = a.getColor(attr, Color.RED);
                        break;
                    case 5:
                        twoRulesColor = a.getColor(attr, Color.YELLOW);
                        break;
                }
            }

            // Returns the array to the framework; it must not be read after this.
            a.recycle();
        }

        // Runs after every color is final, because the paints copy the colors only here.
        initPaints();

        // The layout preview shows the two-rules state so that both colors are visible.
        if (isInEditMode()) {
            strengthState = StrengthState.TWO_RULES_MET;
        }
    }

    protected void initPaints() {
        noRulesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noRulesPaint.setColor(noRulesColor);
        noRulesPaint.setStyle(Paint.Style.STROKE);

        oneRulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        oneRulePaint.setColor(oneRuleColor);
        oneRulePaint.setStyle(Paint.Style.STROKE);

        twoRulesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        twoRulesPaint.setColor(twoRulesColor);
        twoRulesPaint.setStyle(Paint.Style.STROKE);

        allRulesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        allRulesPaint.setColor(allRulesColor);
        allRulesPaint.setStyle(Paint.Style.STROKE);

        errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        errorPaint.setColor(errorColor);
        errorPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        // Example at width 300 and gap 20: ONE_RULE_MET draws 0–100 in one-rule color, 100–200 and
        // 220–300 in no-rules color; TWO_RULES_MET draws 0–200 then 220–300.
        final float sectionWidth = barWidth / 3;
        switch (strengthState) {
            case ALL_RULES_MET:
                // Lines run along the vertical center; with stroke width equal to the height they
                // cover the whole bar.
                canvas.drawLine(0, barHeight / 2f, barWidth, barHeight / 2f, allRulesPaint);
                break;
            case ONE_RULE_MET:
                canvas.drawLine(0, barHeight / 2f, sectionWidth, barHeight / 2f, oneRulePaint);
                canvas.drawLine(sectionWidth, barHeight / 2f, 2 * sectionWidth, barHeight / 2f, noRulesPaint);
                canvas.drawLine((2 * sectionWidth) + segmentGap, barHeight / 2f, barWidth, barHeight / 2f, noRulesPaint);
                break;
            case TWO_RULES_MET:
                // Draw a long line at the color representing "2 tests passed" (2/3 of the length)
                canvas.drawLine(0, barHeight / 2f, (2 * sectionWidth), barHeight / 2f, twoRulesPaint);
                // also draw the final 1/3 with the no rules color
                canvas.drawLine((2 * sectionWidth) + segmentGap, barHeight / 2f, barWidth, barHeight / 2f, noRulesPaint);
                break;
            // Same shape as TWO_RULES_MET, but both parts use the no-rules color.
            case NO_RULES_MET:
                // Draw a long line at the color representing "All 3 tests failed" (2/3 of the length)
                canvas.drawLine(0, barHeight / 2f, (2 * sectionWidth), barHeight / 2f, noRulesPaint);
                // also draw the final 1/3 with the no rules color
                canvas.drawLine((2 * sectionWidth) + segmentGap, barHeight / 2f, barWidth, barHeight / 2f, noRulesPaint);
                break;
            // Error fills the full width with no gap.
            case ERROR:
                // Draw a long line at the color representing "Error condition" (full length)
                canvas.drawLine(0, barHeight / 2f, barWidth, barHeight / 2f, errorPaint);
                break;
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes feed onDraw; the paints must already exist here, which initAttributes
        // ensures during construction.
        barHeight = h;
        barWidth = w;

        noRulesPaint.setStrokeWidth(barHeight);
        oneRulePaint.setStrokeWidth(barHeight);
        twoRulesPaint.setStrokeWidth(barHeight);
        allRulesPaint.setStrokeWidth(barHeight);
        errorPaint.setStrokeWidth(barHeight);
    }

    /**
     * Sets the drawing state of the password bar.
     *
     * @param state This enum value determines the color and length of the bar
     */
    public void setStrengthState(@NonNull final StrengthState state) {
        // The content description gives accessibility services the state text, and invalidate
        // schedules onDraw with the new state.
        this.strengthState = state;
        setContentDescription(getStrengthText(state));
        invalidate();
    }
}
