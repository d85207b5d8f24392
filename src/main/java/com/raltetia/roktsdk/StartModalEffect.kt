/*
 * Produces a StartModalActivity effect when invoked. It reads the current activity from the
 * application-state repository at that moment, not at construction.
 */
package com.raltetia.roktsdk

import domain.ModalType
import domain.PluginContainer

// Builds the effect that shows the plugin in a modal activity.
internal class StartModalEffect(
    private val viewModel: RoktViewModel,
    private val pluginContainer: PluginContainer
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        val currentActivity = viewModel.applicationStateRepository.getCurrentActivity()
        // partnerInfo is copied with isFullScreen true only for FullScreen modals, so a
        // BottomSheet gets false and the view model's own partnerInfo stays unchanged.
        return RoktSdkContract.Effect.StartModalActivity(
            activity = currentActivity,
            partnerInfo = viewModel.partnerInfo.copy(
                isFullScreen = pluginContainer.plugin.config.modalType ==
                    ModalType.FullScreen
            ),
            pluginId = pluginContainer.plugin.id
        )
    }
}
