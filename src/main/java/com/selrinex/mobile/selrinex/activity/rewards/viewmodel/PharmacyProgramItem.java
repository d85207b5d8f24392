/*
 * Wraps a PharmacyProgram as a list item bound to the available-pharmacy layout and typed
 * PHARMACY_PROGRAM. Its id hashes the class name together with the program object, so it depends
 * on the program's own hashCode. It also differs from a PharmacyProgramViewModel's id over the
 * same program.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;

import java.util.Objects;

public class PharmacyProgramItem extends PharmacyProgramViewModel2 {
    private final PharmacyProgram pharmacyProgram;

    public PharmacyProgramItem(@NonNull PharmacyProgram pharmacyProgram) {
        super(R.layout.view_available_pharmacy);

        this.pharmacyProgram = pharmacyProgram;
    }

    @Override
    public long getId() {
        return Objects.hash(PharmacyProgramItem.class.toString(), pharmacyProgram);
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.PHARMACY_PROGRAM;
    }

    @NonNull
    public PharmacyProgram getPharmacyProgram() {
        return pharmacyProgram;
    }
}
