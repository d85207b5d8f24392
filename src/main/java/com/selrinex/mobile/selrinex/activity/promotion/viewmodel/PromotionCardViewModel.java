/*
 * Turns a promotion detail into display strings for a card and handles taps on its call to action.
 * Each getter returns its field when it is non-null and non-empty and the empty string otherwise,
 * so the view never binds null. onCtaClicked reports analytics whenever a call to action exists.
 * Then, if getCtaUrl yields a non-empty url, it passes that url to the host's UrlNavigator, so the
 * view model never opens a url itself.
 */
package com.selrinex.mobile.selrinex.activity.promotion.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.serverapi.response.home.card.promotion.CallToAction;
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail;
import com.selrinex.mobile.utils.StringUtils;

/**
 * Provides the viewmodel logic for rendering a promotion card from a {@link PromotionDetail}
 */
public class PromotionCardViewModel {
	/**
	 * All three fields are set once in the constructor and never reassigned.
	 */
	private AnalyticsTracker analytics;
	private PromotionDetail promotionDetail;
	private UrlNavigator navigator;

	public PromotionCardViewModel(@NonNull PromotionDetail promotionDetail, @NonNull AnalyticsTracker tracker, @NonNull UrlNavigator linkInterface) {
		this.promotionDetail = promotionDetail;
		this.analytics = tracker;
		this.navigator = linkInterface;
	}

	/**
	 * The text of the call to action button
	 *
	 * @return cta text
	 */
	@NonNull
	public String getCtaText() {
		// Either the call to action object or its text may be missing, and both cases give "".
		if (promotionDetail.callToAction != null && !StringUtils.isNullOrEmpty(promotionDetail.callToAction.ctaText)) {
			return promotionDetail.callToAction.ctaText;
		} else {
			return "";
		}
	}

	/**
	 * The url for the call to action button
	 *
	 * @return cta url
	 */
	@VisibleForTesting
	@NonNull
	public String getCtaUrl() {
		// Besides test access, onCtaClicked relies on this method to decide whether to navigate.
		if (promotionDetail.callToAction != null && !StringUtils.isNullOrEmpty(promotionDetail.callToAction.ctaUrl)) {
			return promotionDetail.callToAction.ctaUrl;
		} else {
			return "";
		}
	}

	/**
	 * The description to display on the card
	 *
	 * @return description for the promotion
	 */
	@NonNull
	public String getDescription() {
		if (!StringUtils.isNullOrEmpty(promotionDetail.description)) {
			return promotionDetail.description;
		} else {
			return "";
		}
	}

	/**
	 * The url for the image for the card
	 *
	 * @return image url
	 */
	@NonNull
	public String getImageUrl() {
		if (!StringUtils.isNullOrEmpty(promotionDetail.imgURL)) {
			return promotionDetail.imgURL;
		} else {
			return "";
		}
	}

	/**
	 * The header text for the promo card
	 *
	 * @return header text
	 */
	@NonNull
	public String getHeader() {
		if (!StringUtils.isNullOrEmpty(promotionDetail.header)) {
			return promotionDetail.header;
		} else {
			return "";
		}
	}

	/**
	 * Handles clicking on the call to action button to navigate to the url provided from {@link #getCtaUrl()} and sends analytics tracking
	 */
	public void onCtaClicked() {
		final CallToAction callToAction = promotionDetail.callToAction;
		if (callToAction != null) {
			// The event is sent even when the url is empty, and its action label is whatever
			// callToAction.toString() returns.
			analytics.trackEventWithItems(
				TrackingFactory.createAction(callToAction.toString()),
				TrackingFactory.createPage(callToAction.analyticPage),
				TrackingFactory.createSection(callToAction.analyticSection)
			);
		}
		// getCtaUrl already maps a null call to action or url to "", so this check skips
		// navigation in those cases. For example, callToAction == null gives "" and openUrl is not
		// called.
		if (!StringUtils.isNullOrEmpty(getCtaUrl())) {
			navigator.openUrl(getCtaUrl());
		}
	}

	/**
	 * Interface that handles navigating to the url provided by {@link #getCtaUrl()}
	 */
	public interface UrlNavigator {
		/**
		 * Called only with a non-empty url, from onCtaClicked.
		 */
		void openUrl(String url);
	}
}
