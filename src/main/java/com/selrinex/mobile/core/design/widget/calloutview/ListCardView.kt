/*
 * Builds a Material card that inflates its own layout into itself, then reads XML and theme
 * attributes to fill a title, subtitle, icon, icon tint and an action button with a trailing icon.
 * The child view lookups are lazy, so they resolve only after applyAttributes has inflated the
 * layout, and the init block runs that before any setter touches a child. The public properties
 * write straight through to the child views and hide a view when its value is empty. addView sends
 * each incoming child either to the card itself, if its id belongs to the card's layout, or else
 * into the content frame.
 */
package com.selrinex.mobile.core.design.widget.calloutview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selrinex.mobile.base.ui.util.inflateView
import com.selrinex.mobile.core.design.DesignAttrs
import com.selrinex.mobile.core.design.DesignStyles
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.StyleableIds
import com.selrinex.mobile.core.design.ViewIds
import com.selrinex.mobile.core.design.resolveColorAttr
import timber.log.Timber

@StabilityInferred(parameters = 0)
public class ListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : MaterialCardView(context, attrs) {

    /**
     * Each lookup runs once, on first access, and caches the result, so it must not be read before
     * inflateView has run.
     */
    public val titleTextView: MaterialTextView by lazy { findViewById(ViewIds.title) }
    public val subtitleTextView: MaterialTextView by lazy {
        findViewById(ViewIds.subtitle)
    }
    public val iconView: ImageView by lazy { findViewById(ViewIds.icon) }
    public val contentView: FrameLayout by lazy { findViewById(ViewIds.content) }
    public val actionButton: MaterialButton by lazy { findViewById(ViewIds.action_button) }

    /**
     * Property initializers and init blocks run in declaration order, so the lazy delegates above
     * already exist when applyAttributes reads them.
     */
    init {
        applyAttributes(
            attrs,
        )
    }

    /**
     * The constructor passes only attrs, so the listCardStyle theme attribute and the listCard
     * style act as fallbacks for any attribute the XML leaves out.
     */
    private fun applyAttributes(
        attrs: AttributeSet,
        defStyleAttr: Int = DesignAttrs.listCardStyle,
        defStyleRes: Int = DesignStyles.listCard,
    ) {
        // This must come before the attribute reads, because every setter below reaches into the
        // inflated child views.
        inflateView(layoutId = LayoutIds.view_list_card, attachToRoot = true)

        context
            .obtainStyledAttributes(
                attrs,
                StyleableIds.ListCardView,
                defStyleAttr,
                defStyleRes
            )
            .apply {
                // Elevation and corner radius fall back to 0 when neither the XML nor the styles
                // set them.
                setCardElevation(
                    getDimension(StyleableIds.ListCardView_cardElevation, 0f)
                )
                setRadius(
                    getDimension(StyleableIds.ListCardView_cardCornerRadius, 0f)
                )
                title = getString(StyleableIds.ListCardView_title)
                subtitle = getString(StyleableIds.ListCardView_subtitle)
                icon = getDrawable(StyleableIds.ListCardView_icon)
                iconContentDescription = getString(StyleableIds.ListCardView_iconContentDescription)
                actionButton.text = getString(StyleableIds.ListCardView_actionText)
                // Tinting is on by default. Without an explicit iconTint the theme's primaryColor
                // is used, and turning it off clears any color filter.
                if (getBoolean(StyleableIds.ListCardView_iconTintEnabled, true)) {
                    val defaultTint = context.resolveColorAttr(attr = DesignAttrs.primaryColor)
                    setIconTint(getColor(StyleableIds.ListCardView_iconTint, defaultTint))
                } else {
                    setIconTint(null)
                }
                setTitleTextStyle(
                    getResourceId(
                        StyleableIds.ListCardView_titleTextAppearance,
                        DesignStyles.listCard_title,
                    )
                )
                configureActionButton(
                    drawable = getDrawable(StyleableIds.ListCardView_actionIcon),
                    contentDescription = getString(StyleableIds.ListCardView_actionContentDescription),
                )
                // The TypedArray must not be read after recycle, so every attribute read stays
                // above this call.
                recycle()
            }
    }

    private fun configureActionButton(
        drawable: Drawable?,
        contentDescription: String?,
    ) {
        actionButton.icon = drawable
        // The action icon sits after the text and is always tinted with primaryColor, whatever
        // iconTint says. SRC_IN keeps the icon's alpha but replaces its colors.
        actionButton.iconGravity = MaterialButton.ICON_GRAVITY_END
        actionButton.iconTint =
            ColorStateList.valueOf(
                context.resolveColorAttr(
                    attr = DesignAttrs.primaryColor,
                )
            )
        actionButton.iconTintMode = PorterDuff.Mode.SRC_IN

        actionButton.contentDescription = contentDescription
    }

    private fun setTitleTextStyle(@StyleRes value: Int) {
        TextViewCompat.setTextAppearance(titleTextView, value)
    }

    @Suppress("AddVarianceModifier")
    public var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            // A null drawable hides the icon, so a card with no icon takes no icon space.
            iconView.isVisible = value != null
        }

    public var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
            // Blank text such as "  " is still stored and returned by the getter, but the view is
            // hidden.
            titleTextView.isVisible = !value.isNullOrBlank()
        }

    public var subtitle: CharSequence?
        get() = subtitleTextView.text
        set(value) {
            subtitleTextView.text = value
            subtitleTextView.isVisible = !value.isNullOrBlank()
        }

    public var iconContentDescription: CharSequence?
        get() = iconView.contentDescription
        set(value) {
            iconView.contentDescription = value
        }

    // Children that are not part of the card's own layout go into the content container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        Timber.d(child.toString())
        // During inflation the layout's own views arrive here and attach to the card directly. A
        // child declared inside the card in XML, for example one with no id (View.NO_ID), goes to
        // the content frame instead. A null child also takes that branch.
        if (child?.id in ownViewIds) {
            super.addView(child, index, params)
        } else {
            contentView.addView(child, index, params)
        }
    }

    public fun setActionButton(@StringRes text: Int, action: (view: View) -> Unit) {
        actionButton.setText(text)
        // Each call replaces the previous click listener, and the action receives the clicked
        // button.
        actionButton.setOnClickListener {
            action(it)
        }
    }

    @Suppress("unused")
    public fun setTitle(@StringRes title: Int?) {
        // Passing null clears the title and hides its view.
        this.title = title?.let { context.getString(title) }
    }

    @Suppress("unused")
    public fun setSubtitle(@StringRes subtitle: Int?) {
        this.subtitle = subtitle?.let { context.getString(subtitle) }
    }

    @Suppress("unused")
    public fun setIconContentDescription(@StringRes contentDescription: Int) {
        this.iconContentDescription = context.getString(contentDescription)
    }

    @Suppress("unused")
    public fun setIcon(@DrawableRes drawableRes: Int) {
        icon = ContextCompat.getDrawable(context, drawableRes)
    }

    @Suppress("unused")
    public fun setIconTint(@ColorInt color: Int?) {
        if (color != null) {
            // SRC_ATOP paints the color over the drawable's non-transparent pixels, which turns a
            // shaped icon into a solid single color.
            iconView.setColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            iconView.clearColorFilter()
        }
    }

    private companion object {

        /**
         * These ids mark the views that belong to the card's own layout. addView attaches them to
         * the card itself rather than to the content frame.
         */
        private val ownViewIds = listOf(
            ViewIds.root,
            ViewIds.title,
            ViewIds.subtitle,
            ViewIds.icon,
            ViewIds.action_button,
            ViewIds.content,
        )
    }
}
