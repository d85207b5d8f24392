/*
 * Turns a view click into a ClickHandler._internalCallbackOnClick call that carries a source id
 * fixed at construction. This lets one handler serve many views and tell them apart by id.
 */
package com.selrinex.mobile.weeklyad.generated.callback;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
  // --- fields
  final ClickHandler mListener;
  final int mSourceId;

  // --- constructors
  public ClickCallbackListener(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  // --- public methods
  @Override
  public void onClick(View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  // --- public interfaces
  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId , View callbackArg);
  }
}
