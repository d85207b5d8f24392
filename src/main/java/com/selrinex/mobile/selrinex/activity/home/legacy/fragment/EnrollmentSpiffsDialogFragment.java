/*
 * Shows the enrollment offer dialog, whose view model is built from two fragment arguments and two
 * callbacks. newInstance stores the arguments. onAttach takes the host callback from the target
 * fragment. onCreate then builds EnrollmentSpiffDialogItem from the arguments, that callback and
 * this fragment as the dismiss callback. onCreateView binds it to the layout. The lifecycle order
 * matters: onAttach runs before onCreate, so the listener is already set when the view model
 * captures it.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.EnrollmentSpiffDialogItem;
import com.selrinex.mobile.selrinex.databinding.EnrollmentOfferBinding;

/**
 * A dialog fragment showing the enrollment offer, with options to resend the email or contact us
 */
public class EnrollmentSpiffsDialogFragment extends BaseDialogFragment implements EnrollmentSpiffDialogItem.DialogDismissCallback {
    public static final String ENROLLMENT_SPIFF_DIALOG_TAG = "ENROLLMENT_SPIFF_DIALOG_TAG";
    /**
     * Argument keys written by newInstance and read back in onCreate. They must stay identical in
     * both places.
     */
    public static final String ARGUMENT_IS_CONTACTUS = "ARGUMENT_IS_CONTACTUS";
    public static final String ARGUMENT_MASKED_EMAIL = "ARGUMENT_MASKED_EMAIL";

    private EnrollmentSpiffsDialogCallback listener;
    private EnrollmentSpiffDialogItem viewModel;

    /**
     * Creates a new instance of this Fragment
     *
     * @param isContactUsEnabled whether the contact us option is shown
     * @param maskedEmail the masked email address to display
     */
    public
    @NonNull
    static EnrollmentSpiffsDialogFragment newInstance(boolean isContactUsEnabled, String maskedEmail) {
        EnrollmentSpiffsDialogFragment fragment = new EnrollmentSpiffsDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_CONTACTUS, isContactUsEnabled);
        args.putString(ARGUMENT_MASKED_EMAIL, maskedEmail);
        // Arguments survive fragment re-creation, so the dialog is rebuilt with the same values.
        // Creating the fragment without this factory leaves getArguments null, and onCreate would
        // then fail.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {

        try {
            // The callback comes from the target fragment, not the host context, so the caller
            // must set a target fragment. A null target casts without error and leaves the
            // listener null.
            listener = (EnrollmentSpiffsDialogCallback) getTargetFragment();

        } catch (
                ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " +
                "EnrollmentSpiffsDialogCallback and setTargetFragment");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Selrinex_Activity_Dialog_NoTitle);
        // The masked email falls back to a default when its key is absent, while the contact-us
        // flag defaults to false.
        viewModel = new EnrollmentSpiffDialogItem(
                getArguments().getBoolean(ARGUMENT_IS_CONTACTUS),
                getArguments().getString(ARGUMENT_MASKED_EMAIL, ""), listener, this);
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding gets the view model created in onCreate, so the layout's clicks reach the
        // view model and, through it, the listener and onDismiss.
        EnrollmentOfferBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_enrollment_offer, container, false);
        itemBinding.setViewModel(viewModel);

        return itemBinding.getRoot();
    }
    @Override
    public void onDismiss(){
      // Called by the view model through DialogDismissCallback, and closes this dialog.
      dismiss();
    }

    /**
     * Implemented by the target fragment to handle the dialog's contact-us and resend-email
     * actions.
     */
    public interface EnrollmentSpiffsDialogCallback {
        void onDialogContactUsClicked();

        void onDialogResendEmailClicked();
    }
}
