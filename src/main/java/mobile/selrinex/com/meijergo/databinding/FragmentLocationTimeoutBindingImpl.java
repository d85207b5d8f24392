/*
 * Connects the location-timeout layout's two buttons to a view model. The constructor maps the
 * layout's views into slots, creates two click callbacks numbered 1 and 2, and calls invalidateAll
 * so the first executeBindings attaches them. A tap goes through _internalCallbackOnClick, which
 * reads the model at that moment and calls connectToWifiTapped or locationRetryTapped. Because the
 * model is read on each tap, setModel only marks a dirty bit and no view needs updating.
 * mDirtyFlags is the shared state, and every method that reads or writes it does so inside
 * synchronized(this).
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/**
 * Binds the location-timeout layout to a SelrinexGoHomeViewModel; both buttons forward taps to the
 * model through numbered click callbacks.
 */
public class FragmentLocationTimeoutBindingImpl extends FragmentLocationTimeoutBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the description TextView is looked up by id, and it goes into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_timeout_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentLocationTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root ConstraintLayout is at 0, connectToWifi at 1,
        // locationRetry at 2 and the description at 3, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );
        this.connectToWifi.setTag(null);
        this.locationRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        mCallback6 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is dropped; nothing is lost
                // because executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller can tell
        // it was not handled.
        if (BR.model == variableId) {
            setModel((mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings only acts on 0x2,
            // so the rebind requested here changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // handled here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // A null model means the tap is ignored. Reading mModel once into a local keeps
                // the check and the call on the same object even if setModel runs in between.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.connectToWifiTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.locationRetryTapped();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and used outside it; a setModel or
            // invalidateAll that arrives after this point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set once per invalidateAll, not on each model change, because each
            // callback fetches the model itself when tapped.
            this.connectToWifi.setOnClickListener(mCallback6);
            this.locationRetry.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
