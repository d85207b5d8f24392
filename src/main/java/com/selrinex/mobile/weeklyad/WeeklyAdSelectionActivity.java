/*
 * Lists the weekly ad publications and opens the one the user picks. onCreate injects the
 * publication loader, builds the list view model and adapter, and reads an optional publication id
 * and product id from the launching intent. The view model then drives the screen through the
 * ListViewCallback methods. When the list arrives, onDataReady first opens any requested
 * publication or product and then fills the adapter, so a deep link can go straight past this
 * menu. The view model is attached in onStart and detached in onDestroy, and the progress view
 * listener is set and cleared at the same two points.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.activity.store.StoreIntents;
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType;
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdListAdapter;
import com.selrinex.mobile.weeklyad.backend.PublicationLoader;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdDrawerBaseBinding;
import com.selrinex.mobile.weeklyad.di.WeeklyAdComponentHolder;
import com.selrinex.mobile.weeklyad.di.WeeklyAdFeatureActivity;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel;
import com.selrinex.mobile.widget.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class WeeklyAdSelectionActivity extends WeeklyAdFeatureActivity
        implements WeeklyAdListViewModel.ListViewCallback {
    /**
     * Publication requested by the intent, where 0 means none. onDataReady resets it to 0 once it
     * has opened the match, so a later delivery of the list does not open it again.
     */
    private int publicationId;
    /**
     * Product requested by the intent, where 0 means none. onDataReady resets it to 0 once it has
     * opened the product, like publicationId.
     */
    private int productId;
    private WeeklyAdDrawerBaseBinding binding;
    private WeeklyAdListViewModel viewModel;
    private WeeklyAdListAdapter adapter;

    /**
     * Set by the injector in onCreate. It must be set before the view model is built, because it
     * is passed to the view model's constructor.
     */
    @Inject PublicationLoader repository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because repository is read a few lines later when the view
        // model is constructed.
        WeeklyAdComponentHolder.ComponentSingleton.getComponent(getApplication())
                .getComponent().injectSelection(this);
        binding = DataBindingUtil.setContentView(this,
                com.selrinex.mobile.selrinex.weeklyad.R.layout.activity_weekly_ad_selection);
        getNavigationHelper()
                .setupNavigation(NavigationDestination.WEEKLY_AD.getIntentCode());
        viewModel = new WeeklyAdListViewModel(accountManager, store, repository);
        binding.setViewModel(viewModel);

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WeeklyAdListAdapter(store, viewModel);
        recyclerView.setAdapter(adapter);
        // The same pixel offset is passed for all three spacing arguments of the decoration.
        int spacing = getResources()
                .getDimensionPixelOffset(com.selrinex.mobile.selrinex.R.dimen.weekly_ad_item_vertical_spacing);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing));

        // Each extra is read once and then removed, so a later read of this same intent no longer
        // finds it.
        if (getIntent().hasExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id")) {
            // The default of 0 matches the "nothing requested" value that onDataReady checks for.
            publicationId = getIntent().getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id", 0);
            getIntent().removeExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id");
        }

        if (getIntent().hasExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product")) {
            productId = getIntent().getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0);
            getIntent().removeExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product");
        }
        analytics.track(
                TrackingFactory.createState("weeklyad"),
                TrackingFactory.createPage("menu"),
                TrackingFactory.createSection("menu"));
    }

    @Override
    public void onDataReady(List<WeeklyAdPublication> weeklyAdList) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Example: the intent carried id 42. The first list that contains publication 42 opens it
        // without animation and sets publicationId to 0. If no publication in the list matches,
        // the id stays set and is checked again on the next delivery.
        if (publicationId != 0) {
            for (WeeklyAdPublication publication : weeklyAdList) {
                if (publication.getPublicationId() == publicationId) {
                    publicationId = 0;
                    openPublication(
                            publication,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
            }
        }

        // This runs after the publication check, so if both ids are set the product activity is
        // started last.
        if (productId != 0) {
           openProduct(productId);
           productId = 0;
        }

        // The list is always filled, even after opening a publication or a product, so coming back
        // here shows the populated menu.
        adapter.updateData(weeklyAdList);
    }

    private void openProduct(int productID) {
        startActivity(
                featureNavigator.createProductIntent(
                        productID
                ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    @Override
    public void onShowProgressView(boolean visible, @StringRes int resId) {
        binding.progressView.showProgress(resId, visible);
    }

    @Override
    public void onLoadFailed() {
        // The list is hidden so that the progress view's error message takes its place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressView.showError(com.selrinex.mobile.selrinex.weeklyad.R.string.weekly_ad_failed_to_load, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered before attaching, and onDestroy undoes both steps in the
        // reverse order.
        binding.progressView.setProgressBarListener(viewModel);
        viewModel.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        viewModel.onViewDetached();
        binding.progressView.setProgressBarListener(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onViewResumed();
    }

    @Override
    public void showStoreAd(WeeklyAdPublication publication) {
        // A tap from the list passes no extra flags, so it keeps the normal transition, unlike the
        // deep-link path.
        openPublication(publication, 0);
    }

    /**
     * The flags are OR-ed into the intent from the navigator; passing 0 leaves that intent
     * unchanged.
     */
    public void openPublication(WeeklyAdPublication publication, int flags) {
        startActivity(featureNavigator.createWeeklyAdViewIntent(
                publication
        ).addFlags(flags));
    }

    @Override
    public void openStorePicker() {
        // The picker opens with the current home store preselected and searches by the HomeStore
        // type.
        startActivity(
                StoreIntents.createStoreSelectionIntent(
                        this,
                        store.getPreferredStoreId(),
                        com.selrinex.mobile.selrinex.R.string.weekly_ad_title,
                        StoreSearchType.HomeStore
                )
        );
    }
}
