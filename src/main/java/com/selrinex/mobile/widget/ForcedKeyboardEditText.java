package com.selrinex.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the back key released while its soft keyboard is showing.
 */

public class ForcedKeyboardEditText extends AppCompatEditText {

    private BackListener backListener;

    public ForcedKeyboardEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, @NonNull KeyEvent event) {
        // Only the key-up of back is reported. The event is consumed only when a listener is set,
        // so otherwise back behaves as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backListener != null) {
                backListener.onBackPressed(this);
                return true;
            }
        }

        return false;
    }

    public void setOnEditTextImeBackListener(@Nullable BackListener listener) {
        this.backListener = listener;
    }

    /**
     * Listener to handle the back key while the soft keyboard is showing.
     */
    public interface BackListener {

        /**
         * Called when the back key is released.
         *
         * @param editText EditText that the soft keyboard was tied to.
         */
        void onBackPressed(@NonNull ForcedKeyboardEditText editText);

    }

}
