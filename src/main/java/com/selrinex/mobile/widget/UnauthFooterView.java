/*
 * A two-button footer whose right button reports sign-in and left button reports create-account to
 * one listener. Taps before a listener is set are ignored.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ButtonBarBinding;

public class UnauthFooterView extends ConstraintLayout {

    /**
     * Inflated with attach set to true, so the button bar is added to this view.
     */
    private ButtonBarBinding binding;
    /**
     * Null until setListener is called; both click handlers check it.
     */
    private AccountActionListener listener;


    public UnauthFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    private void setupViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.unauth_footer, this, true);
        binding.rightButton.setOnClickListener((View v) -> onSignInClick(v));
        binding.leftButton.setOnClickListener((View v) -> onCreateAccountClick(v));
    }

    /* onClick handlers */
    private void onSignInClick(View v) {
        if (listener != null) {
            listener.onSignIn();
        }
    }

    private void onCreateAccountClick(View v) {
        if (listener != null) {
            listener.onCreateAccount();
        }
    }

    /**
     * Holds only one listener; a new call replaces the previous one.
     */
    public void setListener(@NonNull AccountActionListener listener) {
        this.listener = listener;
    }
}
