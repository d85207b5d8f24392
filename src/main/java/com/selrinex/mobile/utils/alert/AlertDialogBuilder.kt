package com.selrinex.mobile.utils.alert

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds the app's message dialogs: a message, an optional title (a title id of 0 means none) and
 * buttons. Without a positive button the dialog gets an OK button that dismisses it. Setters
 * return the builder so calls chain; [show] builds and shows the dialog.
 */
abstract class BaseAlertDialogBuilder<T : BaseAlertDialogBuilder<T>>(
    protected val context: Context,
    private var message: CharSequence?,
) {
    private var title: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var cancelable = true
    private var finishOnDismiss = false
    @StyleRes private var themeResId = 0
    @DrawableRes private var iconResId = 0
    private var dialog: AlertDialog? = null
    private var customView: View? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(block: () -> Unit): T {
        block()
        return this as T
    }

    private fun text(@StringRes resId: Int): CharSequence? = if (resId == 0) null else context.getString(resId)

    fun setTitle(@StringRes titleResId: Int): T = self { title = text(titleResId) }

    fun setTitle(title: CharSequence?): T = self { this.title = title }

    fun setTitleResId(@StringRes titleResId: Int): T = setTitle(titleResId)

    fun title(@StringRes titleResId: Int): T = setTitle(titleResId)

    fun setMessage(@StringRes messageResId: Int): T = self { message = text(messageResId) }

    fun setMessage(message: CharSequence?): T = self { this.message = message }

    fun setPositiveButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): T =
        setPositiveButton(text(textResId), listener)

    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): T = self {
        positiveText = text
        positiveListener = listener
    }

    /** An OK button that runs [listener]. */
    fun setPositiveButton(listener: DialogInterface.OnClickListener?): T =
        setPositiveButton(android.R.string.ok, listener)

    fun positiveButton(@StringRes textResId: Int): T = setPositiveButton(textResId, null)

    fun setPositiveListener(listener: DialogInterface.OnClickListener?): T = self { positiveListener = listener }

    fun onPositiveClick(listener: DialogInterface.OnClickListener?): T = setPositiveListener(listener)

    fun setOnConfirm(listener: DialogInterface.OnClickListener?): T = setPositiveListener(listener)

    fun addButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): T =
        setPositiveButton(textResId, listener)

    fun setButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): T =
        setPositiveButton(textResId, listener)

    fun withPositiveButton(): T = setPositiveButton(android.R.string.ok, null)

    fun withDismissButton(): T = setPositiveButton(android.R.string.ok, null)

    fun setNegativeButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): T =
        setNegativeButton(text(textResId), listener)

    fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): T = self {
        negativeText = text
        negativeListener = listener
    }

    fun setNegativeButton(@StringRes textResId: Int): T = setNegativeButton(textResId, null)

    /** A Cancel button that runs [listener]. */
    fun setNegativeButton(listener: DialogInterface.OnClickListener?): T =
        setNegativeButton(android.R.string.cancel, listener)

    fun negativeButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): T =
        setNegativeButton(textResId, listener)

    fun setNegativeListener(listener: DialogInterface.OnClickListener?): T = self {
        if (negativeText == null) negativeText = text(android.R.string.cancel)
        negativeListener = listener
    }

    fun addCancelButton(): T = setNegativeButton(android.R.string.cancel, null)

    fun setCancelable(cancelable: Boolean): T = self { this.cancelable = cancelable }

    fun setNotCancelable(): T = setCancelable(false)

    fun nonCancelable(): T = setCancelable(false)

    fun disableCancel(): T = setCancelable(false)

    fun setTheme(@StyleRes themeResId: Int): T = self { this.themeResId = themeResId }

    fun theme(@StyleRes themeResId: Int): T = setTheme(themeResId)

    fun setIcon(@DrawableRes iconResId: Int): T = self { this.iconResId = iconResId }

    /** Marks the dialog as an error with the alert icon. */
    fun applyErrorStyle(): T = setIcon(android.R.drawable.ic_dialog_alert)

    fun asError(): T = applyErrorStyle()

    /** Finishes the hosting activity when the dialog is dismissed. */
    fun withFinishOnDismiss(): T = self { finishOnDismiss = true }

    fun build(): T = self {}

    /** Shows [view] under the message. */
    fun setCustomView(view: View?): T = self { customView = view }

    fun create(): AlertDialog {
        val builder = if (themeResId != 0) MaterialAlertDialogBuilder(context, themeResId) else MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText ?: context.getString(android.R.string.ok), positiveListener)
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener)
        if (iconResId != 0) builder.setIcon(iconResId)
        if (customView != null) builder.setView(customView)
        if (finishOnDismiss) {
            builder.setOnDismissListener { (context as? Activity)?.finish() }
        }
        return builder.create().also { dialog = it }
    }

    fun show(): AlertDialog = create().also { it.show() }

    fun dismiss() {
        dialog?.dismiss()
    }
}

open class AlertDialogBuilder(context: Context, message: CharSequence?) :
    BaseAlertDialogBuilder<AlertDialogBuilder>(context, message) {

    constructor(context: Context, @StringRes messageResId: Int, vararg formatArgs: Any) :
        this(context, if (formatArgs.isEmpty()) context.getString(messageResId) else context.getString(messageResId, *formatArgs))
}

/** The same builder under the name some screens use; its message id argument is named `message`. */
open class AlertDialogBuilder2(context: Context, message: CharSequence?) :
    BaseAlertDialogBuilder<AlertDialogBuilder2>(context, message) {

    constructor(context: Context, @StringRes message: Int, vararg formatArgs: Any) :
        this(context, if (formatArgs.isEmpty()) context.getString(message) else context.getString(message, *formatArgs))
}

/**
 * A dialog that asks to confirm: the primary (OK) button confirms, the secondary one offers the
 * other choice, and a Cancel button may be added.
 */
open class ConfirmationDialogBuilder(context: Context, message: CharSequence?) :
    BaseAlertDialogBuilder<ConfirmationDialogBuilder>(context, message) {

    constructor(context: Context, @StringRes messageResId: Int, vararg formatArgs: Any) :
        this(context, if (formatArgs.isEmpty()) context.getString(messageResId) else context.getString(messageResId, *formatArgs))

    fun withCancelButton(): ConfirmationDialogBuilder = addCancelButton()

    fun setOnOkClickListener(listener: DialogInterface.OnClickListener?): ConfirmationDialogBuilder = setPositiveListener(listener)

    fun setPrimaryButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): ConfirmationDialogBuilder =
        setPositiveButton(textResId, listener)

    fun setSecondaryButton(@StringRes textResId: Int, listener: DialogInterface.OnClickListener?): ConfirmationDialogBuilder =
        setNegativeButton(textResId, listener)
}
