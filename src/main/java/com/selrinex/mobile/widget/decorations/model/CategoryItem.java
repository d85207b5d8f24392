package com.selrinex.mobile.widget.decorations.model;

import androidx.annotation.Nullable;

/**
 * A category section, linked to the category that follows it in the list (null for the last).
 */
public class CategoryItem extends DecorationSection {
    @Nullable
    private CategoryItem next;

    public CategoryItem(@Nullable String category) {
        super(category);
    }

    @Nullable
    public CategoryItem getNext() {
        return next;
    }

    public void setNext(@Nullable CategoryItem next) {
        this.next = next;
    }
}
