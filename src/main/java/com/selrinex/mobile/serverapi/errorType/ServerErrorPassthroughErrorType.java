/*
 * Wraps a message text taken straight from the server as an ErrorType, with no string resource
 * behind it.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServerErrorPassthroughErrorType implements ErrorType {
  @NonNull
  private final String errorMessage;

  public ServerErrorPassthroughErrorType(@Nullable String errorMessage){
    // A null message becomes "", so getErrorString can keep its non-null promise.
    this.errorMessage = errorMessage != null ? errorMessage: "";
  }

  @Override
  @NonNull
  public String getErrorString(@NonNull Context context) {
    return errorMessage;
  }

  @Override
  public int getErrorResourceId() {
    // Returns 0, the value Android uses for "no resource", so callers must use getErrorString
    // instead.
    return 0;
  }

  @Override
  public int getResultCode() {
    return -1;
  }

  @Override
  public boolean isUnknown() {
    return false;
  }
}
