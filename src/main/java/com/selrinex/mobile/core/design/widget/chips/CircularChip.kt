/*
 * Inflates a button-with-label layout into this constraint layout and styles it from the
 * CircularChip attributes, falling back to the chipCircular style resource. The constructor runs
 * init once, which creates the binding, copies icon, tint, stroke, padding, elevation and content
 * description onto the inner MaterialButton, and copies text and text appearance onto the inner
 * TextView. The public setters later replace those same values on the inner views, so they depend
 * on init having already assigned the binding.
 */
package com.selrinex.mobile.core.design.widget.chips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.core.design.DesignStyles
import com.selrinex.mobile.core.design.StyleableIds
import com.selrinex.mobile.core.design.databinding.ButtonTextBinding
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString

/**
 * Round icon button with a text label.
 */
public class CircularChip : ConstraintLayout {

    /**
     * Assigned only in init, which the single constructor calls, so the getters and public setters
     * can read it once construction has finished.
     */
    private lateinit var binding: ButtonTextBinding

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // With defStyleAttr set to 0, no theme attribute is consulted, and only the XML attributes
        // and the chipCircular style resource supply values.
        init(attrs, 0, DesignStyles.chipCircular)
    }

    /**
     * Returns the chip's button.
     */
    private fun getChipButton(): MaterialButton {
        return binding.chipButton
    }

    /**
     * Returns the chip's text view.
     */
    private fun getChipTextView(): TextView {
        return binding.chipText
    }

    /**
     * Initialize with style attributes.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Passing this as the parent places the inflated views inside the chip before any
        // attributes are applied to them.
        binding = ButtonTextBinding.inflate(layoutInflater, this)

        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CircularChip,
            defStyleAttr,
            defStyleRes
        )

        getChipButton().apply {
            setIcon(a.getDrawable(StyleableIds.circularChip_chipIcon))
            setIconTint(a.getColorStateList(StyleableIds.circularChip_chipIconTint))
            setBackgroundTintList(a.getColorStateList(StyleableIds.circularChip_backgroundTint))
            setStrokeColor(a.getColorStateList(StyleableIds.circularChip_chipStrokeColor))

            // same padding on all sides
            val contentPadding = a.getDimensionPixelOffset(
                StyleableIds.circularChip_contentPadding,
                0
            )
            // A single offset is used for all four sides, and it is 0 when the attribute is
            // absent.
            setPadding(
                contentPadding,
                contentPadding,
                contentPadding,
                contentPadding
            )

            // other chip attributes
            setElevation(
                a.getDimension(
                    StyleableIds.circularChip_buttonElevation,
                    0f
                )
            )
            // The stroke width defaults to 0, so no stroke is drawn unless the style or XML sets
            // one.
            setStrokeWidth(
                a.getDimensionPixelOffset(
                    StyleableIds.circularChip_chipStrokeWidth,
                    0
                )
            )

            // The description goes on the inner button rather than on this layout.
            contentDescription = a.getString(StyleableIds.circularChip_contentDescription)
        }

        getChipTextView().apply {
            text = a.getString(StyleableIds.circularChip_text)
            // When no textAppearance attribute is given, the chipText style is used.
            TextViewCompat.setTextAppearance(
                this,
                a.getResourceId(StyleableIds.circularChip_textAppearance, DesignStyles.chipText)
            )
        }

        // Release resources
        a.recycle()
    }

    /**
     * Sets the icon on the chip button.
     */
    public fun setChipIcon(@DrawableRes iconRes: Int) {
        // Replaces whichever icon was read from the chipIcon attribute in init.
        getChipButton().setIcon(ContextCompat.getDrawable(context, iconRes))
    }

    /**
     * Sets the chip's label text.
     */
    public fun setChipText(text: FormattedString) {
        // The FormattedString is resolved against this view's context at the moment of the call.
        getChipTextView().text = context.getLocalizedString(text)
    }

    /**
     * Sets content description on chip button.
     */
    public fun setChipContentDescription(contentDescription: FormattedString) {
        getChipButton().contentDescription = context.getLocalizedString(contentDescription)
    }

    /**
     * Sets button OnClickListener.
     *
     * Use this method to set listeners on chip button instead of on CircularChip view
     *
     * @param listener OnClickListener
     */
    public fun setChipButtonOnClick(listener: View.OnClickListener?) {
        // The listener is attached to the inner button, not to this layout, and passing null
        // removes it.
        getChipButton().setOnClickListener(listener)
    }
}
