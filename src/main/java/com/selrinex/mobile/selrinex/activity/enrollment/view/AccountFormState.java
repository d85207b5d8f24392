/*
 * Form contract AccountInfoView relies on: a validity check before submit, an error title to show,
 * and whether Next may be enabled.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view;

public interface AccountFormState {

	boolean isFormValid();

	void setError( String title );

	boolean isNextEnabled();

}
