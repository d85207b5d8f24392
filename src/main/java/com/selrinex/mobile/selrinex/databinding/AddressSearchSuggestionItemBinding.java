/*
 * Binds the address suggestion row layout to code and keeps its card container and suggestion text
 * as non-null fields. A caller passes an already inflated row view to bindView, which looks up the
 * binding for address_search_suggestion_item through the data binding runtime. The one-argument
 * form supplies the default binding component and forwards to the deprecated two-argument form,
 * which does the cast.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;

public abstract class AddressSearchSuggestionItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView suggestionText;

    protected AddressSearchSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, ImageView icon, TextView suggestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.suggestionText = suggestionText;
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds, so the caller does not need
     * to pass one.
     */
    public static AddressSearchSuggestionItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressSearchSuggestionItemBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        return (AddressSearchSuggestionItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.address_search_suggestion_item);
    }
}
