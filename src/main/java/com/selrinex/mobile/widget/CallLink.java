package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.EntryPointAccessors;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.utils.ToastUtils;

/**
 * TextView class that turns strings of the form "prefix phone-number" into links that can initiate
 * a phone call. If the text already contains spans, the view will be left untouched.
 * <p>
 * The phone number defaults to {@link R.string#account_help_phone_number} and the prefix to
 * {@link R.string#account_help_call_link_prefix}; both can be overridden through attributes.
 * If the view is made clickable, its click action is repurposed to perform the functionality
 * of clicking the link.
 *
 * Another attribute governs whether the view includes the phone number string in its text.
 */

public class CallLink extends BaseTextView implements View.OnClickListener {
    private String phoneNumber;
    private int linkStyle;
    private boolean clickable;
    private boolean includeNumber;
    SelrinexIntent phoneIntentHelper;

    // PUBLIC

    public CallLink(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        final Resources r = getResources();

        // In edit mode and with a null theme or array, no text is set and phoneNumber stays null,
        // so applyLinkSpan does nothing.
        if (isInEditMode()) {
            return;
        }
        phoneIntentHelper = EntryPointAccessors.fromApplication(context, NavigationHelper.EntryPoint.class)
            .selrinexIntent();

        final Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return;
        }

        final TypedArray a = theme.obtainStyledAttributes(attrs, StyleableIds.Styleable.cardAttrs, 0,
            R.style.Selrinex_Widget_CallLink);
        linkStyle = R.style.TextAppearance_Selrinex_CallLink_Phone;
        if (a == null) {
            return;
        }

        linkStyle = a.getResourceId(2, R.style.TextAppearance_Selrinex_CallLink_Phone);

        String prefix = a.getString(3);
        if (prefix == null) {
            prefix = r.getString(R.string.account_help_call_link_prefix);
        }

        phoneNumber = a.getString(0);
        if (phoneNumber == null) {
            phoneNumber = r.getString(R.string.account_help_phone_number);
        }

        clickable = a.getBoolean(4, false);
        includeNumber = a.getBoolean(1, true);
        // When includeNumber is false the text is just the prefix and a space, the number is not
        // found in it, and no span is added.
        final String number = includeNumber ? phoneNumber : "";

        a.recycle();

        setText(String.format("%s %s", prefix, number));
    }

    @Override
    public void onClick(View v) {
        dialPhone();
    }

    // OVERRIDDEN

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // External click listeners are rejected because the view's own click handling is reserved
        // for dialing. Internal code calls super.setOnClickListener instead.
        throw new UnsupportedOperationException("CallHelpLink cannot be given external click listeners.");
    }

    @Override
    public void setText(@Nullable CharSequence text, @Nullable BufferType type) {
        // Auto-linking is switched off so it cannot add its own spans; text that is already
        // Spanned is left alone by applyLinkSpan.
        setAutoLinkMask(0); // Turn off auto-linking.
        super.setText(text, type);
        applyLinkSpan();
    }

    // LOGIC

    /**
     * Starts an action to dial the call link phone number.
     */
    private void dialPhone() {
        final Intent intent = phoneIntentHelper.createDialIntent(phoneNumber);

        final Context context = getContext();
        final PackageManager packageManager = context.getPackageManager();
        // The dial intent is started only if some activity can handle it; otherwise a toast is
        // shown instead of a crash.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        }
        else {
            ToastUtils.showLong(context, context.getString(R.string.error_message_no_application_phone));
        }
    }

    /**
     * Applies a TextStyle to the phone number contained in the TextView's text.
     */
    private void applyLinkSpan() {
        final CharSequence original = getText();
        // Returning on Spanned text also stops recursion, because the super.setText call below
        // passes a Spannable.
        if (phoneNumber == null || original instanceof Spanned) {
            return;
        }

        if (clickable) {
            super.setOnClickListener(this);
        }

        String text = phoneNumber;
        int ix = 0;
        if (original != null) {
            text = original.toString();
            ix = text.indexOf(phoneNumber);
        }

        if (ix < 0) {
            // Phone number is not in text, so don't do anything weird.
            return;
        }

        final Spannable texted = new SpannableString(text);
        final int end = ix + phoneNumber.length();
        texted.setSpan(new TextAppearanceSpan(getContext(), linkStyle), ix, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        texted.setSpan(new StyleSpan(Typeface.BOLD), ix, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A clickable view dials on a click anywhere on it. Otherwise only the number span
        // responds, which needs LinkMovementMethod.
        if (!clickable) {
            setMovementMethod(new LinkMovementMethod());
            texted.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View unused) {
                    dialPhone();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The draw state is not changed here, so the link keeps its TextAppearanceSpan
                    // colors and gets no highlight when pressed.
                    setHighlightColor(Color.TRANSPARENT);
                }
            }, ix, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(texted);
    }
}
