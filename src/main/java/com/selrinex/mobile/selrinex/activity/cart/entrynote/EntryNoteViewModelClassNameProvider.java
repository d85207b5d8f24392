package com.selrinex.mobile.selrinex.activity.cart.entrynote;

import dagger.internal.Factory;
import dagger.internal.h;

/**
 * Provides {@link EntryNoteViewModelClassName#entryNoteViewModelClassName()} as a checked {@code String}.
 */
public final class EntryNoteViewModelClassNameProvider implements Factory<String> {
    /**
     * Runs the fixed class name through h.e and returns it as the provided string.
     */
    public static String resolveEntryNoteViewModelClassName() {
        return h.e(EntryNoteViewModelClassName.entryNoteViewModelClassName());
    }
}
