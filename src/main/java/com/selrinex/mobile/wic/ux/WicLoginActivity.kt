/*
 * Shows the Compose login screen, passes its user actions to the view model, and turns every
 * navigation request into an activity result before closing. Requests arrive two ways, from the
 * screen's callback and from the view model's event flow, and both go through onNavigationRequest,
 * which sets the result code and then dismisses.
 */
package com.selrinex.mobile.wic.ux

import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the WIC login screen and reports its outcome as the activity result.
 */
@AndroidEntryPoint
class WicLoginActivity : Hilt_WicLoginActivity() {

    private val viewModel: WicLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar is made transparent with dark styling, so the content draws behind it.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )

        setContent {
            AdsTheme {
                val viewModel = hiltViewModel<WicLoginViewModel>()
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val eventFlow = viewModel.events
                WicLoginScreen(
                    state = state,
                    onNavigationEvent = { event ->
                        onNavigationRequest(event)
                    },
                    onEvent = { event ->
                        viewModel.onAction(event)
                    })
                // Keyed on eventFlow, so collection restarts only if the flow instance changes and
                // stops when this composition leaves; every emitted request ends the activity.
                LaunchedEffect(eventFlow) {
                    eventFlow
                        .onEach { request ->
                            onNavigationRequest(request)
                        }
                        .collect()
                }
            }
        }
    }

    private fun onNavigationRequest(request: WicNavigationRequest) {
        when (request) {
            WicNavigationRequest.Cancelled -> {
                // A cancel becomes the CANCELED code with an empty Intent, so callers get only the
                // code and no extras.
                setResult(WicResultCode.CANCELED.code, Intent())
                dismissWithResult()
            }

            is WicNavigationRequest.Result -> {
                // The result code is passed through unchanged from the request.
                setResult(request.result.code, Intent())
                dismissWithResult()
            }
        }
    }

    private fun dismissWithResult() {
        // Dismiss reaches the view model before finish() is called.
        viewModel.onAction(WicResourceAction.Dismiss)
        finish()
    }

}
