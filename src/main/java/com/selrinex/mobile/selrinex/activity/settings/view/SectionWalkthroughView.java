/*
 * Builds a vertical list of six walkthrough buttons, separated by the theme's list divider, and
 * reports which one the user tapped. Each button's click handler maps to one fixed WalkThroughType
 * and passes it to a single notify method. That method forwards the type to the listener set
 * through setListener. Clicks made before a listener is set, or after it is cleared with null, are
 * dropped.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.databinding.SectionWalkthroughBinding;
import com.selrinex.mobile.models.WalkThroughType;

public class SectionWalkthroughView extends LinearLayout
{
	private SectionWalkthroughBinding binding;

	private SectionWalkthroughListener listener;


	private void initView(Context context)
	{
		binding = SectionWalkthroughBinding.inflate(LayoutInflater.from(context), this, true);

		setOrientation(LinearLayout.VERTICAL);

		// Dividers are drawn between children and after the last one, but not before the first.
		setShowDividers(SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);

		// Reads the current theme's android:listDivider drawable. The drawable is taken out before
		// the TypedArray is recycled, because the array must not be used after recycling.
		TypedArray attrs = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.listDivider});

		Drawable divider = attrs.getDrawable(0);

		attrs.recycle();

		setDividerDrawable(divider);

		// Button names do not follow the type order. For example, fifthButton reports REWARDS and
		// firstButton reports MAIN_APP_FIRST_LAUNCH, so check this mapping when changing the
		// layout.
		binding.fifthButton.setOnClickListener(this::onRewardsClick);
		binding.thirdButton.setOnClickListener(this::onPharmacyClick);
		binding.secondButton.setOnClickListener(this::onMcardClick);
		binding.sixthButton.setOnClickListener(this::onShoppingListClick);
		binding.fourthButton.setOnClickListener(this::onPhotoLandingClick);
		binding.firstButton.setOnClickListener(this::onFirstLaunchClick);
	}


	/**
	 * Listener interface
	 */
	public interface SectionWalkthroughListener
	{
		/**
		 * Notifies the listener that the user selected one of the buttons in the walkthrough section
		 * @param walkThroughType  - type of walkThrough item selected by the user
		 */
		void onWalkthroughSelected(WalkThroughType walkThroughType);
	}


	public SectionWalkthroughView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}


	private void onRewardsClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.REWARDS);
	}


	private void onPharmacyClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.PHARMACY);
	}


	private void onMcardClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.MCARD);
	}


	private void onShoppingListClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.SHOPPING_LIST);
	}


	private void onPhotoLandingClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.PHOTO_LANDING);
	}


	private void onFirstLaunchClick(View v)
	{
		notifyWalkthroughSelected(WalkThroughType.MAIN_APP_FIRST_LAUNCH);
	}


	private void notifyWalkthroughSelected(WalkThroughType walkthrough)
	{
		// This null check makes each click a no-op until setListener receives a non-null listener.
		if(listener != null)
		{
			listener.onWalkthroughSelected(walkthrough);
		}
	}


	// ---------------------------------------- Listener ----------------------------------------


	public void setListener(@Nullable SectionWalkthroughListener listener)
	{
		this.listener = listener;
	}
}
