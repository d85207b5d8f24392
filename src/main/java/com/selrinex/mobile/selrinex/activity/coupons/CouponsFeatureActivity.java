package com.selrinex.mobile.selrinex.activity.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.databinding.CouponFeatureBinding;

/**
 * One coupon list of its own (CouponIntents: an ad's, a bundle's, a reward's or the personalized
 * coupons), under the ad's image and title when it has them.
 */
public class CouponsFeatureActivity extends SelrinexBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CouponFeatureBinding binding = CouponFeatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavigationHelper navigationHelper = getNavigationHelper();
        if (navigationHelper != null) {
            navigationHelper.showBackButton();
            navigationHelper.setTitleText(getIntent().getStringExtra("com.selrinex.intent.extra.EXTRA_COUPON_AD_PAGE_TITLE"));
        }
        String imageUrl = getIntent().getStringExtra("com.selrinex.intent.extra.EXTRA_COUPON_AD_PAGE_URL");
        binding.couponImage.setVisibility(imageUrl == null ? View.GONE : View.VISIBLE);
        ImageViewBindings.loadImage(binding.couponImage, imageUrl);
        if (savedInstanceState == null) {
            CouponPage page = (CouponPage) getIntent().getSerializableExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE");
            CouponOptions options = getIntent().getParcelableExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_coupon_placeholder, CouponListFragment.newInstance(page, options))
                    .commit();
        }
    }
}
