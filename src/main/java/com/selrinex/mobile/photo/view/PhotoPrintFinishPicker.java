/*
 * Lets the user pick between a "matte" and a "glossy" print finish, using two checkable child
 * views found after inflation. onFinishInflate assigns those views, so it must run before
 * setFinishes, setFinish or getFinish. setFinishes enables only the options present in the list,
 * checks the option equal to the selected finish and always reports that finish to the listener.
 * Clicks go through setFinish, which keeps at most one option checked and notifies the listener
 * only when the checked option changes.
 */
package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.model.PrintFinish;

import java.util.List;

public class PhotoPrintFinishPicker extends LinearLayout {
    /**
     * Both option fields are null until onFinishInflate finds them by id.
     */
    CheckedTextView matteOption;

    CheckedTextView glossyOption;

    /**
     * The layout may have no divider, so every use of it is guarded.
     */
    @Nullable
    View divider;

    @Nullable
    private FinishListener listener;


    public PhotoPrintFinishPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Both click handlers lead to setFinish with the fixed finish name, so a click on the option
     * already checked changes nothing.
     */
    private void onMatteClicked(View v) {
        selectMatte();
    }

    private void onGlossyClicked(View v) {
        selectGlossy();
    }


    private void selectGlossy() {
        setFinish("glossy");
    }

    private void selectMatte() {
        setFinish("matte");
    }

    public void setFinishes(@NonNull List<PrintFinish> finishes, @NonNull PrintFinish selectedFinish) {
        // Both options are disabled first, so a finish missing from the list stays disabled.
        glossyOption.setEnabled(false);
        matteOption.setEnabled(false);

        for (PrintFinish finish : finishes) {
            // Finishes are matched by name only; names other than "matte" and "glossy" are
            // ignored.
            if (finish.name.equals("matte")) {
                matteOption.setEnabled(true);
                // The checked state changes only for finishes in the list; an option whose finish
                // is missing keeps its previous checked state.
                matteOption.setChecked(finish.equals(selectedFinish));
            } else if (finish.name.equals("glossy")) {
                glossyOption.setEnabled(true);
                glossyOption.setChecked(finish.equals(selectedFinish));
            }
        }

        if (divider != null) {
            divider.setBackgroundColor(glossyOption.isEnabled() && matteOption.isEnabled()
                    ? ContextCompat.getColor(getContext(), R.color.legacy_gray_dark) :
                    ContextCompat.getColor(getContext(), R.color.legacy_gray_dark));
        }

        if (listener != null) {
            // Unlike setFinish, this reports the selected finish even when the selection did not
            // change.
            listener.onFinishSelected(selectedFinish.name);
        }
    }

    @NonNull
    public String getFinish() {
        // Returns "glossy" whenever matte is unchecked, including when neither option is checked.
        return matteOption.isChecked() ? "matte" : "glossy";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        matteOption = (CheckedTextView) findViewById(com.selrinex.mobile.selrinex.photo.R.id.matte);
        glossyOption = (CheckedTextView) findViewById(com.selrinex.mobile.selrinex.photo.R.id.glossy);
        divider = findViewById(com.selrinex.mobile.selrinex.photo.R.id.divider);

        // Starts with neither option checked until setFinishes or a click picks one.
        matteOption.setChecked(false);
        glossyOption.setChecked(false);

        matteOption.setOnClickListener(v -> onMatteClicked(v));
        glossyOption.setOnClickListener(v -> onGlossyClicked(v));
    }


    /**
     * An unknown name, or the name of the option already checked, changes nothing and notifies no
     * one.
     */
    public void setFinish(@NonNull String finishName) {
        boolean selectionChanged = false;

        if ("glossy".equals(finishName) && !glossyOption.isChecked()) {
            matteOption.setChecked(false);
            glossyOption.setChecked(true);
            selectionChanged = true;
        } else if ("matte".equals(finishName) && !matteOption.isChecked()) {
            matteOption.setChecked(true);
            glossyOption.setChecked(false);
            selectionChanged = true;
        }
        if (selectionChanged && listener != null) {
            listener.onFinishSelected(finishName);
        }
    }

    public void setListener(@Nullable FinishListener listener) {
        this.listener = listener;
    }

    /**
     * The name passed is "matte" or "glossy" when called from setFinish, and the selected finish's
     * name when called from setFinishes.
     */
    public interface FinishListener {
        void onFinishSelected(@NonNull String finishName);
    }

}
