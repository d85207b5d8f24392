/*
 * Binds a home-screen special offers card to a SpecialOffersViewModel and a HomeItemListener.
 * Setting either one records a dirty bit and requests a rebind. When the model bit or a full
 * invalidation is set, executeBindings loads the offer image with its error fallback and sets the
 * count text. The single click handler is attached only on a full invalidation. A click on the
 * inner container reaches _internalCallbackOnClick, which passes the offers, the image view and
 * the image URL to the listener when both variables are set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SpecialOffersViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class SpecialOffersCardBinding extends HomeSpecialOffersItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.special_offers_summary_icon, 4);
        sViewsWithIds.put(R.id.special_offers_summary_title, 5);
        // Slots 4 to 6 are found by id. Slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.special_offers_summary_description, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final ConstraintLayout mContainer;
    /**
     * Bit 0x1 marks a new view model, 0x2 a new listener, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SpecialOffersCardBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpecialOffersCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]);

        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setListener(@Nullable HomeItemListener HomeItemListener) {
        this.listener = HomeItemListener;
        synchronized (this) {
            // executeBindings never tests 0x2. The click handler reads this.listener at click
            // time, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        final HomeItemListener listener = this.listener;
        // viewModel
        final SpecialOffersViewModel viewModel = this.viewModel;

        // Both variables must be set. sourceId is not checked because this binding creates only
        // one callback. The URL passed on is read from the model at click time, not the one last
        // bound.
        if ((listener) != null && (viewModel) != null) {


            listener.onSpecialOffersCardClicked(viewModel.getSpecialOffers(), imageView, viewModel.getSpecialOffersUrl());
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SpecialOffersViewModel viewModel = this.viewModel;
        // These defaults reach the views when the model is null: null text, a null URL and a
        // fallback of 0.
        java.lang.String viewModelGetSpecialOffersCount = null;
        int viewModelGetSpecialOffersUrlErrorFallBack = 0;
        java.lang.String viewModelGetSpecialOffersUrl = null;


        // 0x5 covers a new model or a full invalidation. For example, the flags are 0x4 after
        // construction, and setViewModel makes them 0x5, so the next pass reads the model once.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSpecialOffersCount()
                viewModelGetSpecialOffersCount = viewModel.getSpecialOffersCount();
                // read viewModel.getSpecialOffersUrlErrorFallBack()
                viewModelGetSpecialOffersUrlErrorFallBack = viewModel.getSpecialOffersUrlErrorFallBack();
                // read viewModel.getSpecialOffersUrl()
                viewModelGetSpecialOffersUrl = viewModel.getSpecialOffersUrl();
            }
        }


        // Only the full pass attaches the click handler, since it depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainer.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The image is loaded from the URL together with the fallback value. How a failed load
            // or a 0 fallback is handled is left to ImageViewBindings.loadErrorImage.
            com.selrinex.mobile.core.design.ImageViewBindings.loadErrorImage(this.imageView, viewModelGetSpecialOffersUrl, viewModelGetSpecialOffersUrlErrorFallBack);

            // titleText shows the offers count string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetSpecialOffersCount);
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


    public void setViewModel(@Nullable SpecialOffersViewModel SpecialOffersViewModel) {
        this.viewModel = SpecialOffersViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 routes to setViewModel and 34 to setListener. Other ids return false.
        if (33 == variableId) {
            setViewModel((SpecialOffersViewModel) variable);
        } else if (34 == variableId) {
            setListener((HomeItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4. Since 0x4 falls inside the 0x5 mask, a full pass also
            // re-reads the model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
