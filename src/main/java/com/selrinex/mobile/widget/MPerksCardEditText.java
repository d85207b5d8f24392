package com.selrinex.mobile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The loyalty card number field of the card screens: digits only, up to the card's length. It tells its listener when
 * the number changes (and whether it is complete) and when the keyboard's done action enters it.
 */
public class MPerksCardEditText extends AppCompatEditText {

    /** The digits of a loyalty card number. */
    public static final int CARD_NUMBER_LENGTH = 12;

    public interface MPerksListener {
        void onCardNumberChanged(boolean valid);

        void onCardNumberEntered();
    }

    @Nullable private MPerksListener listener;

    public MPerksCardEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(CARD_NUMBER_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onCardNumberChanged(isCardNumberValid());
            }
        });
        setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE || listener == null) return false;
            listener.onCardNumberEntered();
            return true;
        });
    }

    public void setMPerksListener(@Nullable MPerksListener listener) {
        this.listener = listener;
    }

    /** Shows a card that is on the account: its number, not editable. */
    public void setNumberAsReadOnly(long cardNumber) {
        setText(String.valueOf(cardNumber));
        setEnabled(false);
    }

    public boolean isCardNumberValid() {
        Editable text = getText();
        return text != null && text.length() == CARD_NUMBER_LENGTH && android.text.TextUtils.isDigitsOnly(text);
    }

    /** The entered number; 0 while it is not a whole card number. */
    public long getCardNumber() {
        return isCardNumberValid() ? Long.parseLong(getText().toString()) : 0L;
    }
}
