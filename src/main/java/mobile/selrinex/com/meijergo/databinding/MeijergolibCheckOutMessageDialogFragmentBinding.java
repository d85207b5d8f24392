/*
 * Declares the views and the bindable item of the checkout message dialog layout, and leaves
 * setItem to the concrete binding. The static inflate and bind methods obtain that layout's
 * binding through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CheckoutMessageDialogViewModel;

public abstract class MeijergolibCheckOutMessageDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final TextView checkoutMessage;
    /**
     * Stored by setItem in the concrete binding and read by getItem and by click handling.
     */
    @Bindable
    protected CheckoutMessageDialogViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers. The views
     * have already been located by the caller.
     */
    protected MeijergolibCheckOutMessageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkoutButton
        , TextView checkoutMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.checkoutMessage = checkoutMessage;
    }
    @Nullable
    public CheckoutMessageDialogViewModel getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable CheckoutMessageDialogViewModel item);

    @NonNull
    public static MeijergolibCheckOutMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeijergolibCheckOutMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, and the cast
        // narrows that binding to this type.
        return (MeijergolibCheckOutMessageDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meijergolib_check_out_message_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MeijergolibCheckOutMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeijergolibCheckOutMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached, with attachToRoot false.
        return (MeijergolibCheckOutMessageDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meijergolib_check_out_message_dialog_fragment, null, false, component);
    }
    public static MeijergolibCheckOutMessageDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeijergolibCheckOutMessageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (MeijergolibCheckOutMessageDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.meijergolib_check_out_message_dialog_fragment);
    }
}
