package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;

/**
 * The views of an enrollment form. Fields are numbered by position, and not every numbered input
 * has a matching layout.
 */
public abstract class EnrollmentFormBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final EnhancedTextInputLayoutView firstLayout;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final EnhancedTextInputLayoutView secondLayout;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final EnhancedTextInputLayoutView thirdLayout;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EnhancedTextInputLayoutView sixthLayout;

    @NonNull
    public final MaterialAutoCompleteTextView dropdown;

    @NonNull
    public final EnhancedTextInputLayoutView seventhLayout;

    @NonNull
    public final TextInputEditText eighthInput;

    @NonNull
    public final EnhancedTextInputLayoutView ninthLayout;

    @NonNull
    public final EnhancedTextInputLayoutView tenthLayout;

    @NonNull
    public final EnhancedTextInputLayoutView eleventhLayout;

    /**
     * The order of the arguments must match the caller's order. Swapping two views of the same
     * type still compiles but wires the wrong view.
     */
    protected EnrollmentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText firstInput, EnhancedTextInputLayoutView firstLayout,
            TextInputEditText secondInput, EnhancedTextInputLayoutView secondLayout,
            TextInputEditText thirdInput, EnhancedTextInputLayoutView thirdLayout,
            TextInputEditText fourth, TextInputEditText fifth, LinearLayout container,
            TextInputEditText sixth, EnhancedTextInputLayoutView sixthLayout,
            MaterialAutoCompleteTextView dropdown, EnhancedTextInputLayoutView seventhLayout,
            TextInputEditText eighth, EnhancedTextInputLayoutView ninthLayout,
            EnhancedTextInputLayoutView tenthLayout,
            EnhancedTextInputLayoutView eleventhLayout, ConstraintLayout root,
            ConstraintLayout rootLayout) {
        // Call the superclass first so that the root and the field count are set before any view
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
        // The parameters fourth, fifth and eighth go to fields with an "Input" suffix. The sixth
        // input and the two ConstraintLayouts are taken but not stored.
        this.fourthInput = fourth;
        this.fifthInput = fifth;
        this.container = container;
        this.sixthLayout = sixthLayout;
        // This is the only dropdown field on the form. It is a MaterialAutoCompleteTextView, not a
        // TextInputEditText.
        this.dropdown = dropdown;
        this.seventhLayout = seventhLayout;
        this.eighthInput = eighth;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
    }
}
