package com.selrinex.mobile.selrinex.activity.shoppinglist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * The field at the top of the shopping list where the shopper types an item and adds it with the
 * add button or the keyboard's done key. A name of only blanks is not added.
 */
public class ShoppingListAddItemView extends LinearLayout {

    public interface Listener {
        void onAddItem(@NonNull String itemDescription);
    }

    private final EditText input;
    @Nullable
    private Listener listener;

    public ShoppingListAddItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_list_add_item, this, true);
        input = findViewById(R.id.add_item_input);
        findViewById(R.id.add_item_button).setOnClickListener(v -> addItem());
        input.setOnEditorActionListener(this::onEditorAction);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addItem();
            return true;
        }
        return false;
    }

    private void addItem() {
        String description = input.getText().toString().trim();
        if (description.isEmpty() || listener == null) {
            return;
        }
        input.setText(null);
        listener.onAddItem(description);
    }
}
