/*
 * Turns the init response into SDK state. For each response it marks the shared config initialized
 * and stores the ids, refresh interval and config values. It downloads only the fonts not already
 * held locally, then emits a RoktInitResult with local and downloaded font paths.
 */
package com.raltetia.roktsdk

import bs.DiagnosticCategory
import ds.RoktInitResult
import fs.RoktSdkConfig
import fs.RoktSdkStatus
import hs.DiagnosticRepository
import hs.RoktInitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class InitRequestHandler(
    private val roktInitRepository: RoktInitRepository,
    internal val diagnosticRepository: DiagnosticRepository,
    internal val fontManager: FontManager,
    internal val roktSdkConfig: RoktSdkConfig
) {
    public suspend fun init(
        fontPostScriptNames: Set<String>,
        fontFilePathMap: Map<String, String>
    ): Flow<RoktInitResult> {
        // catch sits upstream of map, so it handles only fetch failures and emits nothing. A
        // failed fetch ends the flow with no result, and errors thrown inside map pass through.
        return roktInitRepository
            .fetchInitResponse()
            .catch { e ->
                roktSdkConfig.setStatus(RoktSdkStatus.INIT_FAILED)
                diagnosticRepository.log(
                    DiagnosticCategory.INIT,
                    e.stackTraceToString()
                )
            }
            .map { response ->
                roktSdkConfig.setStatus(RoktSdkStatus.INITIALZED)
                roktSdkConfig.accountId = response.accountId
                roktSdkConfig.partnerId = response.partnerId

                // With no interval in the response, the config keeps its current one.
                response.refreshInterval?.let {
                    roktSdkConfig.setRefreshInterval(it.toInt())
                }

                // Fonts already available locally are not downloaded again
                val fontPostScriptNamesSet = fontPostScriptNames + fontFilePathMap.keys

                // A null fonts list yields a null map. Example: local names {A}, path keys {B},
                // response fonts A, B, C: only C is downloaded.
                val fontFileMap = response
                    .fonts
                    ?.filter { it.postScriptName !in fontPostScriptNamesSet }
                    ?.let { fontAssets ->
                        fontManager.downloadFonts(fontAssets)
                    }
                fontManager.setUpRoktIcons()

                // Keys from the response overwrite matching existing ones, and other keys stay.
                roktSdkConfig.configValues.putAll(response.config)

                RoktInitResult(
                    fontFilePathMap,
                    fontFileMap
                )
            }
    }
}
