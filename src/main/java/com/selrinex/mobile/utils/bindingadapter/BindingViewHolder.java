/*
 * Wraps a data-binding object in a RecyclerView view holder, exposing the binding directly and
 * carrying an optional decoration model that adapters can attach to each row.
 */
package com.selrinex.mobile.utils.bindingadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.widget.decorations.model.DecorationModel;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private DecorationModel decorationModel;
    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * The layout is inflated without attaching it to the parent, because RecyclerView attaches
     * item views itself; the cast to T is unchecked, so callers must ask for the binding type the
     * layout generates.
     */
    public static <T extends ViewDataBinding> BindingViewHolder<T> inflate(final ViewGroup parent, final @LayoutRes int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingViewHolder<>((T) binding);
    }

    public DecorationModel getDecorationModel() {
        return decorationModel;
    }

    public void setDecorationModel(DecorationModel decorationModel) {
        this.decorationModel = decorationModel;
    }
}
