/*
 * Exposes the controls of a search input bar as public fields so callers can attach listeners and
 * read the query. Layout-only helpers such as the barrier, card and underline are passed to the
 * constructor but not exposed.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageButton micButton;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Arguments follow the layout's order, so the primaryButton comes second and the
     * secondaryButton comes last. Four ImageButtons share one type, so swapping back, clear, mic
     * or close still compiles and wires the wrong button.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, MaterialButton primaryButton, CardView search, ImageButton backButton,
            ImageButton clearButton, ImageButton micButton, EditText searchEditText,
            LinearLayout searchUnderline, ImageButton closeButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.micButton = micButton;
        this.searchEditText = searchEditText;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
    }
}
