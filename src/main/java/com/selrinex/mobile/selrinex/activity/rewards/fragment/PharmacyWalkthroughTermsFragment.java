/*
 * Shows the pharmacy walkthrough terms page and turns two substrings of its description into
 * tappable links. onCreateView inflates the layout, finds the description view and gets
 * SelrinexIntent from the application's Hilt entry point; onActivityCreated then calls
 * linkifyTerms, which needs both. Each link is found by a case-insensitive search for a string
 * resource. It gets a click span that opens the terms or the privacy page through
 * contentNavigator, plus a blue bold style. The text view gets a movement method so taps reach
 * those spans.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2;
import com.selrinex.mobile.text.LinkClickMovementMethod;

import dagger.hilt.android.EntryPointAccessors;

public class PharmacyWalkthroughTermsFragment extends BaseFragment2 {

    TextView descriptionView;

    SelrinexIntent contentNavigator;

    private void openTerms() {
        this.contentNavigator.openTermsAndConditions(requireContext());
    }

    private void openPrivacy() {
        this.contentNavigator.openPrivacyPolicy(requireContext());
    }

    @NonNull
    public static PharmacyWalkthroughTermsFragment newInstance() {
        return new PharmacyWalkthroughTermsFragment();
    }

    /**
     * The color span is INCLUSIVE_EXCLUSIVE, so text inserted at its start takes the color, while
     * the bold span excludes both ends.
     */
    private void applyLinkStyle(SpannableStringBuilder builder, int start, int end) {
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.legacy_blue)),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected void linkifyTerms() {
        final String description = this.descriptionView.getText().toString();

        String termsLink = requireContext().getString(R.string.pharmacy_walkthrough_substring_terms_conditions);
        String privacyLink = requireContext().getString(R.string.pharmacy_walkthrough_substring_privacy_policy);

        // Both sides are lowercased so the match ignores case; the span then covers the found
        // index plus the resource's length. Example: 18 characters found at index 40 span 40 to
        // 58.
        int termsStart = description.toLowerCase().indexOf(termsLink.toLowerCase());
        int privacyStart = description.toLowerCase().indexOf(privacyLink.toLowerCase());

        SpannableStringBuilder builder = new SpannableStringBuilder(description);

        ClickableSpan termsClickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openTerms();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; color and weight come from applyLinkStyle.
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(termsClickable, termsStart, termsStart + termsLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        applyLinkStyle(builder, termsStart, termsStart + termsLink.length());

        ClickableSpan privacyClickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(privacyClickable, privacyStart, privacyStart + privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        applyLinkStyle(builder, privacyStart, privacyStart + privacyLink.length());

        descriptionView.setText(builder);
        // A highlight color of 0 is transparent, so a tapped link shows no selection highlight.
        descriptionView.setHighlightColor(0);
        // ClickableSpans get taps only through a movement method such as this one.
        descriptionView.setMovementMethod(LinkClickMovementMethod.getInstance(this.contentNavigator));
    }

    // region Fragment Lifecycle

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so descriptionView and contentNavigator are already set.
        this.linkifyTerms();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pharmacy_walkthrough_terms, container, false);

        descriptionView = v.findViewById(R.id.walkthrough_descr_links);
        contentNavigator = EntryPointAccessors.fromApplication(requireContext(), NavigationHelper.EntryPoint.class).selrinexIntent();

        return v;
    }

    // endregion
}
