/*
 * Non-expandable row that labels one reward group (earned, in progress or available) inside the
 * gas-station rewards section; it is identified only by its title string resource.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;

import java.util.Objects;

public class RewardsHeaderViewModel extends PharmacyProgramViewModel2 {
	private int titleRes;

	public RewardsHeaderViewModel(@StringRes final int titleRes) {
		super(R.layout.view_gasstation_rewards_header);
		this.titleRes = titleRes;
	}

	@Override
	@NonNull
	public RewardItemType getType() {
		return RewardItemType.GASSTATION_REWARD_HEADER;
	}

	@Override
	public long getId() {
		// The id is derived from the class name and the title resource, so two headers with the
		// same title get the same id.
		return Objects.hash(RewardsHeaderViewModel.class.toString(), getTitleRes());
	}

	public int getTitleRes() {
		return titleRes;
	}
}
