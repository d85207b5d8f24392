package com.selrinex.mobile.widget.decorations.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A row of a sectioned list: a section's header (its data is the section) or one of the section's
 * item rows. Subclasses set the layout the row is inflated from.
 */
public abstract class DecorationModel {
    @Nullable
    public final DecorationSection model;
    public final Object data;
    private final boolean isItem;
    @LayoutRes
    public int layoutId;

    /** The header row of the section. */
    protected DecorationModel(@Nullable DecorationSection section) {
        this(section, section, false);
    }

    /** An item row (isItem) is counted in its section. */
    protected DecorationModel(@Nullable DecorationSection section, Object data, boolean isItem) {
        this.model = section;
        this.data = data;
        this.isItem = isItem;
        if (isItem && section != null) {
            section.addItem();
        }
    }

    public boolean isHeader() {
        return !isItem;
    }
}
