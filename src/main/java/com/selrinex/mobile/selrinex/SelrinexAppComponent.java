package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.selrinex.activity.cart.CartFragmentComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsAndSavingsComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsDetailFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsHistoryComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsOverviewComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsSummaryComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsSummaryFragmentBinder;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.FingerprintFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragmentComponent;
import com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentComponent;
import com.selrinex.mobile.selrinex.activity.find.fragment.ListFragmentComponent;
import com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationRewardsInjector;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderCartFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderListFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderReviewFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSearchFragmentInjector;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsFragmentEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.EarnedRewardsFragmentInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsInjector;
import com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentAltComponent;
import com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFragmentComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentInjector;
import com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One Hilt fragment-scoped component implements every fragment injector and entry point interface
 * listed here, so the generated graph can serve any of these fragments through a single type. A
 * fragment's own inject call casts the generated component to its injector interface; removing an
 * interface from this list makes that cast fail at runtime with a ClassCastException.
 * FragmentComponent, the default view model factory entry point and the view-with-fragment builder
 * entry point are required by Hilt itself for fragment injection, view model factories and views
 * created inside fragments. GeneratedComponent marks it as a component Hilt built, so component
 * managers accept it. Adding a new injected fragment means adding its injector interface here as
 * well, or injection of that fragment breaks.
 */
public abstract class SelrinexAppComponent implements CartFragmentComponent, ReceiptsAndSavingsComponent,
        ReceiptsFragmentBinder, ReceiptsDetailFragmentBinder, ReceiptsSummaryFragmentBinder,
        ReceiptsListFragmentBinder, ReceiptsOverviewComponent, ReceiptsSummaryComponent,
        ReceiptsHistoryComponent, FingerprintFragmentComponent, EnrollmentFragmentComponent,
        PhoneFragmentComponent, EmailFragmentComponent, SearchStoresFragmentComponent,
        FindFragmentComponent, ListFragmentComponent, GasStationRewardsInjector, HomeFragment_GeneratedInjector,
        HomeAuthenticatedFragment_GeneratedInjector, HomeUnauthenticatedFragment_GeneratedInjector,
        OrderListFragmentInjector, OrderDetailFragmentInjector, OrderHistoryFragmentInjector,
        OrderSearchFragmentInjector, OrderCartFragmentInjector, OrderFragmentInjector,
        OrderReviewFragmentInjector, RewardsFragmentEntryPoint, AvailableRewardsInjector,
        EarnedRewardsFragmentInjector, InProgressRewardsInjector, BaseRewardsInjector,
        SettingsFragmentComponent, SettingsFragmentAltComponent, ShoppingListFragmentComponent,
        ShoppingListFragmentInjector, StoreFragmentComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
{
}
