/*
 * Drives a web-backed promotion card. refreshData asks the attached view to load the card's detail
 * url. A card tap reports analytics and asks the view to open a fixed catalog search url. Both
 * actions run only while BaseViewModel reports an attached view callback; otherwise they do
 * nothing.
 */
package com.selrinex.mobile.selrinex.activity.promotion.viewmodel;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard;
import com.selrinex.mobile.utils.StringUtils;

public class WebPromotionCardViewModel extends BaseViewModel {
	private final String detailViewUrl;
	private final String catalogUrl;

	private AnalyticsTracker analytics;

	public WebPromotionCardViewModel(AppManager appManager, AnalyticsTracker analytics, WebPromotionCard webPromotionCard) {
		super(appManager);
		detailViewUrl = webPromotionCard.detailViewUrl;
		// The catalog url is a fixed constant rather than a value from the card, so the emptiness
		// check in onCardClicked always passes and only the callback check decides.
		catalogUrl = "https://www.shop.example/catalog/search_command.cmd?keyword=colorful+planet&tierId=";
		this.analytics = analytics;
	}

	@Nullable
	@Override
	protected WebPromotionView getViewCallback() {
		// The cast assumes the attached callback implements WebPromotionView; any other type
		// throws ClassCastException here.
		return (WebPromotionView) super.getViewCallback();
	}

	public void onCardClicked() {
		if (!StringUtils.isNullOrEmpty(catalogUrl) && hasViewCallback()) {
			analytics.trackEventWithItems(
				TrackingFactory.createAction("event: colorful planet home card CTA"),
				TrackingFactory.createPage("menu"),
				TrackingFactory.createSection("menu")
				);
			getViewCallback().openCatalog(this.catalogUrl);
		}
	}

	@Override
	protected void refreshData() {
		// detailViewUrl comes straight from the card and may be null or empty, in which case
		// nothing is loaded.
		if (!StringUtils.isNullOrEmpty(detailViewUrl) && hasViewCallback()) {
			getViewCallback().loadDetailView(this.detailViewUrl);
		}
	}

	public interface WebPromotionView extends ProgressViewCallback {
		void openCatalog(String url);
		void loadDetailView(String url);
	}
}
