package com.selrinex.mobile.selrinex.generated.callback;

/**
 * Sends a click to a shared handler along with a fixed id, so one Listener can tell its
 * source views apart.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
