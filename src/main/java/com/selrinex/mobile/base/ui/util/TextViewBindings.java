/*
 * Forwards each text set through this binding to HtmlBindingKt.setHtml with the same view and
 * string.
 */
package com.selrinex.mobile.base.ui.util;

import android.widget.TextView;

public final class TextViewBindings {
    public static final void setText(TextView textView, String text) {
        HtmlBindingKt.setHtml(textView, text);
    }
}
