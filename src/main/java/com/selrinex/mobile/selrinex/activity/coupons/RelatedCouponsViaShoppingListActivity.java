/*
 * Hosts a coupon list in the shopping-list related-coupons layout: onCreate inflates the binding,
 * clears navigation history, and puts a new CouponListFragment into fragment_coupon_placeholder.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.databinding.ShoppingListRelatedCouponsBinding;

public class RelatedCouponsViaShoppingListActivity extends SelrinexBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShoppingListRelatedCouponsBinding binding = ShoppingListRelatedCouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getNavigationHelper().clearHistory();
        // replace keeps a single fragment in the container; it runs on every creation, so after
        // recreation a fresh fragment takes the restored one's place.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_coupon_placeholder, CouponListFragment.newInstance())
                .commit();
    }
}
