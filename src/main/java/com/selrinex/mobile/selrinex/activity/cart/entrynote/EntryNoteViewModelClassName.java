package com.selrinex.mobile.selrinex.activity.cart.entrynote;

/**
 * Holds the fully qualified class name of the entry note view model.
 *
 * <p>Wrapped by {@link EntryNoteViewModelClassNameProvider}.
 */
public final class EntryNoteViewModelClassName {
    /**
     * Has to name the entry note view model's exact package and class.
     */
    public static String entryNoteViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel";
    }
}
