/*
 * Carries a command failure as an integer code plus an ErrorType and turns them into user-facing
 * text. Every constructor that completes routes the type through setErrorType, which swaps a null
 * or unknown type for a fallback. getErrorString joins the type's message with the code in
 * parentheses, but only when the code is a positive non-sentinel value.
 */
package com.selrinex.mobile.serverapi.command;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.serverapi.errorType.ErrorType;
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType;
import com.selrinex.mobile.serverapi.errorType.HasErrorType;
import com.selrinex.mobile.utils.RetrofitResponse;

public class CommandError {

	/**
	 * The sentinel codes are negative, so they cannot collide with HTTP statuses, and
	 * isValidErrorCode hides them from the displayed text.
	 */
	public static final int RETROFIT_ERROR = -999;
	public static final int SERVICE_ERROR = -199;
	public static final int NETWORK_ERROR = -100;

	public int errorCode;
	@Nullable
	public String requestURL;
	private ErrorType errorType;

	public CommandError(int errorCode, @Nullable ErrorType errorType) {
		this.errorCode = errorCode;
		setErrorType(errorType);
	}

	/**
	 * Leaves errorCode at 0, which getErrorCodeString omits.
	 */
	public CommandError(@Nullable ErrorType errorType) {
		setErrorType(errorType);
	}

	public CommandError(@Nullable HasErrorType hasErrorType) {
		this(hasErrorType != null ? hasErrorType.getErrorType(): null);
	}

	public CommandError(@Nullable HasErrorType hasErrorType, @NonNull ErrorType fallback) {
		setErrorType(hasErrorType != null ? hasErrorType.getErrorType() : null, fallback);
	}

	public CommandError(@Nullable RetrofitResponse<?> errorResponse) {
		this.errorCode = getErrorCodeFromRetrofitError(errorResponse);
		this.requestURL = null;

		// The error body is not read, so no error type is taken from the back end.
		Object body = null;

		ErrorType parsedErrorTypeFromBackEnd = body instanceof HasErrorType ?
				((HasErrorType) body).getErrorType() :
				null;

		// The result is errorCode -999 with type GenericServiceErrorType.RETROFIT_ERROR, so the
		// shown text carries no code suffix.
		setErrorType(parsedErrorTypeFromBackEnd, GenericServiceErrorType.RETROFIT_ERROR);
	}

	public CommandError(@NonNull RetrofitResponse<?> retrofitResponse, @NonNull ErrorType fallback) {
		this.errorCode = getErrorCodeFromRetrofitError(retrofitResponse);
		throw null;
	}

	private boolean isValidErrorCode() {
		return errorCode != RETROFIT_ERROR && errorCode != SERVICE_ERROR && errorCode != NETWORK_ERROR && errorCode > 0;
	}

	/**
	 * Returns RETROFIT_ERROR whatever the response holds.
	 */
	protected int getErrorCodeFromRetrofitError(@Nullable RetrofitResponse<?> response) {
		int localErrorCode = RETROFIT_ERROR;

		return localErrorCode;
	}

	@Nullable
	protected String getCustomErrorString(@NonNull Context context) {
		return getErrorType().getErrorString(context);
	}

	@NonNull
	public String getErrorCodeString() {
		// For example, 404 yields " (404)", while 0 or -100 yields an empty string.
		return isValidErrorCode() ? " (" + errorCode + ')' : "";
	}

	@NonNull
	public String getErrorString(@NonNull Context context) {
		return getCustomErrorString(context) + getErrorCodeString();
	}

	@NonNull
	public ErrorType getErrorType() {
		return errorType;
	}

	public boolean isHttpClientError() {
		// True for 400 through 499; the negative sentinels and 0 are never client errors.
		return errorCode >= 400 && errorCode < 500;
	}

	public void setErrorType(@Nullable ErrorType newErrorType) {
		setErrorType(newErrorType, GenericServiceErrorType.UNKNOWN_ERROR);
	}

	public void setErrorType(@Nullable ErrorType newErrorType, @NonNull ErrorType fallbackErrorType) {
		// A type whose isUnknown() is true is replaced just as null is, so the fallback wins over
		// any unknown type.
		this.errorType = newErrorType == null || newErrorType.isUnknown() ?
				fallbackErrorType :
				newErrorType;
	}
}
