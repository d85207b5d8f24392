/*
 * Collects the enrollment answers in one Account, plus consent, opt-in flags, search text and the
 * chosen store. Email and account-number confirmation are kept as snapshots of the value that was
 * confirmed. The isConfirmed checks compare each snapshot with the current value, so editing a
 * value after confirming it undoes the confirmation. saveToBundle and restoreFromBundle carry the
 * account as Gson JSON, plus search text, store and both opt-in flags, under matching keys;
 * consent and the snapshots are not written.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.manager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.utils.StringUtils;

import kotlin.text.StringsKt;

/**
 * Holds the enrollment wizard's answers between steps: the account number is the loyalty phone and
 * the account name its PIN.
 */
public class EnrollmentState {

	@NonNull
	private Account account = new Account();
	private boolean consentGiven;
	private boolean selrinexNewsOptIn;
	private boolean mperksTextOptIn;

	private String searchCriteria;

	private StoreDetails selectedStore;

	/**
	 * Copy of the email taken when it was confirmed; null means not confirmed.
	 */
	private String confirmedEmail;
	/**
	 * Account number as text, taken when it was confirmed; null means not confirmed.
	 */
	private String confirmedAccountNumber;

	public void setMperksTextOptIn( boolean requestChecked ) {
		this.mperksTextOptIn = requestChecked;
	}

	/**
	 * Confirms only when a number is set (non-zero) and the box is checked. For example,
	 * 1234567890 checked stores "1234567890"; any other case clears the confirmation.
	 */
	public void confirmAccountNumber( boolean checked ) {

		if ( account.mPerksPhone != 0 && checked ) {
			this.confirmedAccountNumber = String.valueOf( account.mPerksPhone );
		} else {
			this.confirmedAccountNumber = null;
		}

	}

	/**
	 * Compares both values case-insensitively with the stored ones before overwriting, and clears
	 * the number confirmation if either differs; an unset number compares as "0". A null or empty
	 * number stores 0, and text that is not a whole number makes Long.parseLong throw
	 * NumberFormatException.
	 */
	public void setAccountIdentity(@Nullable String accountNumber, @Nullable String accountName) {

		if ( !StringsKt.equals(accountNumber, String.valueOf(this.account.mPerksPhone), true) || !StringsKt.equals(accountName, this.account.mPerksPin, true) ) {
			this.confirmedAccountNumber = null;
		}

		this.account.mPerksPhone = !StringUtils.isNullOrEmpty( accountNumber ) ? Long.parseLong( accountNumber ) : 0;
		this.account.mPerksPin = accountName;

	}

	public void setAccountDetails( String email, String password, String firstName, String lastName, String zipcode ) {

		// A changed email drops its confirmation; email must be non-null because equals is called
		// on it.
		if ( !email.equals( this.account.email ) ) {
			this.confirmedEmail = null;
		}

		this.account.email = email;
		this.account.password = password;
		this.account.firstName = firstName;
		this.account.lastName = lastName;
		this.account.zip = zipcode;

	}

	public void setSearchCriteria( String searchCriteria ) {

		this.searchCriteria = searchCriteria;

	}

	/**
	 * A null store clears the selection but leaves account.storeId as it was.
	 */
	public void setSelectedStore(@Nullable StoreDetails store ) {
		if(store != null) {
			this.account.storeId = store.getStoreId();
		}
		this.selectedStore = store;

	}

	public void reset() {

		// The account is replaced first, so the confirm calls that follow act on the blank
		// account.
		this.account = new Account();
		this.setSelectedStore( null );
		this.confirmEmail( false );
		this.confirmAccountNumber( false );
		this.setConsentGiven( false );
		this.setSelrinexNewsOptIn( false );
		this.setMperksTextFlag( false );
		this.setSearchCriteria( null );

	}

	/**
	 * Takes the first three characters only when the number is longer than three: 1234567890 gives
	 * "123", while 123 gives an empty string.
	 */
	public @NonNull String getAreaCode() {

		return !StringUtils.isNullOrEmpty( this.getAccountNumber() ) && this.getAccountNumber().length() > 3
				? this.getAccountNumber().substring( 0, 3 )
				: "";
	}

