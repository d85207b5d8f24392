/*
 * Shows a full-width, title-less dialog with a checkbox and agree and cancel buttons. The agree
 * button's enabled state follows the checkbox, and agreeing notifies an optional listener before
 * dismissing. Cancel dismisses without notifying anyone. The layout binding is
 * RemoveMperksCardDialogBinding, so the views keep its remove names.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment;
import com.selrinex.mobile.selrinex.databinding.RemoveMperksCardDialogBinding;

public class TermsDialogFragment extends BaseDialogFragment {

    public interface TermsDialogListener {
        void onTermsAccepted();
    }

    /**
     * Takes no arguments; the listener must be set with setConfirmListener afterwards. It lives
     * only in a field, so a fragment the system recreates starts with no listener.
     */
    public static @NonNull
    TermsDialogFragment newInstance() {
        return new TermsDialogFragment();
    }

    @NonNull
    private RemoveMperksCardDialogBinding getBinding() {
        return binding;
    }

    @Nullable
    private RemoveMperksCardDialogBinding binding;
    private TermsDialogListener listener;

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseDialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework adds the returned root view itself.
        binding = RemoveMperksCardDialogBinding.inflate(inflater, container, false);

        TermsDialogFragment fragment = this;
        getBinding().removeCheckBox.setOnClickListener((clickedView) -> {
            fragment.onCheckboxClicked(clickedView);
        });

        // The agree button's starting enabled state comes from the layout; updateAgreeButton first
        // runs on a checkbox click.
        getBinding().removeButton.setOnClickListener((clickedView) -> {
            fragment.onAgreeClicked(clickedView);
        });

        getBinding().cancelButton.setOnClickListener((clickedView) -> {
            fragment.onCancelClicked(clickedView);
        });

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops view references when the view is torn down; getBinding returns null from here
        // until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // There is no dialog when the fragment is shown as an embedded fragment, so return early
        // to avoid a null dereference.
        if (getDialog() == null) {
            return;
        }

        // The window's default width is overridden to fill the screen, while the height wraps the
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets a callback to be executed when the user confirms the dialog.
     */
    public void setConfirmListener(@Nullable TermsDialogListener listener) {
        this.listener = listener;
    }

    private void onCheckboxClicked(View view) {
        updateAgreeButton();
    }

    private void onAgreeClicked(View view) {
        confirmAndDismiss();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }


    private void dismissDialog() {
        dismiss();
    }

    private void updateAgreeButton() {
        // Enabled exactly while checked, so unchecking disables the button again.
        getBinding().removeButton.setEnabled(getBinding().removeCheckBox.isChecked());
    }

    private void confirmAndDismiss() {
        // The listener is optional; the dialog is dismissed either way, after any callback
        // returns.
        if (listener != null) {
            listener.onTermsAccepted();
        }

        dismiss();
    }
}
