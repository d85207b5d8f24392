/*
 * Card entry view whose card number field reports back through MPerksListener. Editing the number
 * hides the error in titleText, and finishing entry notifies the listener only if the number is
 * valid. Callers read isCardValid and getMperksCardNumber and call setErrorMessage to show a
 * failure.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.databinding.SettingsAddMperksCardBinding;
import com.selrinex.mobile.widget.MPerksCardEditText;

public class AddMperksCardView extends LinearLayout implements MPerksCardEditText.MPerksListener {

    private SettingsAddMperksCardBinding binding;
    @Nullable
    protected MperksCardListener listener;

    public AddMperksCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.binding = SettingsAddMperksCardBinding.inflate(LayoutInflater.from(context), this, true);
        setOrientation(VERTICAL);
        // In layout previews, where isInEditMode is true, the card field listener isn't attached.
        if (!isInEditMode()) {
            this.binding.cardNumberField.setMPerksListener(this);
        }
    }

    @Override
    public void onCardNumberChanged(boolean valid) {
        // Any change hides the error, whether or not the number is valid; the valid flag is
        // ignored.
        hideErrorMessage();
    }

    @Override
    public void onCardNumberEntered() {
        // A null listener or an invalid number makes entry a no-op, so onCardAction fires only for
        // a number that passes isCardNumberValid.
        if (this.listener != null && this.binding.cardNumberField.isCardNumberValid()) {
            this.listener.onCardAction();
        }
    }

    public void hideErrorMessage() {
        this.binding.titleText.setVisibility(View.GONE);
    }

    public boolean isCardValid() {
        return this.binding.cardNumberField.isCardNumberValid();
    }

    public long getMperksCardNumber() {
        return this.binding.cardNumberField.getCardNumber();
    }

    public void setErrorMessage(@NonNull String message) {
        this.binding.titleText.setText(message);
        this.binding.titleText.setVisibility(View.VISIBLE);
    }

    public void setListener(@Nullable MperksCardListener listener) {
        this.listener = listener;
    }

    public interface MperksCardListener {
        void onCardAction();
    }
}
