// Stand-in for the Groupie RecyclerView library (com.xwray.groupie.viewbinding): a holder with the item's view binding.
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {

    @NonNull
    public final T binding;

    public GroupieViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public T getBinding() {
        return binding;
    }
}
