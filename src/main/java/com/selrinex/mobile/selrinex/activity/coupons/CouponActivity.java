package com.selrinex.mobile.selrinex.activity.coupons;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponPagerAdapter;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.databinding.CouponActivityBinding;

/**
 * The coupon tabs: the available coupons and the clipped ones, each a coupon list; the intent's
 * default tab (CouponIntents.createCouponsIntent) is shown first.
 */
public class CouponActivity extends CouponActivityHiltBase {

    StoreService2 coreStore;

    private CouponActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavigationHelper navigationHelper = getNavigationHelper();
        if (navigationHelper != null) {
            navigationHelper.setupNavigation(null);
            navigationHelper.setTitle(R.string.coupons_title);
        }
        binding.viewPager.setAdapter(new CouponPagerAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (getIntent().getSerializableExtra("com.selrinex.intent.extra.COUPONS_DEFAULT_TAB") == CouponPage.CLIPPED_COUPONS) {
            binding.viewPager.setCurrentItem(1);
        }
    }
}
