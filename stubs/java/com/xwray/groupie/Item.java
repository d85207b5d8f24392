// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): one row with its own layout.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void unbind(@NonNull VH viewHolder) {
    }

    public long getId() {
        return id;
    }

    /** The number of grid columns this item spans. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getViewType() {
        return getLayout();
    }

    public boolean isSameAs(@NonNull Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(@NonNull Item other) {
        return equals(other);
    }

    @Nullable
    public Object getChangePayload(@NonNull Item newItem) {
        return null;
    }

    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }
}
