/*
 * Declares the typed view references and the bindable StoreHeaderViewModel for the store header
 * layout, plus static factories that inflate or bind that layout. The shorter inflate and bind
 * forms fill in DataBindingUtil's default component and delegate to the forms that take a
 * component, which pass the layout id to ViewDataBinding; a concrete subclass supplies
 * setStoreInfo and the view updates.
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
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreHeaderViewModel;

public abstract class MeijergolibStoreHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View stateNameBackground;
    @NonNull
    public final TextView stateTitle;
    @Bindable
    protected StoreHeaderViewModel mStoreInfo;

    /**
     * _localFieldCount tells the base how many observables can be registered; the views come
     * already found from the subclass's bindings array.
     */
    protected MeijergolibStoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View stateNameBackground, TextView stateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateNameBackground = stateNameBackground;
        this.stateTitle = stateTitle;
    }

    public abstract void setStoreInfo(@Nullable StoreHeaderViewModel storeInfo);

    @Nullable
    public StoreHeaderViewModel getStoreInfo() {
        return mStoreInfo;
    }

    @NonNull
    public static MeijergolibStoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeijergolibStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static MeijergolibStoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeijergolibStoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeijergolibStoreHeaderBinding>inflateInternal(inflater, R.layout.meijergolib_store_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeijergolibStoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeijergolibStoreHeaderBinding>inflateInternal(inflater, R.layout.meijergolib_store_header, null, false, component);
    }

    @Deprecated
    public static MeijergolibStoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeijergolibStoreHeaderBinding)bind(component, view, R.layout.meijergolib_store_header);
    }
}
