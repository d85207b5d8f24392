/*
 * Abstract Hilt ActivityComponent base that gathers the injector and entry-point interfaces of the
 * app's activities into one type. It declares nothing itself; every method comes from the
 * implemented interfaces and is left for a concrete subclass to supply. Besides the per-activity
 * injectors, it implements DefaultViewModelFactories.ActivityEntryPoint, which Hilt uses to get
 * default ViewModel factories for an activity. It also implements the fragment and view component
 * builder entry points, which let FragmentComponentManager and ViewComponentManager build child
 * components from this activity component. GeneratedComponent marks it as a component that Hilt's
 * managers can hand out.
 */
package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.selrinex.activity.BaseActivityInjector;
import com.selrinex.mobile.selrinex.activity.ShortcutRedirectInjector;
import com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectInjector;
import com.selrinex.mobile.selrinex.activity.cart.CartActivityComponent;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivityComponent;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivityComponent;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivityComponent;
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivityComponent;
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationInjector;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsInjector;
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsComponent;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockComponent;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostComponent;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsComponent;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardComponent;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormComponent;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutComponent;
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormInjector;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TermsAndConditionsInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivityInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivityInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreActivityComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentInjector;
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListInjector;
import com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivityComponent;
import com.selrinex.mobile.selrinex.activity.find.FindActivityComponent;
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivityComponent;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivityComponent;
import com.selrinex.mobile.selrinex.activity.find.filter.FilterActivityComponent;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivityInjector;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailInjector;
import com.selrinex.mobile.selrinex.activity.home.HomeActivity_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.RoutingActivity_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.login.ForgotPasswordComponent;
import com.selrinex.mobile.selrinex.activity.login.LoginComponent;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingComponent;
import com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivityInjector;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivityInjector;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityInjector;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.EditPhoneNumberActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.OrdersActivityInjector;
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivityInjector;
import com.selrinex.mobile.selrinex.activity.personalized.modals.ActivityInjector;
import com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.ExpiredRewardsEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsEntryPoint;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivityInjector;
import com.selrinex.mobile.selrinex.activity.settings.AddMPerksCardInjector;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMPerksCardInjector;
import com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsInjector;
import com.selrinex.mobile.selrinex.activity.settings.FingerprintInjector;
import com.selrinex.mobile.selrinex.activity.settings.ManageAccountInjector;
import com.selrinex.mobile.selrinex.activity.settings.PasswordAccessInjector;
import com.selrinex.mobile.selrinex.activity.settings.PhoneChangeInjector;
import com.selrinex.mobile.selrinex.activity.settings.PreferencesInjector;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralInjector;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsInjector;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchInjector;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListInjector;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsInjector;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListInjector;
import com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsInjector;
import com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivityComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesComponent;
import com.selrinex.mobile.selrinex.activity.store.StoreSelectionActivityInjector;
import com.selrinex.mobile.selrinex.activity.substitution.SubstitutionActivityComponent;
import com.selrinex.mobile.widget.WidgetActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity can be injected through this component only if its injector or entry-point interface
 * appears in this implements list. Adding one means adding the interface here and its method in
 * the concrete subclass. Code that casts the component to an interface missing from the list fails
 * with ClassCastException. The interfaces use several naming styles (Injector, Component,
 * EntryPoint, _GeneratedInjector), but the class treats them all the same way and simply inherits
 * their abstract methods. If two interfaces declare the same method signature, Java needs only one
 * implementation of it.
 */
public abstract class ActivityComponentBase implements BaseActivityInjector, ShortcutRedirectInjector,
        UniversalDeepLinkRedirectInjector, CartActivityComponent, ChangeFulfillmentPreviewActivityComponent,
        EditCartActivityComponent, EntryNoteActivityComponent, OrderConfirmationActivityComponent,
        ContactInformationInjector, FulfillmentSlotsInjector, HighValuePromoSelectionsComponent, OutOfStockComponent,
        CheckoutPaymentHostComponent, CheckoutPaymentOptionsComponent, CheckoutPaymentUpdateCardComponent,
        PickupPersonFormComponent, CheckoutComponent, SubstitutionPreferenceFormInjector, TermsAndConditionsInjector,
        CouponActivityInjector, CouponDetailActivityLegacyInjector, CouponFilterActivityInjector,
        ReceiptDetailComponent, SelfRemediationHostComponent, EnrollmentActivityComponent,
        PhoneEnrollmentActivityComponent, StoreActivityComponent, ProfileEnrollmentInjector, StoreListInjector,
        FilteredProductsActivityComponent, FindActivityComponent, ProductDetailActivityComponent,
        SearchProductActivityComponent, FilterActivityComponent, TierDepartmentsActivityInjector,
        GasStationDetailInjector, HomeActivity_GeneratedInjector, RoutingActivity_GeneratedInjector,
        HomeActivityLegacy_GeneratedInjector, ForgotPasswordComponent, LoginComponent, LoginLandingComponent,
        MfuelActivityInjector, BetaOptInActivityInjector, OrderOptionsActivityInjector,
        OrderOptionsFulfillmentSlotsActivityInjector, CustomerCheckInActivityInjector,
        EditPhoneNumberActivityInjector, OrderDetailActivityInjector, OrderSubstitutionsActivityInjector,
        OrderSummaryActivityInjector, OrdersActivityInjector, RateAndTipShopperActivityInjector, ActivityInjector,
        AvailableMccDetailsEntryPoint, ExpiredRewardsEntryPoint, MccOptOutEntryPoint, PharmacyRewardsEntryPoint,
        PharmacyRewardsDetailEntryPoint, RewardsEntryPoint, ScanActivityInjector, AddMPerksCardInjector,
        ChangeMPerksCardInjector, CreditCardTermsInjector, SectionWalkthroughInjector, SettingsChangePinInjector,
        FingerprintInjector, SettingsGeneralInjector, ManageAccountInjector, PasswordAccessInjector,
        PhoneChangeInjector, PreferencesInjector, AddressDetailsInjector, AddressSearchInjector,
        AddressesListInjector, BillingDetailsInjector, BillingListInjector, DebugOptionsInjector,
        ShopAndScanComponent, ShoppingListActivityComponent, ShoppingListFavoritesComponent,
        StoreSelectionActivityInjector, SubstitutionActivityComponent, WidgetActivityEntryPoint, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
