/*
 * Form view for replacing a card: a card number field plus an acknowledgement checkbox, each with
 * its own error text. Editing the number hides the card error, any checkbox change hides the
 * acknowledgement error, and the setters show them again. Finishing entry forwards onCardAction to
 * the listener; the caller then reads isAcknowledged, isMperksCardValid and getMperksCardNumber to
 * decide which error to set.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.databinding.ViewSettingsChangeMperksCardBinding;
import com.selrinex.mobile.widget.MPerksCardEditText;

public class ChangeMperksCardView extends LinearLayout implements MPerksCardEditText.MPerksListener {

    @Nullable
    protected ChangeMperksCardListener listener;
    private ViewSettingsChangeMperksCardBinding binding;

    public ChangeMperksCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.binding = ViewSettingsChangeMperksCardBinding.inflate(LayoutInflater.from(context), this, true);
        setOrientation(VERTICAL);
        this.binding.mperksCardInput.setMPerksListener(this);
        // Fires on both checking and unchecking, so unchecking the box also clears a shown
        // acknowledgement error.
        this.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAcknowledgeChecked(buttonView, isChecked));
    }

    private void onAcknowledgeChecked(CompoundButton compoundButton, boolean isChecked) {
        hideAcknowledgeError();
    }

    @Override
    public void onCardNumberChanged(boolean valid) {
        hideMperksError();
    }

    @Override
    public void onCardNumberEntered() {
        // Unlike AddMperksCardView, this doesn't check the number's validity, so the listener gets
        // every completed entry and must validate it.
        ChangeMperksCardListener changeMperksCardListener = this.listener;
        if (changeMperksCardListener != null) {
            changeMperksCardListener.onCardAction();
        }
    }

    public boolean isAcknowledged() {
        return this.binding.checkBox.isChecked();
    }

    public void hideAcknowledgeError() {
        // The acknowledge error lives in titleText and the card error in footerText.
        this.binding.titleText.setVisibility(View.GONE);
    }

    public void hideMperksError() {
        this.binding.footerText.setVisibility(View.GONE);
    }

    public long getMperksCardNumber() {
        return this.binding.mperksCardInput.getCardNumber();
    }

    public boolean isMperksCardValid() {
        return this.binding.mperksCardInput.isCardNumberValid();
    }

    public void setAcknowledgedUnderstandErrorMessage(@NonNull String message) {
        // Text and visibility are set together so a hidden titleText reappears with the new
        // message.
        this.binding.titleText.setText(message);
        this.binding.titleText.setVisibility(View.VISIBLE);
    }

    public void setListener(@Nullable ChangeMperksCardListener changeMperksCardListener) {
        this.listener = changeMperksCardListener;
    }

    public void setMperksCardErrorMessage(@NonNull String message) {
        // Shows the card error in footerText; the next edit of the number hides it again through
        // hideMperksError.
        this.binding.footerText.setText(message);
        this.binding.footerText.setVisibility(View.VISIBLE);
    }

    public interface ChangeMperksCardListener {
        void onCardAction();
    }
}
