package com.selrinex.mobile.widget.decorations.model;

import androidx.annotation.Nullable;

/**
 * A section of a sectioned list: its name and how many item rows it holds.
 */
public class DecorationSection {
    @Nullable
    public final String listName;
    private int itemCount;

    public DecorationSection(@Nullable String listName) {
        this.listName = listName;
    }

    public int getItemCount() {
        return itemCount;
    }

    void addItem() {
        itemCount++;
    }
}
