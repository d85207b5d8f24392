package com.selrinex.mobile.selrinex.activity.coupons;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2;
import com.selrinex.mobile.selrinex.databinding.SpecialOffersActivityBinding;

/**
 * The special offers (CouponIntents.createSpecialOffersIntent, the home's special offers card): the
 * banner the card showed, or the one the loyalty server names, over the special offers' coupons.
 */
public class SpecialOffersActivity extends SelrinexBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpecialOffersActivityBinding binding = SpecialOffersActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setViewModel(new SpecialOffersViewModel2(getIntent().getStringExtra("com.selrinex.intent.extra.EXTRA_SPECIAL_OFFERS_URL")));
        binding.toolbar.setTitle(R.string.special_offers);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.coupon_container, CouponListFragment.newInstance(CouponPage.SPECIAL_OFFERS))
                    .commit();
        }
    }
}
