/*
 * Handles a successful experience response. It first registers each plugin's, offer's and
 * creative's token in tokenMap, then routes each plugin by modal type. Modal plugins become a
 * start-modal effect. Inline plugins become the view model's current plugin, and their serialized
 * response and loaded layout are published as the success state. A missing plugin list ends the
 * flow with an unload and placement-failure events instead.
 */
package com.raltetia.roktsdk

import kotlinx.serialization.encodeToString
import domain.ExperienceModel
import domain.ModalType

private suspend fun RoktViewModel.handleSuccessResponseSuspend(experience: ExperienceModel) {
    val plugins = experience.plugins
    // With null or empty plugins, the events callback gets NO_WIDGET and every listener gets
    // PlacementFailure. It then returns without touching tokens or layouts.
    if (plugins.isNullOrEmpty()) {
        eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
        for (listener in roktEventListeners) {
            listener.onEvent(RoktEvent.PlacementFailure())
        }
        return
    }

    var hasModalOrPlugin = false

    for (pluginContainer in plugins) {
        val pluginConfig = pluginContainer.plugin.config
        // Tokens are written before the modal-type check, so a plugin whose modal type is null
        // still leaves its tokens for later event sending.
        tokenMap[pluginConfig.tokenKey] = pluginConfig.tokenValue

        val offers = pluginConfig.offers
        for (offer in offers) {
            tokenMap[offer.instanceId] = offer.token
            val creative = offer.layout?.creative
            if (creative != null) {
                tokenMap[creative.instanceGuid] = creative.token
            }
        }

        val modalType = pluginConfig.modalType
        when (modalType) {
            // A null modal type reports an UNKNOWN failure, but the loop continues with the
            // remaining plugins.
            null -> handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            ModalType.FullScreen, ModalType.BottomSheet -> {
                hasModalOrPlugin = true
                setEffect(StartModalEffect(this, pluginContainer))
            }
            else -> {
                hasModalOrPlugin = true
                // With several inline plugins, each iteration overwrites plugin,
                // experienceResponse and the success state, so the last one wins.
                plugin = pluginContainer.plugin
                val experienceResponse: String
                // With several plugins, only the current one is kept in the serialized response
                if ((experience.plugins?.size ?: 0) > 1) {
                    // For example, with plugins a, b and c while handling b, the serialized
                    // experience holds only b.
                    val filteredPlugins = experience.plugins?.filter {
                        it.plugin.id == plugin.id
                    }
                    val filteredExperience = experience.copy(plugins = filteredPlugins)
                    experienceResponse = json.encodeToString(filteredExperience)
                } else {
                    experienceResponse = json.encodeToString(experience)
                }

                this.experienceResponse = experienceResponse
                pluginViewState = roktLayoutRepository.loadLayout(
                    viewName = partnerInfo.viewName,
                    attributes = partnerInfo.attributes,
                    cacheConfig = partnerInfo.partnerCacheConfig,
                    pluginId = plugin.id
                )
                val viewState = pluginViewState?.let { toRoktViewState(it) }
                setSuccessState(
                    RoktSdkContract.SdkViewState(experienceResponse, viewState)
                )
            }
        }
    }

    // The layout refresh runs once after the loop, only when at least one plugin was shown as a
    // modal or inline.
    if (hasModalOrPlugin) {
        roktLayoutRepository.refreshLayout(
            viewName = partnerInfo.viewName,
            attributes = partnerInfo.attributes,
            cacheConfig = partnerInfo.partnerCacheConfig
        )
    }
}
