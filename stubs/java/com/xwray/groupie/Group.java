// Stand-in for the Groupie RecyclerView library (com.xwray.groupie), which no registry serves:
// a small working version of the members this app calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A group of items shown in a row of a {@link GroupAdapter}; an {@link Item} is a group of one. */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item in this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
