package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_item_note, the note under an order row (ReadOnlyCartListItem's itemNoteSection): the note
 * and its edit button.
 */
public final class ViewItemNoteBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final TextView noteText;
    @NonNull public final ImageButton editNoteButton;

    private ViewItemNoteBinding(@NonNull View root) {
        this.root = root;
        noteText = root.findViewById(R.id.note_text);
        editNoteButton = root.findViewById(R.id.edit_note_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewItemNoteBinding bind(@NonNull View view) {
        return new ViewItemNoteBinding(view);
    }
}
