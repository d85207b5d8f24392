/*
 * Shows one promotion's detail screen. It reads the PromotionDetail from the launching intent and
 * binds it through a PromotionCardViewModel, then opens in another app any link the view model
 * passes back through openUrl.
 */
package com.selrinex.mobile.selrinex.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel;
import com.selrinex.mobile.selrinex.databinding.PromotionItemBinding;
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail;
import com.selrinex.mobile.utils.StringUtils;

public class PromotionDetailActivity extends SelrinexBaseActivity implements
		PromotionCardViewModel.UrlNavigator {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PromotionItemBinding binding = DataBindingUtil.setContentView(
				this, R.layout.activity_promotion_detail);

		// PromotionIntents.createDetailIntent stores the detail under this same key.
		PromotionDetail promotionDetail = getIntent().getParcelableExtra(PromotionIntents.EXTRA_PROMOTION_DETAIL);
		// This activity is passed in as the UrlNavigator, so the view model's link requests arrive
		// at openUrl below.
		binding.setViewModel(new PromotionCardViewModel(promotionDetail, analyticsEngine, this));
		getNavigationHelper().showBackButton();

		// A null or empty modalTitle falls back to the fixed text; for example, a modalTitle of ""
		// shows "Promotion Detail".
		String title = !StringUtils.isNullOrEmpty(promotionDetail.modalTitle) ? promotionDetail.modalTitle : "Promotion Detail";
		getNavigationHelper().setTitleText(title);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// android.R.id.home is the back arrow enabled above, and tapping it does the same as a
		// system back press.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void openUrl(String url) {
		Intent intent = selrinexIntent.createUrlIntent(url);
		// resolveActivity returns null when no installed app can handle the intent. In that case
		// the failure is only logged, so startActivity is never called with an intent that nothing
		// can receive.
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			timber.log.Timber.e("Could not open browser on the PromotionDetailActivity");
		}
	}
}
