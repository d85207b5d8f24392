/*
 * Shows a placement in its own activity. The companion launcher packs partner data and a plugin id
 * into an intent, and onCreate reads them back. It closes at once if the data is missing or the
 * execute call it belongs to did not succeed; otherwise it applies window options and builds a
 * per-plugin component that supplies the view model. The view model gets one initial load event.
 * Its effects are collected to open links externally or in a custom tab, or to close. Its
 * quick-show state is drawn through RoktPlacement, which sends view state changes, UX events and
 * platform events back as events.
 */
package com.raltetia.roktsdk.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import cache.CacheManagerProvider
import com.raltetia.core.composablescoped.ComposableScope
import com.raltetia.core.ui.UiState
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.R
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract.Effect.CloseLayout
import com.raltetia.roktsdk.RoktSdkContract.Effect.OpenUrlExternal
import com.raltetia.roktsdk.RoktSdkContract.Effect.OpenUrlInternal
import com.raltetia.roktsdk.RoktSdkContract.Event
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.RoktPlacement
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig
import customtab.CustomTabRequest
import customtab.rememberCustomTabLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import link.openExternalLink
import resource.AnimRes

class RoktModalActivity : ComponentActivity() {

    companion object {

        /**
         * The extra keys "PARTNER_ID" and "PLUGIN_ID" must match the ones read in onCreate, and
         * PartnerDataInfo travels as a Parcelable.
         */
        fun startActivity(activity: Activity, partnerDataInfo: PartnerDataInfo, pluginId: String) {
            val intent = Intent(activity, RoktModalActivity::class.java)
                .putExtra("PARTNER_ID", partnerDataInfo)
                .putExtra("PLUGIN_ID", pluginId)
            activity.startActivity(intent)
        }
    }

    @SuppressLint("PrivateResource")
    override fun finish() {
        super.finish()
        // Called after super.finish so every close, including the CloseLayout effect, fades this
        // activity out; 0 means no enter animation for the activity underneath.
        overridePendingTransition(0, AnimRes.rokt_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getParcelable overload is used, and older versions use the
        // untyped one. If the extras or the entry are missing, the activity finishes before any
        // content is set.
        val partnerInfo: PartnerDataInfo = this.intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PARTNER_ID", PartnerDataInfo::class.java)
            } else {
                it.getParcelable("PARTNER_ID")
            }
        } ?: run {
            finish()
            return
        }
        // A missing plugin id becomes an empty string instead of closing the activity.
        val pluginId: String = this.intent.getStringExtra("PLUGIN_ID") ?: ""
        // If the execute call that produced this partner data did not succeed, nothing is shown
        // and the activity closes.
        if (!Rokt.roktImplementation.isExecuteSuccess(partnerInfo.executeId)) {
            finish()
            return
        }

        // The window goes edge-to-edge only when the setting is explicitly true, while the
        // placement config below falls back to true when the setting is absent.
        if (partnerInfo.partnerAppConfigMode?.edgeToEdgeDisplay == true) {
            enableEdgeToEdge()
        }

        if (partnerInfo.isOverlay) {
            // setTheme runs before setContent so the translucent theme applies when the overlay
            // content is built.
            setTheme(R.style.RoktTheme_AppCompat_Translucent)
        }

        setContent {
            val appComponent = Rokt.roktImplementation.appComponent
            // Keyed on pluginId, so the component survives recomposition and is only rebuilt if
            // the id changes.
            val component = remember(pluginId) {
                RoktSdkComponent(
                    appComponent,
                    pluginId,
                    partnerInfo
                )
            }
            ComposableScope(pluginId) {
                // The factory comes from the plugin's component, so the view model is built from
                // the dependencies bound to this pluginId and partnerInfo.
                val viewModel: RoktViewModel = viewModel(
                    factory = component.get(RoktViewModel.RoktViewModelFactory::class.java)
                )

                // All UI and effect handling is composed only when a ViewModelStoreOwner is
                // available.
                if (LocalViewModelStoreOwner.current != null) {
                    val customTabLauncher = rememberCustomTabLauncher()
                    // The Unit key sends the initial load event once per composition rather than
                    // on every recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.setEvent(Event.XmlInitialLoad)
                    }
                    val context = LocalContext.current
                    // Keyed on the effect flow, so collection restarts only if a different flow is
                    // exposed; collect() suspends for as long as the effect runs.
                    LaunchedEffect(viewModel.effect) {
                        viewModel.effect.onEach { effect ->
                            when (effect) {
                                is OpenUrlExternal -> openExternalLink(
                                    context,
                                    effect.openLink.url,
                                    {
                                        // Both callbacks pass the link id back, so the outcome can
                                        // be matched to the link that caused it.
                                        effect.openLink.onSuccess.invoke(effect.openLink.id)
                                    },
                                    {
                                        effect.openLink.onError.invoke(effect.openLink.id, it)
                                    }
                                )

                                is OpenUrlInternal -> {
                                    // If launching throws ActivityNotFoundException, onError is
                                    // invoked for that link.
                                    try {
                                        customTabLauncher.launch(
                                            CustomTabRequest(
                                                effect.openLink.url,
                                                {
                                                    effect.openLink.onSuccess.invoke(effect.openLink.id)
                                                },
                                                { error ->
                                                    effect.openLink.onError.invoke(
                                                        effect.openLink.id,
                                                        error
                                                    )
                                                }
                                            )
                                        )
                                    } catch (exception: ActivityNotFoundException) {
                                        // No activity can show the custom tab; the error is reported.
                                        effect.openLink.onError.invoke(effect.openLink.id, exception)
                                    }
                                }

                                is CloseLayout -> finish()

                                else -> Unit
                            }
                        }.collect()
                    }

                    // Collection pauses while the activity is below the started state. Only a
                    // QuickShowState renders a placement; any other state leaves the screen empty.
                    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

                    // Built once from the app component with the current context, then shared with
                    // the placement through its config.
                    val cacheManager = remember {
                        Rokt.roktImplementation.appComponent
                            .get(CacheManagerProvider::class.java)
                            .provide(context)
                    }
                    (viewState as? UiState.QuickShowState)?.let { state ->
                        RoktPlacement(
                            state.state.experienceResponse,
                            "",
                            config = RoktUxConfig.builder()
                                .colorMode(transformColorMode(partnerInfo.partnerAppConfigMode?.colorMode))
                                .viewStateConfig(
                                    ViewStateConfig(state.state.viewState) {
                                        // Each view state change reported by the placement is
                                        // forwarded to the view model as an event.
                                        viewModel.setEvent(Event.ViewStateChanged(it))
                                    }
                                )
                                .cacheManager(cacheManager)
                                .edgeToEdgeDisplay(partnerInfo.partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                                .build(),
                            onUxEvent = { uxEvent ->
                                viewModel.setEvent(Event.UxEventSelected(uxEvent))
                            },
                            onPlatformEvent = { platformEvent ->
                                viewModel.setEvent(
                                    Event.PlatformEventSelected(platformEvent.payload)
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
