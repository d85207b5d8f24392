package com.selrinex.mobile.selrinex.activity.shoppinglist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of a shopping list row. While the row's toggle is sent to the list service it is
 * shown faded (processing) until the list is bound again.
 */
public class ShoppingListItemCheckBox extends AppCompatCheckBox {

    private boolean processing;

    public ShoppingListItemCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsProcessing(boolean processing) {
        this.processing = processing;
        setAlpha(processing ? 0.5f : 1f);
    }

    public boolean isProcessing() {
        return processing;
    }
}
