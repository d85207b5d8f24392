package com.selrinex.mobile.utils.alert

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/** A dialog's body of HTML text from a string resource (set with a dialog's custom view); its links open. */
class HtmlMessageDialog(context: Context) : AppCompatTextView(context) {

    fun setMessageBodyAsHtml(@StringRes messageResId: Int) {
        text = HtmlCompat.fromHtml(context.getString(messageResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
