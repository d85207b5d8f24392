package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding for R.layout.dialog_walk_through (the walkthrough dialog).
 */
public final class DialogWalkThroughBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button doneButton;

    private DialogWalkThroughBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.walkthrough_view_pager);
        this.tabLayout = rootView.findViewById(R.id.tutorial_page_indicator);
        this.nextButton = rootView.findViewById(R.id.walkthrough_next_button);
        this.doneButton = rootView.findViewById(R.id.walkthrough_done_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new DialogWalkThroughBinding(inflater.inflate(R.layout.dialog_walk_through, parent, attachToParent));
    }
}
