/*
 * Renders a Rokt placement in Compose, but only when the SDK is already initialised. The caller's
 * lambdas are wrapped in remembered callback objects. For non-plugin use, those objects are
 * registered with the application state repository. A per-placement DI component is then built,
 * keyed on executeId and pluginId. Inside a scope tied to pluginId, a view model obtained through
 * that component receives an initial-load event. One-shot effects (opening links, starting the
 * modal activity, closing) are collected and acted on. RoktLayout is drawn only while the view
 * state is Success and no close effect has arrived, and UI interactions flow back to the view
 * model as events.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.ComposableScoped
import com.raltetia.core.ui.UiState
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateHolder
import config.PartnerAppConfigMode
import config.PartnerCacheConfig
import customtabs.CustomTabRequest
import customtabs.rememberCustomTabLauncher
import injection.get
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import resources.ResourceLoader
import util.eventListenerKey
import util.openExternalUrl

/**
 * Displays a Rokt placement in a Jetpack Compose UI.
 *
 * This composable handles rendering based on the provided experience response
 * and processes events like `onLoad`.
 */
@Suppress("FunctionNaming", "LongMethod")
@Composable
fun RoktScreen(
    modifier: Modifier = Modifier,
    sdkTriggered: Boolean = true,
    viewName: String = "defaultView",
    executeId: String = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    timeStampedViewName: String? = null,
    // Config params
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    partnerCacheConfig: PartnerCacheConfig? = null,
    // Listeners
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {}
) {
    // The flag is read once and remembered without a key, so its first value decides rendering for
    // as long as this call stays in composition.
    val isSdkInitialised = remember { Rokt.roktImplementation.isSdkInitialised }
    // Returning here skips everything below, including registration with the repository and view
    // model creation.
    if (!isSdkInitialised) return

    // Remembered without keys, these adapters keep invoking the lambdas captured at first
    // composition, so lambdas passed on later recompositions are not reached.
    val roktCallback = remember {
        object : Rokt.RoktCallback {
            override fun onLoad() = onLoad()

            override fun onUnload(reason: Rokt.UnloadReasons) = onUnload(reason)

            override fun onShouldShowLoadingIndicator() = onShouldShowLoadingIndicator()

            override fun onShouldHideLoadingIndicator() = onShouldHideLoadingIndicator()
        }
    }

    val roktEventListener = remember {
        object : RoktEventListener {
            override fun onEvent(event: RoktEvent) = onEvent(event)
        }
    }

    // The RoktEventHandler argument is dropped and only the event type reaches onEventHandler.
    val roktEventCallback = remember {
        object : Rokt.RoktEventCallback {
            override fun onEvent(
                eventType: Rokt.RoktEventType,
                roktEventHandler: Rokt.RoktEventHandler
            ) = onEventHandler(eventType)
        }
    }

    // Set to true only by the CloseLayout effect and never reset here, so the layout stays hidden
    // until this call leaves composition.
    var closeLayout by remember { mutableStateOf(false) }

    // The key is plain string concatenation, so a null pluginId contributes the text "null":
    // executeId "abc" with no plugin gives "abcnull". A change of either value rebuilds the
    // component and, without a plugin, registers again.
    val rokComponent = remember(executeId + pluginId) {
        // Only non-plugin usage registers its execute state and event listener
        if (pluginId == null) {
            // The callback is passed weakly, and the remembered object in composition is what
            // holds a strong reference to it.
            Rokt.roktImplementation
                .appComponent.get(ApplicationStateRepository::class.java)
                .addExecuteStateBag(
                    executeId = executeId,
                    viewName = viewName,
                    attributes = attributes,
                    callbackListener = WeakReference(roktCallback),
                    roktEventCallback = roktEventCallback
                )
            // The listener is keyed by view name, not by executeId.
            Rokt.roktImplementation
                .appComponent.get(ApplicationStateRepository::class.java)
                .addEventListener(eventListenerKey(viewName), roktEventListener)
        }

        // RoktSdkComponent
        RoktSdkComponent(
            appComponent = Rokt.roktImplementation.appComponent,
            identifier = pluginId.orEmpty(),
            partnerDataInfo = PartnerDataInfo(
                executeId = executeId,
                viewName = viewName,
                attributes = attributes,
                partnerAppConfigMode = partnerAppConfigMode,
                partnerCacheConfig = partnerCacheConfig
            )
        )
    }

    ComposableScoped(pluginId) {
        // viewModel() needs a store owner, so without one nothing is created or rendered.
        if (LocalViewModelStoreOwner.current != null) {
            // The factory is used only when the owner's store has no RoktViewModel yet, and later
            // recompositions get the cached instance.
            val viewModel = viewModel<RoktViewModel>(
                factory = rokComponent.get(RoktViewModel.RoktViewModelFactory::class.java)
            )
            val launcher = rememberCustomTabLauncher()

            // With sdkTriggered false, no initial-load event is sent from here.
            if (sdkTriggered) {
                // Keyed on Unit, this runs once per entry into composition. The plugin path sends
                // XmlInitialLoad and the standalone path ComposableInitialLoad.
                LaunchedEffect(Unit) {
                    if (pluginId == null) {
                        viewModel.setEvent(RoktSdkContract.Event.ComposableInitialLoad)
                    } else {
                        viewModel.setEvent(RoktSdkContract.Event.XmlInitialLoad)
                    }
                }
            }

            val context = LocalContext.current

            // Collection runs in the composition's coroutine, restarts only if the effect flow
            // instance changes and is cancelled when this call leaves composition.
            LaunchedEffect(viewModel.effect) {
                viewModel.effect.onEach {
                    when (it) {
                        is RoktSdkContract.Effect.OpenUrlExternal -> {
                            // Both outcome callbacks receive the link id, so each result can be
                            // matched to the link that caused it.
                            openExternalUrl(
                                context,
                                it.openLink.url,
                                { it.openLink.onSuccess.invoke(it.openLink.id) },
                                { e -> it.openLink.onError.invoke(it.openLink.id, e) }
                            )
                        }

                        is RoktSdkContract.Effect.OpenUrlInternal -> {
                            // If no activity can handle the request, the exception is passed to
                            // onError with the link id.
                            try {
                                launcher.launch(
                                    CustomTabRequest(
                                        it.openLink.url,
                                        { it.openLink.onSuccess.invoke(it.openLink.id) },
                                        { e -> it.openLink.onError.invoke(it.openLink.id, e) }
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                // gracefully return
                                it.openLink.onError.invoke(it.openLink.id, e)
                            }
                        }

                        is RoktSdkContract.Effect.StartModalActivity -> {
                            // The activity is held weakly, and if it has been collected, no modal
                            // is started.
                            with(it.activity.get()) {
                                this?.let { s ->
                                    RoktModalActivity.startActivity(
                                        s,
                                        it.partnerDataInfo,
                                        it.pluginId
                                    )
                                }
                            }
                        }

                        is RoktSdkContract.Effect.CloseLayout -> {
                            // This only changes Compose state, which triggers a recomposition that
                            // skips RoktLayout. The view model's state is left as is.
                            closeLayout = true
                        }

                        else -> Unit
                    }
                }.collect()
            }

            // Lifecycle-aware collection stops updating while the lifecycle is below STARTED.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            // Resources are loaded once with the context of first composition.
            val resources = remember {
                Rokt.roktImplementation.appComponent.get(ResourceLoader::class.java).load(context)
            }

            // Every state other than Success renders nothing here.
            when (val state = viewState) {
                is UiState.Success -> {
                    if (!closeLayout) {
                        // Edge-to-edge display defaults to true when the config or its value is
                        // null. The ViewStateHolder sends each layout state change back as
                        // ViewStateChanged, so the view model holds the state used on the next
                        // Success render. UX and embedded-size events likewise become view model
                        // events.
                        RoktLayout(
                            data = state.data.experienceResponse,
                            location = location.orEmpty(),
                            modifier = modifier,
                            theme = RoktUxConfig.builder()
                                .colorMode(partnerAppConfigMode?.colorMode.transformColorMode())
                                .viewStateHolder(
                                    ViewStateHolder(
                                        state.data.viewState,
                                        { viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(it)) }
                                    )
                                ).resources(resources)
                                .edgeToEdgeDisplay(partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                                .build(),
                            onUxEvent = {
                                viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(it))
                            },
                            onEmbeddedSizeChange = {
                                viewModel.setEvent(
                                    RoktSdkContract.Event.PlatformEventSelected(it.type)
                                )
                            }
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
