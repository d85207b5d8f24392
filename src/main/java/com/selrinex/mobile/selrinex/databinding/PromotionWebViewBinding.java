/*
 * Binds a web promotion layout whose retry button calls onCardClicked on an optional
 * WebPromotionCardViewModel. setPromotionViewModel registers the model in observed slot 0, so its
 * change notices reach onFieldChange and set bit 0x1, while invalidateAll sets 0x2.
 * executeBindings attaches the reused click listener only when 0x2 is set. The listener reads the
 * current model when tapped, so a model change needs no rebinding of the button.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.promotion.viewmodel.WebPromotionCardViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.ProgressView;

public class PromotionWebViewBinding extends PromotionWebBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as listener and source id 1, then reused
     * every time the retry button is rebound.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar, web view and progress view are found by id in slots 2 to 4; the retry
        // button in slot 1 and the root in slot 0 come from layout tags.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.embedded_web_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
    }

    public PromotionWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromotionWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed field slot that setPromotionViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (WebView) bindings[3]
                , (ProgressView) bindings[4]
                , (Button) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The retry button is tagged because it is bound; the tag is cleared once it has been
        // collected.
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 routes to setPromotionViewModel, and a non-null value of another type
        // fails the cast with a ClassCastException; any other id returns false.
        if (33 == variableId) {
            setPromotionViewModel((WebPromotionCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) reattaches the listener; a pass holding only 0x1 from a
        // model change clears the flags and leaves the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, which loses nothing because 0x1 drives no view
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0:
                // Slot 0 is the only registered slot, holding the promotion view model; any other
                // index returns false.
                return onViewModelFieldChanged((WebPromotionCardViewModel) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChanged(WebPromotionCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A notice with fieldId 0 sets 0x1 and returns true; notices for other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPromotionViewModel(@Nullable WebPromotionCardViewModel PromotionViewModel) {
        // updateRegistration moves the observation in slot 0 from any earlier model to this one,
        // and a null model leaves the slot unobserved.
        updateRegistration(0, PromotionViewModel);
        // Stored in the superclass field that _internalCallbackOnClick reads when the button is
        // tapped.
        this.promotionViewModel = PromotionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear property 33 change before the rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionViewModel != null
        boolean promotionViewModelJavaLangObjectNull = false;
        // promotionViewModel
        WebPromotionCardViewModel promotionViewModel = this.promotionViewModel;


        promotionViewModelJavaLangObjectNull = (promotionViewModel) != (null);
        if (promotionViewModelJavaLangObjectNull) {


            // When no model is set, a tap does nothing; sourceId is ignored because this binding
            // creates only the one callback with id 1.
            promotionViewModel.onCardClicked();
        }
    }
}
