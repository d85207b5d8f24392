/*
 * Turns a view click into a call on ClickCallback, passing the fixed id given at construction, so
 * one callback object can serve many views and tell them apart by that id.
 */
package com.selrinex.mobile.photo.generated.callback;

public final class ClickCallbackListener implements android.view.View.OnClickListener{
    final ClickCallback listener;
    final int callbackId;
    public ClickCallbackListener(ClickCallback listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View view0) {
        listener._internalCallbackOnClick(callbackId, view0);
    }
    public static interface ClickCallback {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
