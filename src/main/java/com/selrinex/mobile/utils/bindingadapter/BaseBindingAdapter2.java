package com.selrinex.mobile.utils.bindingadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter of data-bound rows: each row's view type is its layout resource, inflated into a
 * {@link BindingViewHolder}; subclasses bind the row in {@link #bindItem}.
 */
public abstract class BaseBindingAdapter2<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {

    protected abstract void bindItem(BindingViewHolder<T> holder, int position, List<Object> payloads);

    @NonNull
    @Override
    public BindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<T> holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        holder.binding.executePendingBindings();
    }
}
