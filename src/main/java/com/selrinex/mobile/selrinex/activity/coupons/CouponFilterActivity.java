package com.selrinex.mobile.selrinex.activity.coupons;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrinex.mobile.models.Category;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.adapter.CouponFilterCategoryAdapter;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel;
import com.selrinex.mobile.selrinex.databinding.CouponsBinding;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType;

import java.util.List;

/**
 * The coupon filter (CouponIntents.createCouponFilterIntent): the sort, the clipped-coupons and
 * category-header switches and the categories of the page's coupons; leaving it hands the chosen
 * options and category names back to the list that opened it.
 */
public class CouponFilterActivity extends CouponFilterHiltBase implements CouponListViewModel.CouponListView,
        CategoryItemViewModel.CategoryToggleListener {

    CouponsDataSource couponsDataSource;

    private CouponsBinding binding;
    private CouponListViewModel viewModel;
    private final CouponFilterCategoryAdapter adapter = new CouponFilterCategoryAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CouponPage page = (CouponPage) getIntent().getSerializableExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE");
        CouponOptions options = getIntent().getParcelableExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS");
        CouponsSortType[] sortTypes = CouponsSortType.values();
        String[] sortTypeNames = new String[sortTypes.length];
        for (int i = 0; i < sortTypes.length; i++) {
            sortTypeNames[i] = sortTypes[i].getDisplayName();
        }
        viewModel = new CouponListViewModel(appBackgroundManager, options, page, sortTypeNames, couponsDataSource);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_filter);
        binding.setViewModel(viewModel);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        NavigationHelper navigationHelper = getNavigationHelper();
        if (navigationHelper != null) {
            navigationHelper.showBackButton();
            navigationHelper.setTitle(R.string.coupon_filter_title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onViewAttached(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onViewResumed();
    }

    @Override
    protected void onStop() {
        viewModel.onViewDetached();
        super.onStop();
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, viewModel.createResultIntent(adapter.getSelectedCategories()));
        super.finish();
    }

    @Override
    public void onCategoryToggled(Category category) {
        viewModel.onCategorySelectionChanged(category);
    }

    @Override
    public void showSortOptions(@NonNull String[] items, int selectedIndex, @NonNull DialogInterface.OnClickListener okListener,
                                @StringRes int cancelResId, @NonNull DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, selectedIndex, okListener)
                .setNegativeButton(cancelResId, cancelListener)
                .show();
    }

    @Override
    public void showCategories(@NonNull List<Category> items) {
        adapter.setCategories(items);
    }

    @Override
    public void onCategoriesCleared() {
        adapter.clearSelection();
    }

    @Override
    public void onShowProgressView(boolean show, @StringRes int messageResId) {
        binding.progressView.showLoading(messageResId, show);
    }
}
