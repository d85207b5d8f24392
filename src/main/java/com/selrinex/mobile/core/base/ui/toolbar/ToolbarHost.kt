package com.selrinex.mobile.core.base.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * A screen that holds a [toolbar]: sets its title and its navigation (up) button.
 */
interface ToolbarHost {

    val toolbar: Toolbar

    fun setToolbarTitle(@StringRes titleResId: Int) {
        toolbar.setTitle(titleResId)
    }

    fun setToolbarTitle(title: CharSequence?) {
        toolbar.title = title
    }

    /** Shows [message] in the toolbar, under its title. */
    fun showMessage(message: CharSequence?) {
        toolbar.subtitle = message
    }

    /** Shows [icon] as the navigation button, described by [title], running [onNavigateUpAction] on a tap. */
    fun setupToolbar(
        @DrawableRes icon: Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material,
        @StringRes title: Int = androidx.appcompat.R.string.abc_action_bar_up_description,
        onNavigateUpAction: () -> Unit,
    ) {
        toolbar.setNavigationIcon(icon)
        toolbar.setNavigationContentDescription(title)
        toolbar.setNavigationOnClickListener { onNavigateUpAction() }
    }

    fun setUpToolbar(
        @DrawableRes iconResId: Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material,
        @StringRes labelResId: Int = androidx.appcompat.R.string.abc_action_bar_up_description,
        onNavigationClick: () -> Unit,
    ) {
        setupToolbar(iconResId, labelResId, onNavigationClick)
    }

    /** Shows the screen as a banner that can be dismissed: a close button running [onDismissed] on a tap. */
    fun showBanner(
        @DrawableRes icon: Int = androidx.appcompat.R.drawable.abc_ic_clear_material,
        @StringRes title: Int = com.selrinex.mobile.selrinex.R.string.close,
        onDismissed: () -> Unit,
    ) {
        setupToolbar(icon, title, onDismissed)
    }

    /** The default up button running [action]. */
    fun setToolbarAction(action: () -> Unit) {
        setupToolbar(onNavigateUpAction = action)
    }

    fun initToolbar(onNavigateUpAction: () -> Unit) {
        setupToolbar(onNavigateUpAction = onNavigateUpAction)
    }

    fun addToolbarAction(action: () -> Unit) {
        setToolbarAction(action)
    }

    /** The default up button running [onPositive] (the text message terms call it so). */
    fun showDialog(onPositive: () -> Unit) {
        setupToolbar(onNavigateUpAction = onPositive)
    }
}
