/*
 * Shows favourite items in two sections, and tracks which items in the first section the user has
 * ticked. The first section holds items not yet in the active shopping list; the second, under a
 * header, holds items already in it. setItems splits the list and hands the sections to the base
 * adapter. The checkable card holders, selectAll and restoreSelection all write one shared map of
 * selected descriptions, and getSelectedItems rebuilds the selection from the current items. Each
 * change made by a card toggle or by selectAll is pushed to the optional SelectionListener as the
 * full current selection.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.models.FavoriteListItem;
import com.selrinex.mobile.widget.SectionedRecyclerAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class FavoriteListAdapter extends SectionedRecyclerAdapter<FavoriteListItem> {

    public interface SelectionListener {
        void onSelectionChanged(@NonNull List<FavoriteListItem> currentSelection);
    }

    private List<FavoriteListItem> items;
    // Selection is tracked by item description.
    private HashMap<String, Boolean> selectedDescriptions;
    private SelectionListener selectionListener;

    /**
     * The base is built first because setItems reads getContext() for the header text. The
     * selection map is created afterwards and starts empty.
     */
    public FavoriteListAdapter(@NonNull Context context, List<FavoriteListItem> items) {
        super(context, null);

        setItems(items);
        selectedDescriptions = new HashMap<>();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * A null list is treated as empty. Items are partitioned by isItemInActiveList and keep their
     * original order within each section: [A(in list), B, C(in list)] gives a first section [B]
     * and a second [A, C]. The selection map is left as is, so descriptions selected earlier stay
     * selected if they reappear.
     */
    public void setItems(List<FavoriteListItem> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = Collections.emptyList();
        }

        LinkedList<FavoriteListItem> favoriteItems = new LinkedList<>();
        LinkedList<FavoriteListItem> alreadyInListItems = new LinkedList<>();

        for (FavoriteListItem item : this.items) {
            if (item.isItemInActiveList()) {
                alreadyInListItems.add(item);
            } else {
                favoriteItems.add(item);
            }
        }

        List<Section<FavoriteListItem>> sections = new LinkedList<>();
        // The first section has no title and no header layout, so it renders only its rows.
        sections.add(new Section<>(
                R.id.view_type_list_item_favorite_list_item,
                null,
                favoriteItems,
                R.id.view_type_list_item_favorite_list_item,
                R.layout.list_item_shopping_list_favorite
        ));
        // This section adds a header view type and layout, and its toString returns the header
        // title text.
        sections.add(new Section<FavoriteListItem>(
                R.id.view_type_list_item_already_in_shopping_list_item,
                getContext().getText(R.string.shopping_list_favorite_already_in_list),
                alreadyInListItems,
                R.id.view_type_list_item_already_in_shopping_list_item,
                R.layout.list_item_shopping_list_favorite_already_in,
                R.id.view_type_list_item_already_in_shopping_list_item_header,
                R.layout.list_section_header_shopping_list_favorite) {
            @NonNull
            @Override
            public String toString() {
                return title.toString();
            }
        });

        setSections(sections);
    }

    /**
     * Replaces the whole selection. An item is kept only if the current items list contains it by
     * equals, and its description is what gets stored. Only the adapter is refreshed here; the
     * listener is not called.
     */
    public void restoreSelection(List<FavoriteListItem> selectedItems) {
        selectedDescriptions = new HashMap<>();

        for (FavoriteListItem item : selectedItems) {
            if (items.contains(item)) {
                selectedDescriptions.put(item.getItemDescription(), true);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * The result follows the order of items, not the order of selection. It includes every item
     * whose description is selected, so two items sharing a description are both returned once
     * either is ticked.
     */
    public List<FavoriteListItem> getSelectedItems() {
        LinkedList<FavoriteListItem> selected = new LinkedList<>();

        for (FavoriteListItem item : items) {
            if (selectedDescriptions.containsKey(item.getItemDescription())) {
                selected.add(item);
            }
        }

        return selected;
    }

    /**
     * Items already in the active list are not selected. The adapter and the listener are
     * notified.
     */
    public void selectAll(boolean select) {
        // Deselecting removes the description of every item, including any description shared with
        // an item already in the active list.
        if (select) {
            for (FavoriteListItem item : items) {
                if (!item.isItemInActiveList()) {
                    selectedDescriptions.put(item.getItemDescription(), true);
                }
            }
        } else {
            for (FavoriteListItem item : items) {
                selectedDescriptions.remove(item.getItemDescription());
            }
        }

        notifyDataSetChanged();

        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedItems());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both row types bind the description text, but only favourite rows are checkable. bind
        // runs before setChecked, so if the card reports the state change back, the holder already
        // refers to this item and the map entry matches.
        int viewType = getItemViewType(position);

        if (viewType == R.id.view_type_list_item_already_in_shopping_list_item
                || viewType == R.id.view_type_list_item_favorite_list_item) {
            FavoriteListItem item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.bind(item);

            if (viewType == R.id.view_type_list_item_favorite_list_item) {
                ((Checkable) itemHolder.itemView).setChecked(selectedDescriptions.containsKey(item.getItemDescription()));
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The favourite layout's root must be a MaterialCardView, or the cast throws
        // ClassCastException. Any view type not listed here is left to the base adapter.
        switch(viewType) {
            case R.id.view_type_list_item_already_in_shopping_list_item:
                return new ItemHolder(inflateView(parent, viewType));
            case R.id.view_type_list_item_already_in_shopping_list_item_header:
                return new HeaderHolder(inflateView(parent, viewType));
            case R.id.view_type_list_item_favorite_list_item:
                MaterialCardView cardView = (MaterialCardView) inflateView(parent, viewType);
                return new CheckableItemHolder(cardView);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up by R.id.item_description, so both row layouts need a view with that id for
         * bind to set text.
         */
        TextView descriptionView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.item_description);
        }

        public void bind(FavoriteListItem item) {
            descriptionView.setText(item.getItemDescription());
        }
    }

    public class CheckableItemHolder extends ItemHolder implements MaterialCardView.OnCheckedChangeListener {

        /**
         * Holds the item from the latest bind and is read by the checked callback, so it follows
         * the holder as it is recycled onto other rows.
         */
        private FavoriteListItem selectedItem;

        public CheckableItemHolder(@NonNull MaterialCardView itemView) {
            super(itemView);

            // A tap only toggles the card's checked state; the selection is updated in
            // onCheckedChanged, which the toggle reaches.
            itemView.setOnClickListener(CheckableItemHolder::onCardClick);
            itemView.setOnCheckedChangeListener(this);
        }

        private static void onCardClick(View v) {
            MaterialCardView cardView = (MaterialCardView) v;
            cardView.toggle();
        }

        @Override
        public void bind(FavoriteListItem item) {
            super.bind(item);

            selectedItem = item;
        }

        @Override
        public void onCheckedChanged(@NonNull MaterialCardView card, boolean checked) {
            // Because selection is written by description, ticking one card also ticks any other
            // item with the same description on the next rebind. The listener receives the full
            // recomputed selection, not just this item.
            if(checked) {
                selectedDescriptions.put(selectedItem.getItemDescription(), true);
            } else {
                selectedDescriptions.remove(selectedItem.getItemDescription());
            }

            List<FavoriteListItem> selected = getSelectedItems();

            if(selectionListener != null) {
                selectionListener.onSelectionChanged(selected);
            }
        }
    }
}
