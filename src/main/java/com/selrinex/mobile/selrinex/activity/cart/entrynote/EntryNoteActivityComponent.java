/*
 * Declares the single injection entry point for an EntryNoteActivity.
 */
package com.selrinex.mobile.selrinex.activity.cart.entrynote;

public interface EntryNoteActivityComponent {
    void injectEntryNoteActivity(EntryNoteActivity view);
}
