/*
 * Abstract binding for the fragment_retrieved_cart_items layout. It exposes an acknowledge button
 * and the binding of an included success view, and holds a bindable RetrieveCartItemsViewModel.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with that one layout id,
 * then casts the result to this type. The factories that take no component fill in
 * DataBindingUtil's default component. A concrete subclass must implement setItem.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.RetrieveCartItemsViewModel;

public abstract class FragmentRetrievedCartItemsBinding extends ViewDataBinding {

    /**
     * Both view references are final and are set once by the constructor from views already
     * resolved from the layout.
     */
    @NonNull
    public final Button acknowledgeButton;
    @NonNull
    public final MeijergolibRetrieveSuccessViewBinding success;

    /**
     * getItem returns this field unchanged, so it stays null until a value has been stored in it.
     */
    @Bindable
    protected RetrieveCartItemsViewModel mItem;

    protected FragmentRetrievedCartItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acknowledgeButton
        , MeijergolibRetrieveSuccessViewBinding success
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.acknowledgeButton = acknowledgeButton;
            this.success = success;
    }
    public abstract void setItem(@Nullable RetrieveCartItemsViewModel Item);
    @Nullable
    public RetrieveCartItemsViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentRetrievedCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and attachToRoot false, so the returned root view is not
        // yet in any hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRetrievedCartItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is a subclass of this type.
        return (FragmentRetrievedCartItemsBinding)inflateInternal(inflater, mobile.selrinex.com.meijergo.R.layout.fragment_retrieved_cart_items, null, false, component);
    }
    @NonNull
    public static FragmentRetrievedCartItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRetrievedCartItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRetrievedCartItemsBinding)inflateInternal(inflater, mobile.selrinex.com.meijergo.R.layout.fragment_retrieved_cart_items, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentRetrievedCartItemsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRetrievedCartItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRetrievedCartItemsBinding)bind(component, view, mobile.selrinex.com.meijergo.R.layout.fragment_retrieved_cart_items);
    }
}
