/*
 * Shows a non-cancelable fingerprint prompt whose swirl icon, title, message and status text
 * reflect one of four auth types, and reports button presses and dismissal to a listener.
 * newInstance stores the auth type and password-button flag in the arguments, onCreate copies them
 * into fields, and onCreateView inflates the binding and applies title, message and button
 * visibility from those fields. The host then drives the screen through setAuthType, showError and
 * showSuccess, which touch the binding and so work only between onCreateView and onDestroyView.
 * The listener comes from the host activity in onAttach or from setListener, and it is cleared
 * with the view.
 */
package com.selrinex.mobile.selrinex.activity.dialog;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mattprecious.swirl.SwirlView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.FingerprintDialogContainerBinding;

import timber.log.Timber;

public class FingerprintAuthDialog extends BaseDialogFragment {

    /**
     * These keys are shared by the arguments written in newInstance and the saved state written in
     * onSaveInstanceState.
     */
    private static final String KEY_AUTH_TYPE = "key_auth_type";
    private static final String KEY_SHOW_PASSWORD_BTN = "key_show_password_btn";

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding returns it unchecked, so every
     * caller assumes the view exists.
     */
    @Nullable
    private FingerprintDialogContainerBinding binding;

    private AuthType authType;
    private FingerprintAuthListener listener;
    private boolean showPasswordButton;
    /**
     * True after showError, false after showSuccess or a new onCreate; read through isErrorShown.
     */
    private boolean errorShown;

    public interface FingerprintAuthListener {
        void onCancelRequested();

        void onPasswordRequested();

        void onDismissed();
    }

    public enum AuthType {
        AUTH_TYPE_LOGIN,
        AUTH_TYPE_RELOGIN,
        AUTH_TYPE_VERIFY_SECURE_AREA,
        AUTH_TYPE_LOCKOUT
    }

    /**
     * Relogin, verify and login share the login message; only lockout differs. authType must be
     * set first, because a switch on a null enum throws NullPointerException.
     */
    private void updateMessage() {
        switch (authType) {
            case AUTH_TYPE_RELOGIN:
            case AUTH_TYPE_VERIFY_SECURE_AREA:
            case AUTH_TYPE_LOGIN:
                getBinding().headerLayout.messageText.setText(R.string.fingerprint_auth_dialog_message_login);
                break;
            case AUTH_TYPE_LOCKOUT:
                getBinding().headerLayout.messageText.setText(R.string.fingerprint_auth_dialog_message_lockout);
                break;
        }
    }

