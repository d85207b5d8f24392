/*
 * Base for gas-station section headers that expand and collapse. Every subclass shares one header
 * layout and supplies its title string resource, its icon drawable, a toggle action and the
 * observable expanded flag that the bound layout can watch.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;

@StabilityInferred(parameters = 0)
public abstract class ExpandableSectionHeaderViewModel extends PharmacyProgramViewModel2 {
	public ExpandableSectionHeaderViewModel() {
		super(R.layout.view_gasstation_expandable_section_header);
	}

	@StringRes
	public abstract int getTitleRes();

	@DrawableRes
	public abstract int getIconRes();

	public abstract void toggle();
	public abstract ObservableBoolean getExpanded();
}
