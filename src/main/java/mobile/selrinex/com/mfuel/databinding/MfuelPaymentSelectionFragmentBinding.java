/*
 * Gives typed access to the views of the mfuel_payment_selection_fragment layout: a progress bar,
 * a card list, a divider and the add-payment section, which is reached through its own nested
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component, and the subclass fills the fields after mapping the view tree.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.selrinex.com.mfuel.R;

public abstract class MfuelPaymentSelectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarForCardRetrieve;
    @NonNull
    public final RecyclerView rvCards;
    /**
     * A nested binding for an included layout rather than a View, so the add-payment views are
     * reached through it.
     */
    @NonNull
    public final MfuelAddPaymentViewBinding vAddPaymentView;
    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it is passed to the
     * base unchanged and each view is stored exactly as given.
     */
    protected MfuelPaymentSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBarForCardRetrieve, RecyclerView rvCards,
            MfuelAddPaymentViewBinding vAddPaymentView, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarForCardRetrieve = progressBarForCardRetrieve;
        this.rvCards = rvCards;
        this.vAddPaymentView = vAddPaymentView;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static MfuelPaymentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach the LayoutInflater unchanged: with a root but attachToRoot
        // false, the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MfuelPaymentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MfuelPaymentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MfuelPaymentSelectionFragmentBinding>inflateInternal(inflater, R.layout.mfuel_payment_selection_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MfuelPaymentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so layout_ attributes on the layout's root element are not
        // applied.
        return ViewDataBinding.<MfuelPaymentSelectionFragmentBinding>inflateInternal(inflater, R.layout.mfuel_payment_selection_fragment, null, false, component);
    }

    public static MfuelPaymentSelectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfuelPaymentSelectionFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (MfuelPaymentSelectionFragmentBinding)bind(component, view, R.layout.mfuel_payment_selection_fragment);
    }
}
