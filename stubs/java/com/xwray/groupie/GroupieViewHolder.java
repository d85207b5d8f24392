// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): the holder of one item's view.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull Item item, @Nullable final OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this.item, v));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    void unbind() {
        item = null;
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
