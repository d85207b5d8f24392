package com.selrinex.mobile.selrinex.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChangeHelper;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's screens. It owns the screen's Hilt component: the Hilt bases of the screens
 * (Hilt_*, *HiltBase, *BaseActivity) cast this to GeneratedComponentManagerHolder and override
 * inject() with their own component's injector; screens that extend this class directly get the
 * fields below through BaseActivityInjector. It also gives each screen its navigation drawer and
 * toolbar helper and listens for connectivity changes while the screen is in the foreground.
 */
public abstract class SelrinexBaseActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    protected NotificationHelper2 notificationManager;
    protected FeatureFlagRepository featureManager;
    protected SelrinexIntent selrinexIntent;
    protected ConnectionChangeHelper connectionChangeHelper;
    protected AnalyticsTracker analyticsEngine;
    protected RxEventBus baseBus;
    protected StaticContentServerAPI staticContentServerApi;
    protected UserManager userManager;
    protected AppPrefManager appPrefManager;
    protected AppManager appBackgroundManager;
    protected MPerksAccountManager accountManager;
    protected FirebaseLoggingUtil firebaseLoggingUtil;

    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;
    private NavigationHelper navigationHelper;

    public SelrinexBaseActivity() {
        // Injection runs once a context is there, before onCreate, so the fields are set in it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Screens with a Hilt base override this with their own component's injector.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBaseActivity(this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The drawer and toolbar helper of this screen, made on first use from the views of its
     * layout (so only after setContentView); null when the layout has neither drawer nor app bar.
     */
    @Nullable
    public NavigationHelper getNavigationHelper() {
        if (navigationHelper == null) {
            navigationHelper = NavigationHelper.create(getApplicationContext(),
                    findViewById(R.id.navigation), findViewById(R.id.app_bar), this,
                    findViewById(R.id.navigation_drawer_layout));
        }
        return navigationHelper;
    }

    /** Whether the device has an active network (connected or connecting). */
    public boolean hasNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hilt view models read their SavedStateHandle from the holder of the retained component.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** Whether the screen follows the network's changes while it shows; a screen that leaves them to its own content says no. */
    protected boolean shouldMonitorConnectionStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigationHelper != null) {
            navigationHelper.setActive(true);
        }
        if (connectionChangeHelper != null && shouldMonitorConnectionStatus()) {
            connectionChangeHelper.register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A screen in the background takes no drawer picks.
        if (navigationHelper != null) {
            navigationHelper.setActive(false);
        }
        if (connectionChangeHelper != null && shouldMonitorConnectionStatus()) {
            connectionChangeHelper.unregister(this);
        }
    }
}
