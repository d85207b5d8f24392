/*
 * Declares the three TextView references and the bindable StoreViewModel for one store selection
 * row, plus static factories that inflate or bind its layout. Forms without a component use
 * DataBindingUtil's default component and delegate to the component forms, which hand the layout
 * id to ViewDataBinding; a concrete subclass provides setStoreInfo and fills the text views.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreViewModel;

public abstract class MeijergolibStoreSelectionRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView storeAddressLineOne;
    @NonNull
    public final TextView storeAddressLineTwo;
    @NonNull
    public final TextView storeTitle;
    @Bindable
    protected StoreViewModel mStoreInfo;

    /**
     * The views arrive already found by the subclass, in the order address line one, address line
     * two, title.
     */
    protected MeijergolibStoreSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView storeAddressLineOne, TextView storeAddressLineTwo, TextView storeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeAddressLineOne = storeAddressLineOne;
        this.storeAddressLineTwo = storeAddressLineTwo;
        this.storeTitle = storeTitle;
    }

    public abstract void setStoreInfo(@Nullable StoreViewModel storeInfo);

    @Nullable
    public StoreViewModel getStoreInfo() {
        return mStoreInfo;
    }

    @NonNull
    public static MeijergolibStoreSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeijergolibStoreSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    public static MeijergolibStoreSelectionRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeijergolibStoreSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeijergolibStoreSelectionRowBinding>inflateInternal(inflater, R.layout.meijergolib_store_selection_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeijergolibStoreSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MeijergolibStoreSelectionRowBinding>inflateInternal(inflater, R.layout.meijergolib_store_selection_row, null, false, component);
    }

    @Deprecated
    public static MeijergolibStoreSelectionRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeijergolibStoreSelectionRowBinding)bind(component, view, R.layout.meijergolib_store_selection_row);
    }
}