	public String getEmail() {
		return account.email;
	}

	public String getFirstName() {
		return account.firstName == null ? "" : account.firstName;
	}

	public String getLastName() {
		return account.lastName == null ? "" : account.lastName;
	}

	public @NonNull Account getAccount() {

		// Fills the zip from the store only when the entered zip is non-null and not five
		// characters long, and the store zip has at least five. For example, "4810" with store zip
		// "48103-1234" becomes "48103". This change is written into the account that is returned.
		if ( selectedStore != null && selectedStore.getZipCode() != null && account.zip != null ) {
			if(account.zip.length() != 5 && selectedStore.getZipCode().length() >= 5) {
				account.zip = selectedStore.getZipCode().substring( 0, 5 );
			}
		}

		return account;
	}

	public boolean isSelrinexNewsOptIn() {
		return selrinexNewsOptIn;
	}

	public boolean isMperksTextOptIn() {
		return mperksTextOptIn;
	}

	public boolean isSelrinexNewsEnabled() {
		return selrinexNewsOptIn;
	}

	public boolean isMperksTextEnabled() {
		return mperksTextOptIn;
	}

	public String getSearchCriteria() {
		return searchCriteria;
	}

	public StoreDetails getSelectedStore() {
		return selectedStore;
	}

	public int getStoreId() {
		return account.storeId;
	}

	public String getZipcode() {
		return account.zip == null ? "" : account.zip;
	}

	public String getAccountNumber() {

		// Zero marks an unset number and is reported as an empty string.
		if ( this.account.mPerksPhone == 0 ) {
			return "";
		}

		return String.valueOf( this.account.mPerksPhone );

	}

	public String getAccountName() {
		return this.account.mPerksPin;
	}

	public boolean isEmailConfirmed() {
		// The comparison is exact and case-sensitive, so the confirmation holds only while the
		// stored email is unchanged.
		return confirmedEmail != null && confirmedEmail.equals( account.email );
	}

	public boolean isAccountNumberConfirmed() {
		return confirmedAccountNumber != null && confirmedAccountNumber.equals( String.valueOf( account.mPerksPhone ) );
	}

	public boolean isConsentGiven() {
		return consentGiven;
	}

	public void restoreFromBundle(@NonNull Bundle bundle) {
		// Replaces the whole account with the parsed JSON; consent and the confirmation snapshots
		// keep their in-memory values.
		this.account = new Gson().fromJson( bundle.getString( "wizard_bundle_selrinex_account" ), Account.class );

		this.searchCriteria = bundle.getString( "wizard_bundle_search_criteria" );
		this.selectedStore = bundle.getParcelable( "wizard_bundle_store" );

		this.selrinexNewsOptIn = bundle.getBoolean( "wizard_bundle_account_selrinex_news" );
		this.mperksTextOptIn = bundle.getBoolean( "wizard_bundle_account_mperks_text" );

	}

	public void saveToBundle(@NonNull Bundle bundle) {

		bundle.putString( "wizard_bundle_selrinex_account", new Gson().toJson( this.account ) );

		bundle.putString( "wizard_bundle_search_criteria", this.searchCriteria );
		bundle.putParcelable( "wizard_bundle_store", this.selectedStore );

		bundle.putBoolean( "wizard_bundle_account_selrinex_news", selrinexNewsOptIn );
		bundle.putBoolean( "wizard_bundle_account_mperks_text", mperksTextOptIn );

	}

	/**
	 * Snapshots the current email, so it must follow setAccountDetails for the confirmation to
	 * match.
	 */
	public void confirmEmail( boolean checked ) {
		this.confirmedEmail = checked ? account.email : null;
	}

	public void setConsentGiven( boolean requestChecked ) {
		this.consentGiven = requestChecked;
	}

	public void setSelrinexNewsOptIn( boolean newsOptIn ) {
		this.selrinexNewsOptIn = newsOptIn;
	}

	public void setMperksTextFlag( boolean checked ) {
		this.mperksTextOptIn = checked;
	}

	public void setSelrinexNewsFlag( boolean checked ) {
		this.selrinexNewsOptIn = checked;
	}

}
