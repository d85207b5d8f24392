/*
 * Shows one coupon's details and lets the user clip it, add it to the shopping list, open its
 * bundle, or sign in. onCreate reads display flags and the coupon from the intent, or from saved
 * state after recreation, and builds a CouponPresenter from the injected services; the presenter
 * reports back through the CouponCallback methods here. The presenter is given this activity as
 * its view only between onResume and onPause. The presenter's current coupon is saved under
 * ARG_COUPON, so a recreated screen starts from that copy rather than the intent's.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.core.analytics.tracking.TrackingData;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents;
import com.selrinex.mobile.selrinex.activity.login.LoginIntents;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents;
import com.selrinex.mobile.selrinex.databinding.CouponDetailLegacyBinding;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.alert.ConfirmDialogHelper;
import com.selrinex.mobile.utils.alert.SignInPromptAlert;
import com.selrinex.mobile.widget.AccountActionListener;

import kotlin.Unit;

public class CouponDetailActivityLegacy extends CouponDetailLegacyHiltBase implements CouponPresenter.CouponCallback, AccountActionListener {

    private CouponDetailLegacyBinding binding;
    /**
     * These four are set by CouponDetailActivityLegacyMembersInjector and must be in place before
     * onCreate hands them to the presenter.
     */
    CouponChangeManager couponManager;
    CouponsDataSource couponsDataSource;
    CouponPresenter presenter;
    ShoppingListRepository shoppingListRepository;
    StoreService2 store;
    /**
     * Read once in onCreate; decides whether finish plays the slide-back animation.
     */
    private boolean fromShoppingList;

    /**
     * Set Coupon analytics extra property while trigger Coupon analytics event.
     *
     * @param coupon for setting attributes like couponId
     * @param data   for setting extra properties
     */
    private static Unit addAnalyticsParams(Coupon coupon, TrackingData data) {

        data.addExtra("pageName", "Storefront:Search Results Page: Coupon Details Page");
        data.addExtra("couponID", (Long.toString(coupon.getCouponId())));
        // Returns Unit so the method can serve as the Kotlin lambda given to trackEventDataBuilder
        // in onCouponClipped.
        return Unit.INSTANCE;
    }

    private void onUndoClicked(Snackbar snackbar, View view) {
        // Undo reverses the add through the presenter, then closes the snackbar that offered it.
        presenter.removeFromShoppingList();
        snackbar.dismiss();
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CouponDetailActivityLegacy.class);
    }

    private void finishWithTransition() {
        // Unlike finishWithResult, this ends through supportFinishAfterTransition so any
        // shared-element return transition can run.
        setResult(RESULT_OK);
        supportFinishAfterTransition();
    }

    @Override
    public void onAddedToShoppingList() {
        final Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.added_to_list, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.undo, v -> onUndoClicked(snackbar, v));
        // Anchoring to contentLayout places the snackbar above that view instead of over it.
        snackbar.setAnchorView(binding.contentLayout);
        snackbar.show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Rebinds the presenter so the layout reads its current state; onCreate calls this with
        // false, which does only this.
        binding.setCouponManager(presenter);

        if (loading) {
            final int messageResId = R.string.error_message_network_general;
            Snackbar.make(binding.getRoot(), messageResId, Snackbar.LENGTH_LONG)
                    .setAnchorView(binding.contentLayout)
                    .show();
        }
    }

    @Override
    public void onCouponHidden() {
        // Only after the user confirms does the screen close with RESULT_OK.
        ConfirmDialogHelper.show(this, this::finishWithResult);
    }

    @Override
    public void showMessage(int msg) {
        new SignInPromptAlert(this, msg, this).show();
    }

    @Override
    public void onDataChanged() {
        Coupon coupon = presenter.getCoupon();
        // The action text carries the hat text, e.g. a hat text of "Buy 2" gives "event: bundle:
        // Buy 2"; the bundle list then opens for the coupon's tag id.
        analyticsEngine.trackEvent(TrackingFactory.createAction("event: bundle: " + coupon.getHatText()),
                TrackingFactory.createPage("mperks: coupons"),
                TrackingFactory.createSection("mperks"));
        startActivity(CouponIntents.createBundleCouponsIntent(this, coupon.getTagId(), coupon.getHatText(), false));
    }

    @Override
    public void onCouponClipped(@Nullable Coupon coupon) {
        analyticsEngine.trackEventDataBuilder(TrackingFactory.createAction("Clipped Coupon From Coupon Details Page Analytics"), data -> addAnalyticsParams(coupon, data));
    }

    @Override
    public void onViewShoppingList() {
        startActivity(ShoppingListIntents.createCouponIntent(this, presenter.getCoupon()));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish; without the extra the default exit animation is kept.
        if (fromShoppingList) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then attaches the root.
        binding = CouponDetailLegacyBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // Both buttons default to shown unless the caller passes false; fromShoppingList defaults
        // to false.
        final boolean showActionButton = getIntent().getBooleanExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_PRIMARY", true);
        final boolean showAddToListOption = getIntent().getBooleanExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_SECONDARY", true);
        fromShoppingList = getIntent().getBooleanExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_FROM_SHOPPINGLIST", false);

        // A null savedInstanceState means a first launch, so the coupon comes from the intent;
        // otherwise it is the copy written in onSaveInstanceState. The coupon must be non-null,
        // since its savings text is read for the title.
        Coupon coupon = savedInstanceState == null
                ? (Coupon) getIntent().getParcelableExtra("com.selrinex.intent.extra.COUPON")
                : (Coupon) savedInstanceState.getParcelable("ARG_COUPON");

        NavigationHelper navigationHelper = getNavigationHelper();
        // With no navigation helper the title is not set and the absence is logged instead.
        if (navigationHelper != null) {
            navigationHelper.clearHistory();
            navigationHelper.setTitle(coupon.getSavingsValueDisplayText().toString(), false);
        } else {
            firebaseLoggingUtil.logMissingNavigationHelper(getLocalClassName());
        }

        // getExtras must be non-null here; a missing key yields false.
        Boolean cdpFromSearch = getIntent().getExtras().getBoolean("CDPfromsearch");

        presenter = new CouponPresenter(
                coupon,
                this,
                couponManager,
                showActionButton,
                showAddToListOption,
                baseBus,
                userManager,
                store,
                analyticsEngine,
                couponsDataSource,
                shoppingListRepository,
                cdpFromSearch);

        // Performs the initial binding of the presenter to the layout.
        setLoading(false);
    }

    @Override
    public void onCreateAccount() {
        startActivity(EnrollmentActivityIntents.createIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button leaves the same way as back, with RESULT_OK and the return
        // transition.
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.setListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attach before refreshing so the refreshed state has a view to report to.
        presenter.setListener(this);
        presenter.refreshFromManager();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's copy, which may differ from the intent's after clipping or other
        // changes.
        outState.putParcelable("ARG_COUPON", presenter.getCoupon());
    }

    @Override
    public void onSignIn() {
        startActivity(LoginIntents.createDashboardLinkIntent(this, false, NavigationDestination.COUPONS.getIntentCode()));
    }

    @Override
    public void onClipFailed(@NonNull RetrofitException exception) {
        String errorMessage;
        // Network failures get the general message; no error type or a result code above 30 gets
        // the generic clip message; otherwise the error type supplies its own text, e.g. code 31
        // shows the generic message while code 30 shows the specific one.
        if (exception.getExceptionKind() == RetrofitException.ExceptionKind.NETWORK) {
            errorMessage = getApplicationContext().getString(R.string.error_message_network_general);
        } else if (exception.getErrorType() == null || exception.getErrorType().getResultCode() > 30) {
            errorMessage = getApplicationContext().getString(R.string.coupon_clip_error_message);
        } else {
            errorMessage = exception.getErrorType().getErrorString(this);
        }
        new AlertDialogBuilder(this, errorMessage)
                .setTitleResId(exception.getErrorType() == AddOfferErrorType.CLIPPED_COUPONS_LIMIT_ERROR ? R.string.coupons_limit_title : 0)
                .show();
    }


}
