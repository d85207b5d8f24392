/*
 * A layout showing an icon and two texts, filled from XML attributes or the public setters.
 * Attribute values that are absent or empty are skipped, so the inflated layout's defaults remain.
 * The description is written to the view bound as titleText and the title to messageText.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.selrinex.databinding.UnauthContentViewBinding;
import com.selrinex.mobile.utils.StringUtils;

public class UnauthContentView extends ConstraintLayout {

    private final UnauthContentViewBinding binding;

    public UnauthContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0/*defStyleAttr*/);
    }

    public UnauthContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = UnauthContentViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.Styleable.unauthContentAttrs,
                0,
                defStyleAttr
        );
        try {
            // The attribute indices are icon 0, desc 1 and title 2; each value is read twice, once
            // to test it and once to apply it.
            if (typedArray.getDrawable(0 /* icon */) != null) {
                setIcon(typedArray.getDrawable(0 /* icon */));
            }
            if (!StringUtils.isNullOrEmpty(typedArray.getString(2 /* title */))) {
                setTitle(typedArray.getString(2 /* title */));
            }
            if (!StringUtils.isNullOrEmpty(typedArray.getString(1 /* desc */))) {
                setDesc(typedArray.getString(1 /* desc */));
            }
        } finally {
            // Recycled in finally so a failing setter still releases the typed array.
            typedArray.recycle();
        }
    }

    public void setDesc(@Nullable String desc) {
        binding.titleText.setText(desc);
    }

    public void setIcon(@Nullable Drawable icon) {
        binding.iconImage.setImageDrawable(icon);
    }

    public void setTitle(@Nullable String title) {
        binding.messageText.setText(title);
    }
}