    /**
     * Does nothing while the fragment has no dialog, so the title is applied only once the dialog
     * exists; unlike updateMessage, verify gets its own title here.
     */
    private void updateTitle() {
        if (getDialog() != null) {
            switch (authType) {
                case AUTH_TYPE_RELOGIN:
                case AUTH_TYPE_LOGIN:
                    getDialog().setTitle(R.string.fingerprint_auth_dialog_title_sign_in);
                    break;
                case AUTH_TYPE_VERIFY_SECURE_AREA:
                    getDialog().setTitle(R.string.fingerprint_auth_dialog_title_verify);
                    break;
                case AUTH_TYPE_LOCKOUT:
                    getDialog().setTitle(R.string.fingerprint_auth_dialog_title_lockout);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Interpolates between the two ARGB colors over 500 ms, and each frame goes to
     * onColorAnimationUpdate, which tints the swirl background; for showError that runs from
     * legacy_blue to legacy_red.
     */
    private void animateColor(int colorFrom, int colorTo) {

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(500);
        colorAnimation.addUpdateListener(this::onColorAnimationUpdate);

        colorAnimation.start();
    }

    /**
     * Only ever shows the button; when the flag is false the visibility is whatever the layout
     * sets.
     */
    private void updatePasswordButton() {
        if (showPasswordButton) {
            getBinding().positiveButton.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private FingerprintDialogContainerBinding getBinding() {
        return binding;
    }

    /**
     * Both checks guard against a null bundle and a missing key, so the caller keeps the field's
     * current value instead of resetting it to null or false.
     */
    private boolean hasAuthType(@Nullable Bundle bundle) {
        return bundle != null && bundle.containsKey(KEY_AUTH_TYPE);
    }

    private boolean hasShowPasswordButton(@Nullable Bundle bundle) {
        return bundle != null && bundle.containsKey(KEY_SHOW_PASSWORD_BTN);
    }

    /**
     * SRC mode gives every drawn pixel of the background the animated color, so the swirl sits on
     * a solid fill.
     */
    private void onColorAnimationUpdate(ValueAnimator valueAnimator) {
        if (binding == null) {
            valueAnimator.cancel();
            return;
        }
        getBinding().headerLayout.swirlView.getBackground().setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC);
    }

    private void onCancelClicked(View view) {
        notifyCancelRequested();
    }

    private void onPasswordClicked(View view) {
        notifyPasswordRequested();
    }

    /**
     * The arguments survive fragment recreation, so onCreate can read the auth type and flag back
     * from them.
     */
    @NonNull
    public static FingerprintAuthDialog newInstance(@NonNull AuthType authType,
                                                    boolean showPasswordButton) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_AUTH_TYPE, authType);
        bundle.putBoolean(KEY_SHOW_PASSWORD_BTN, showPasswordButton);

        FingerprintAuthDialog fragment = new FingerprintAuthDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void resetErrorColor() {
        getBinding().headerLayout.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.legacy_gray_medium_2));
    }

    /**
     * Success puts the swirl in ON and returns the status text to gray; failure puts it in ERROR
     * and colors the text with colorFilterTint. Both swirl changes are animated.
     */
    private void showStatus(boolean isSuccess,
                            @NonNull CharSequence status,
                            int colorFilterTint) {

        if (isSuccess) {
            getBinding().headerLayout.swirlView.setState(SwirlView.State.ON, true);
            resetErrorColor();
        } else {
            getBinding().headerLayout.swirlView.setState(SwirlView.State.ERROR, true);
            getBinding().headerLayout.statusText.setTextColor(colorFilterTint);
        }

        getBinding().headerLayout.statusText.setText(status);
    }

    /**
     * Also sets errorShown so callers can check isErrorShown later.
     */
    public void showError(@NonNull CharSequence error) {

        int colorTo = ContextCompat.getColor(requireContext(), R.color.legacy_blue);
        int colorFilterTint = ContextCompat.getColor(requireContext(), R.color.legacy_red);

        animateColor(colorTo, colorFilterTint);

        showStatus(false, error, colorFilterTint);

        errorShown = true;
    }

    /**
     * Animates from legacy_blue_light to legacy_green and clears errorShown.
     */
    public void showSuccess(@NonNull CharSequence status) {
        int colorTo = ContextCompat.getColor(requireContext(), R.color.legacy_blue_light);
        int colorFilterTint = ContextCompat.getColor(requireContext(), R.color.legacy_green);

        animateColor(colorTo, colorFilterTint);

        showStatus(true, status, colorFilterTint);

        errorShown = false;
    }

    /**
     * Login and verify reset the screen to its ready state without animation: gray status text,
     * visible message, blue-light swirl background, swirl ON and the ready status. Lockout hides
     * the message and shows the lockout status through showError, so errorShown becomes true.
     * Relogin only stores the type. The view must exist, and for lockout the dialog too.
     */
    public void setAuthType(@NonNull AuthType authType) {
        this.authType = authType;

        switch (authType) {
            case AUTH_TYPE_LOGIN:
            case AUTH_TYPE_VERIFY_SECURE_AREA: {
                resetErrorColor();

                updateTitle();
                updateMessage();

                getBinding().headerLayout.messageText.setVisibility(View.VISIBLE);

                int color = ContextCompat.getColor(requireContext(), R.color.legacy_blue_light);
                getBinding().headerLayout.swirlView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                getBinding().headerLayout.swirlView.setState(SwirlView.State.ON, false);

                getBinding().headerLayout.statusText.setText(R.string.fingerprint_auth_status_ready);

            }
            break;
            case AUTH_TYPE_LOCKOUT: {
                getDialog().setTitle(R.string.fingerprint_auth_dialog_title_lockout);
                getBinding().headerLayout.messageText.setVisibility(View.GONE);

                showError(getString(R.string.fingerprint_auth_status_lockout));
            }
            break;
            default:
                break;
        }
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    /**
     * A host activity that implements the listener replaces any listener given earlier through
     * setListener; otherwise the current listener is kept.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof FingerprintAuthListener) {
            listener = (FingerprintAuthListener) context;
        } else {
            Timber.e("Either implement the Dialog listener in the host activity or call setListener to handle callbacks");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps these fields across configuration changes while the view is
        // rebuilt.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

        if (hasAuthType(getArguments())) {
            authType = (AuthType) getArguments().getSerializable(KEY_AUTH_TYPE);
        }

        if (hasShowPasswordButton(getArguments())) {
            showPasswordButton = getArguments().getBoolean(KEY_SHOW_PASSWORD_BTN);
        }

        errorShown = false;
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The binding must be set before anything below, since every view update goes through
        // getBinding.
        binding = FingerprintDialogContainerBinding.inflate(this.getLayoutInflater(), container, true);

        getBinding().headerLayout.swirlView.setState(SwirlView.State.ON);

        // Turning off cancel on both the dialog and the fragment means back presses and outside
        // touches do not close it; leaving goes through the buttons and the listener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        updateTitle();
        updateMessage();
        updatePasswordButton();

        getBinding().positiveButton.setOnClickListener(this::onCancelClicked);
        getBinding().negativeButton.setOnClickListener(this::onPasswordClicked);

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Both references are dropped before super; any callback after this reaches no listener
        // until onAttach or setListener supplies one again.
        binding = null;
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * Saves under the same keys as the arguments so onViewStateRestored can read them back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable(KEY_AUTH_TYPE, authType);
        outState.putBoolean(KEY_SHOW_PASSWORD_BTN, showPasswordButton);

        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView, so restored values apply to later calls rather than to the title
     * and message already set from the arguments.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (hasAuthType(savedInstanceState)) {
            authType = (AuthType) savedInstanceState.getSerializable(KEY_AUTH_TYPE);
        }

        if (hasShowPasswordButton(savedInstanceState)) {
            showPasswordButton = savedInstanceState.getBoolean(KEY_SHOW_PASSWORD_BTN);
        }

        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Both notify methods do nothing when there is no listener.
     */
    protected void notifyPasswordRequested() {
        if (listener != null) {
            listener.onPasswordRequested();
        }
    }

    protected void notifyCancelRequested() {
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    public void setListener(@Nullable FingerprintAuthListener listener) {
        this.listener = listener;
    }
}
