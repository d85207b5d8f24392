/*
 * Shows a shopping list as two sections: pending items on top and completed items below a header.
 * Callers pass the full list to setItems, which splits it by isComplete and rebuilds both
 * sections; later edits (add, upsert, move, update, remove) change those sections in place and
 * notify the RecyclerView. Row holders report clicks, checkbox toggles and info-button taps to the
 * ShoppingListActionListener, which also decides whether checkboxes are enabled. The section
 * getters and most edit methods expect setItems to have run first, since both sections stay null
 * until then.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ShoppingListCompletedHeaderBinding;
import com.selrinex.mobile.selrinex.databinding.ShoppingListItemBinding;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.DrawableUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.widget.SectionedRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter extends SectionedRecyclerAdapter<ShoppingListItem> {
    /**
     * Rebuilt by every splitIntoSections call; holds the items whose isComplete was true at split
     * or insert time.
     */
    private SectionedRecyclerAdapter.Section<ShoppingListItem> completedSection;
    private SectionedRecyclerAdapter.Section<ShoppingListItem> pendingSection;

    /**
     * Receives every row and header action; its canToggleItems result is read on each bind to
     * enable or disable checkboxes.
     */
    private ShoppingListActionListener listener;

    /**
     * Tinted once in the constructor and shared by every coupon row; stays null if the vector
     * drawable cannot be created.
     */
    private Drawable couponIcon;

    public interface ShoppingListActionListener {
        void onCompletedHeaderClick();

        void onItemClick(@NonNull ShoppingListItem item);

        void onItemToggled(@NonNull ShoppingListItem item);

        void onItemInfoClick(@NonNull ShoppingListItem item);

        boolean canToggleItems();
    }

    /**
     * Only the coupon icon is prepared here; the other info-button icons are created on each bind.
     */
    public ShoppingListAdapter(@NonNull Context context, @NonNull ShoppingListActionListener listener) {
        super(context, null, false, 0, 0, 0, 0, 0);
        this.listener = listener;

        final VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_coupons, null);
        if (icon != null) {
            couponIcon = DrawableUtils.tint(icon, ContextCompat.getColor(getContext(), R.color.legacy_blue));
        }
    }

    @Nullable public Section<ShoppingListItem> getCompletedSection() {
        return completedSection;
    }

    @Nullable public Section<ShoppingListItem> getPendingSection() {
        return pendingSection;
    }

    /**
     * The index is a position inside the pending section, not an adapter position. With three
     * pending items, index 1 returns the item at 2, while index 2 or higher returns null.
     */
    @Nullable public ShoppingListItem getItemAfter(int index) {
        if (index < (getPendingSection().size() - 1)) {
            return getPendingSection().items.get(index + 1);
        }

        return null;
    }

    /**
     * Returns a position within the section chosen by the item's isComplete flag, found with
     * List.indexOf, so it depends on equals and gives -1 when the item is absent.
     */
    public int indexOfItem(@NonNull ShoppingListItem item) {
        if (item.isComplete) {
            return getCompletedSection().items.indexOf(item);
        } else {
            return getPendingSection().items.indexOf(item);
        }
    }

    /**
     * Scans adapter positions in order and matches with isSameItem rather than equals, so an
     * updated copy of an item still finds its row. Positions where getItem returns null are
     * skipped; the first match wins.
     */
    @Override public int positionOf(@Nullable ShoppingListItem item) {
        if (item == null) return -1;

        final int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            final ShoppingListItem listItem = getItem(i);
            if (listItem != null && listItem.isSameItem(item)) {
                return i;
            }
        }

        return -1;
    }

    public boolean hasCompletedItems() {
        return completedSection != null && completedSection.size() > 0;
    }

    public boolean hasPendingItems() {
        return pendingSection != null && pendingSection.size() > 0;
    }

    /**
     * Both indices refer to the pending section and are also handed to notifyItemMoved as adapter
     * positions. Only to is range-checked. Items between the two indices shift one step toward
     * from, then the moving item fills to: moving 0 to 2 in [A,B,C,D] gives [B,C,C,D] after the
     * loop and [B,C,A,D] after the final set.
     */
    public void moveItem(int from, int to) {
        if (to < 0 || to >= pendingSection.size()) return;

        final ShoppingListItem movingItem = pendingSection.items.get(from);
        if (from < to) {
            for (int i = from; i < to; ++i) {
                pendingSection.items.set(i, pendingSection.items.get(i + 1));
            }
        } else {
            for (int i = from; i > to; --i) {
                pendingSection.items.set(i, pendingSection.items.get(i - 1));
            }
        }
        pendingSection.items.set(to, movingItem);
        refresh(false);
        notifyItemMoved(from, to);
    }

    public void removeItem(@NonNull ShoppingListItem item) {
        remove(item);
    }

    /**
     * Locates the row by isSameItem, then copies the new data into the item already held there.
     */
    public void updateItem(@Nullable ShoppingListItem item) {
        updateItemAt(item, positionOf(item));
    }

    public void setItems(@NonNull List<ShoppingListItem> items) {
        splitIntoSections(items);
    }

    /**
     * Changes the existing object through updateWith instead of replacing it, so other references
     * to it see the new values; notifyItemChanged then rebinds only that row.
     */
    public void updateItemAt(@Nullable ShoppingListItem item, int index) {
        getItem(index).updateWith(item);
        notifyItemChanged(index);
    }

    /**
     * New items go to the top of their section. Only the pending branch calls notifyDataSetChanged
     * after the insert.
     */
    public void addItem(@NonNull ShoppingListItem item) {
        if (item.isComplete) {
            insert(completedSection, 0, item);
        } else {
            insert(pendingSection, 0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * Removing first and then choosing the section from the item's current isComplete flag moves a
     * toggled item across sections and puts it at the top of the new one.
     */
    public void upsertItem(@NonNull ShoppingListItem item) {
        remove(item);
        insert(item.isComplete ? getCompletedSection() : getPendingSection(), 0, item);
        notifyDataSetChanged();
    }

    /**
     * Input order is kept within each section. The pending section is added before the completed
     * one, so it is listed first.
     */
    protected void splitIntoSections(@NonNull List<ShoppingListItem> items) {
        List<Section<ShoppingListItem>> sections = new ArrayList<>();

        List<ShoppingListItem> completedItems = new ArrayList<>();
        List<ShoppingListItem> pendingItems = new ArrayList<>();

        // Split into completed and pending items
        for (ShoppingListItem item : items) {
            if (item.isComplete) {
                completedItems.add(item);
            } else {
                pendingItems.add(item);
            }
        }

        // Passes 0 for the last two arguments, where the completed section passes its header view
        // type and header layout.
        pendingSection = new Section<>(
                R.id.view_type_list_item_shopping_list_item,
                null,
                pendingItems,
                R.id.view_type_list_item_shopping_list_item,
                R.layout.view_shopping_list_item,
                0,
                0
        );
        sections.add(pendingSection);
        // Shares the row layout with the pending section but uses its own view type, which
        // onBindViewHolder and onCreateViewHolder map back to ItemViewHolder.
        completedSection = new Section<>(
                R.id.view_type_list_item_shopping_list_completed_item,
                null,
                completedItems,
                R.id.view_type_list_item_shopping_list_completed_item,
                R.layout.view_shopping_list_item,
                R.id.view_type_list_item_shopping_list_completed_header,
                R.layout.list_item_shopping_list_completed_header
        );
        sections.add(completedSection);

        setSections(sections);

        notifyDataSetChanged();
    }

    //
    // SectionedRecyclerAdapter Overrides
    //

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both item view types bind through ItemViewHolder; any other view type, including the
        // completed header, is left to the base adapter.
        switch (holder.getItemViewType()) {
            case R.id.view_type_list_item_shopping_list_item:
            case R.id.view_type_list_item_shopping_list_completed_item:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.bind(getItem(position));
                break;
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup,
            int viewType
    ) {
        RecyclerView.ViewHolder cell;

        switch (viewType) {
            // Header rows get a holder whose action button reports onCompletedHeaderClick.
            case R.id.view_type_list_item_shopping_list_completed_header:
                cell = new CompletedHeaderViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.list_item_shopping_list_completed_header, viewGroup, false)
                );
                break;
            case R.id.view_type_list_item_shopping_list_item:
            case R.id.view_type_list_item_shopping_list_completed_item:
                cell = new ItemViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.view_shopping_list_item, viewGroup, false)
                );
                break;
            default:
                cell = super.onCreateViewHolder(viewGroup, viewType);
                break;
        }

        return cell;
    }

    //
    // Nested view holders
    //

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        final ShoppingListItemBinding binding;
        /**
         * Set by bind and read by every click handler, so it always refers to the item last bound
         * to this recycled row.
         */
        ShoppingListItem item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ShoppingListItemBinding.bind(itemView);

            binding.getRoot().setOnClickListener(this::onRowClick);
            binding.checkBox.setOnClickListener(this::onCheckClick);
            // The button is named deleteButton, but its click reports onItemInfoClick.
            binding.deleteButton.setOnClickListener(this::onInfoClick);
        }

        /**
         * The checkbox is disabled before the listener call so further taps are ignored. It stays
         * unchecked and in the processing state until the row is bound again, and bind clears that
         * state.
         */
        private void toggleComplete() {
            // disable the checkbox while the toggle is being processed
            binding.checkBox.setEnabled(false);
            listener.onItemToggled(item);
            binding.checkBox.setChecked(false);
            binding.checkBox.setIsProcessing(true);
        }

        private void onRowClick(View v) {
            listener.onItemClick(item);
        }

        private void onCheckClick(View v) {
            toggleComplete();
        }

        private void onInfoClick(View v) {
            notifyInfoClicked();
        }

        private void notifyInfoClicked() {
            listener.onItemInfoClick(item);
        }

        public void bind(@NonNull ShoppingListItem item) {
            this.item = item;

            // Notes
            if (StringUtils.isNullOrEmpty(item.notes)) {
                binding.quantityText.setVisibility(View.GONE);
            } else {
                binding.quantityText.setText(item.notes);
                binding.quantityText.setVisibility(View.VISIBLE);
            }

            // All three checkbox states are set on every bind because recycled rows may still
            // carry the processing, checked or disabled state of an earlier item.
            binding.checkBox.setIsProcessing(false);
            binding.checkBox.setChecked(item.isComplete);
            binding.checkBox.setEnabled(listener.canToggleItems());

            // Name
            if (item.isComplete) {
                binding.nameText.setPaintFlags(binding.nameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.legacy_gray_medium_1));
            } else {
                binding.nameText.setPaintFlags(binding.nameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.legacy_black));
            }

            // A quantity of 1 shows just the description, with null turned into an empty string.
            // Any other quantity, including 0, uses the multiple-item string resource with the
            // quantity and description as arguments.
            if (item.quantity == 1) {
                binding.nameText.setText(DimensionUtils.formatText(StringUtils.nullToEmpty(item.itemDescription)));
            } else {
                String itemName = getContext().getResources().getString(R.string.shopping_list_item_multiple, item.quantity, item.itemDescription);
                binding.nameText.setText(DimensionUtils.formatText(itemName));
            }

            // Info button
            if (item.isCoupon()) {
                binding.deleteButton.setImageDrawable(couponIcon);

                binding.deleteButton.setContentDescription(getContext().getString(R.string.coupon));
                binding.deleteButton.setVisibility(View.VISIBLE);
            } else if (item.isWeeklyAd()) {
                // If the drawable cannot be created, the row keeps whatever image it showed for
                // its previous item.
                final VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_weeklyads, null);
                if (icon != null) {
                    binding.deleteButton.setImageDrawable(icon);
                }

                binding.deleteButton.setContentDescription(getContext().getString(R.string.weekly_ad_title));
                binding.deleteButton.setVisibility(View.VISIBLE);
            } else if (item.isProduct()) {
                final VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_dds_arrow_right_lg, null);
                if (icon != null) {
                    binding.deleteButton.setImageDrawable(icon);
                }

                binding.deleteButton.setContentDescription(getContext().getString(R.string.product_detail));
                binding.deleteButton.setVisibility(View.VISIBLE);
            } else {
                final VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_dds_search, null);
                if (icon != null) {
                    binding.deleteButton.setImageDrawable(icon);
                }

                binding.deleteButton.setContentDescription(getContext().getString(R.string.search));
                binding.deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public class CompletedHeaderViewHolder extends RecyclerView.ViewHolder {
        final ShoppingListCompletedHeaderBinding binding;

        public CompletedHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ShoppingListCompletedHeaderBinding.bind(itemView);
            binding.actionButton.setOnClickListener(this::onHeaderClick);
            // Marks the header text as a heading for accessibility services so screen readers can
            // jump to the completed section.
            AccessibilityBindings.setAccessibilityHeading(binding.headerText, true);
        }

        private void notifyHeaderClicked() {
            listener.onCompletedHeaderClick();
        }

        private void onHeaderClick(View v) {
            notifyHeaderClicked();
        }
    }
}
