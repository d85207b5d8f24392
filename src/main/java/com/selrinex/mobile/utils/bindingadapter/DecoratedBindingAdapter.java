/*
 * Extends the binding adapter with a decoration lookup by position, which may return null, and a
 * mapping from item data to view type.
 */
package com.selrinex.mobile.utils.bindingadapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.widget.decorations.model.DecorationModel;

public abstract class DecoratedBindingAdapter<T extends ViewDataBinding> extends BaseBindingAdapter2<T> {

    public abstract @Nullable
    DecorationModel getDecorationAt(int position);

    public abstract int getItemType(Object data);

}
