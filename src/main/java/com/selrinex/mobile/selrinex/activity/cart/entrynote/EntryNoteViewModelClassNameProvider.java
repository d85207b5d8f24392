package com.selrinex.mobile.selrinex.activity.cart.entrynote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides {@link EntryNoteViewModelClassName#entryNoteViewModelClassName()} as a checked {@code String}.
 */
public final class EntryNoteViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return resolveEntryNoteViewModelClassName();
    }

    /**
     * Runs the fixed class name through Preconditions.checkNotNullFromProvides and returns it as the provided string.
     */
    public static String resolveEntryNoteViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(EntryNoteViewModelClassName.entryNoteViewModelClassName());
    }
}
