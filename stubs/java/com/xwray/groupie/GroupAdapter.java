// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): a RecyclerView adapter over a list of
// groups; each item brings its own layout and binds its own view holder.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        Item<VH> item = itemForViewType(layoutResId);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    private Item<VH> itemForViewType(int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) return item;
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // only the bind with payloads is used
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item<VH> item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        Item<VH> item = holder.getItem();
        if (item != null) item.unbind(holder);
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    public int getGroupCount() {
        return groups.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) return group.getItem(position - previous);
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    public int getAdapterPosition(@NonNull Item item) {
        int previous = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) return previous + position;
            previous += group.getItemCount();
        }
        return -1;
    }

    @NonNull
    public Group getGroupAtAdapterPosition(int position) {
        int previous = 0;
        for (Group group : groups) {
            if (position < previous + group.getItemCount()) return group;
            previous += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void add(int index, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void remove(@NonNull Group group) {
        group.unregisterGroupDataObserver(this);
        groups.remove(group);
        notifyDataSetChanged();
    }

    /** Removes the top-level group that holds the given adapter position. */
    public void removeGroupAtAdapterPosition(int position) {
        remove(getGroupAtAdapterPosition(position));
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces all groups with the given ones. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyDataSetChanged();
    }
}
