/*
 * Adapts Android clicks to one shared Listener. Each instance carries a fixed source id, and
 * onClick forwards that id with the clicked view, so one listener can tell several views apart.
 */
package mobile.selrinex.com.mfuel.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.mListener._internalCallbackOnClick(this.mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int i, View view);
    }
}
