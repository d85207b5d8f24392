/*
 * Hosts the profile form with a header Next button. The constructor inflates the layout and
 * registers this view as the form's observer. showForm then makes the form the current
 * stateListener and sets Next from its isNextEnabled. Later form changes arrive through
 * onStateChanged. Pressing Next clears errors, checks validity, hides the keyboard and hands the
 * five field values to the AccountSubmitListener. Errors appear in the title text and are also
 * forwarded to the form.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentProfileBinding;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;

public class AccountInfoView extends RelativeLayout implements AccountFormObserver {


	public interface AccountSubmitListener {

		void onAccountSubmitted( String email, String password, String firstName, String lastName, String zipcode);

	}

	private final ViewEnrollmentProfileBinding binding;

	private final AccountSubmitListener submitListener;
	/**
	 * Set only by showForm, to the profile form; setError skips forwarding while it is null.
	 */
	@Nullable
	private AccountFormState stateListener;

	public AccountInfoView( @NonNull Context context, @NonNull AccountSubmitListener submitListener ) {
		this( context, null, submitListener );
	}

	public AccountInfoView( @NonNull Context context, @Nullable AttributeSet attrs,
	                         @NonNull AccountSubmitListener submitListener ) {
		super( context, attrs );
		this.submitListener = submitListener;
		binding = ViewEnrollmentProfileBinding.inflate( LayoutInflater.from( context ), this, true );
		// In a layout-editor preview the form is neither observed nor shown; only the button click
		// is wired.
		if ( !isInEditMode() ) {
			binding.profileForm.setListener( this );
			showForm();
		}
		binding.includedHeader.button.setOnClickListener( this::onNextClicked );
	}

	private void onNextClicked( View cb ) {
		submitForm();
	}

	private void submitForm() {
		setError( null );
		// Nothing is submitted while the form is invalid; the keyboard call treats the state
		// object as a View, which holds because it is the profile form.
		if ( stateListener.isFormValid() ) {
			DimensionUtils.hideKeyboard( (View) stateListener );
			if ( submitListener != null ) {
				submitListener.onAccountSubmitted(
						binding.profileForm.getEmail(),
						binding.profileForm.getPassword(),
						binding.profileForm.getFirstName(),
						binding.profileForm.getLastName(),
						binding.profileForm.getZipcode()
				);
			}
		}
	}

	private void showForm() {
		setError( null );
		binding.profileForm.setVisibility( VISIBLE );
		// Records the form as the current state and reads its Next state in the same step.
		setNextButtonEnabled( ( stateListener = binding.profileForm ).isNextEnabled() );
	}

	private void setNextButtonEnabled( boolean enabled ) {
		binding.includedHeader.button.setEnabled( enabled );
	}

	@Override
	public void onStateChanged( AccountFormState accountState ) {
		// Changes from any state object other than the current one are ignored.
		if ( accountState == this.stateListener ) {
			setNextButtonEnabled( accountState.isNextEnabled() );
		}
	}

	public void setFormLoading( boolean isLoading ) {
		binding.profileForm.setValidationEnabled( isLoading );
	}

	public void setAccountFields(@NonNull String email, @NonNull String firstName, @NonNull String lastname, @NonNull String zipcode ) {
		binding.profileForm.setFormValues(email, firstName, lastname, zipcode);
	}

	/**
	 * A conflict scrolls to the top so the title is visible, disables Next and shows the conflict
	 * text. Hiding it clears the title and the form's error.
	 */
	public void showConflictError( boolean show ) {

		if ( show ) {
			binding.scrollView.smoothScrollTo( 0, 0 );
			setNextButtonEnabled( false );
			setError( R.string.create_account_conflict );
		} else {
			setError( null );
			binding.profileForm.setError( null );
		}

	}

	public void resetForm() {
		showForm();
	}

	public void setError(@Nullable String title ) {

		// A null or empty title hides the title text; the same title, null included, is still
		// forwarded to the form, which clears its error.
		if ( !StringUtils.isNullOrEmpty( title ) ) {
			binding.titleText.setVisibility( VISIBLE );
			binding.titleText.setText( title );
		} else {
			binding.titleText.setVisibility( GONE );
		}

		final AccountFormState currentForm = stateListener;
		if ( currentForm != null ) {
			currentForm.setError( title );
		}
	}

	public void setError( @StringRes int errorText ) {
		setError( getResources().getString( errorText ) );
	}
}
