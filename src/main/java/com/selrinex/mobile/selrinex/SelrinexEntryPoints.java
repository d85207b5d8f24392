/*
 * Abstract Hilt component base that gathers the app-wide injector, feature-dependency and
 * entry-point interfaces into one type. It implements SelrinexInjector, so a concrete subclass can
 * satisfy the cast that SelrinexBaseApplication.onCreate makes on its component before calling
 * injectSelrinex. The ActivityRetainedComponentBuilderEntryPoint and
 * ServiceComponentBuilderEntryPoint let Hilt's managers build activity-retained and service child
 * components from it.
 */
package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.selrinex.async.commands.selrinexAccount.SelrinexAccountEntryPoint;
import com.selrinex.mobile.selrinex.broadcastreceiver.ReceiverInjector;
import com.selrinex.mobile.selrinex.dagger.feature.CoreFeatureDependencies;
import com.selrinex.mobile.selrinex.dagger.feature.CouponsFeatureDependencies;
import com.selrinex.mobile.selrinex.dagger.feature.InStoreShoppingFeatureDependencies;
import com.selrinex.mobile.selrinex.dagger.feature.MperksFeatureDependencies;
import com.selrinex.mobile.selrinex.dagger.feature.StoreFeatureDependencies;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.selrinex.service.SelrinexFirebaseMessagingService;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.serverapi.command.AbstractAsyncCommand;
import com.selrinex.mobile.serverapi.rxjava.observables.azure.IsCanadianCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.DigitalMperksEntryPoint;
import com.selrinex.mobile.utils.alert.ConfirmDialogHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry-point interfaces nested in AbstractAsyncCommand, ConfirmDialogHelper, NavigationHelper,
 * IsCanadianCall and others are listed here. Any code that obtains one of them from this component
 * depends on it staying in the list.
 */
public abstract class SelrinexEntryPoints implements SelrinexInjector, SelrinexAccountEntryPoint, ReceiverInjector,
        CoreFeatureDependencies, CouponsFeatureDependencies, StoreFeatureDependencies,
        InStoreShoppingFeatureDependencies, MperksFeatureDependencies, WalkThroughBuilder.PreferencesProvider,
        SelrinexFirebaseMessagingService.EntryPoint, NavigationHelper.EntryPoint, AbstractAsyncCommand.CommandEntryPoint,
        IsCanadianCall.CallEntryPoint, DigitalMperksEntryPoint, ConfirmDialogHelper.EntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
