/*
 * Builds the LaunchDarkly pieces used to evaluate feature flags: a client config, a flag user and
 * the started client. A caller builds the config with defaultConfig and the user with createUser,
 * then passes both to initClient. createUser takes the id from UserManager and copies the
 * platform, version and build from the shared request headers.
 */
package com.selrinex.mobile.featureflag.launchdarkly

import android.app.Application
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.selrinex.mobile.persistence.UserManager
import okhttp3.Headers

object LaunchDarklyClientFactory {

    /**
     * The final 0 is the start wait in seconds, so init returns at once and does not block until
     * the first flags arrive.
     */
    fun initClient(application: Application, configuration: LDConfig, user: LDUser): LDClient {
        return LDClient.init(
                application,
                configuration,
                user,
                0
        )
    }

    fun defaultConfig(): LDConfig {
        return LDConfig.Builder()
                .mobileKey(
                        "YOUR_LAUNCHDARKLY_MOBILE_KEY",
                )
                .offline(false)
                .build()
    }

    /**
     * A header missing from globalHeaders yields null, which is passed on to buildLdUser as is.
     */
    fun createUser(userManager:UserManager, globalHeaders: Headers): LDUser {
        val userId = userManager.getUserId()
        return buildLdUser(
                userId,
                globalHeaders["Platform"],
                globalHeaders["Version"],
                globalHeaders["Build"]
        )
    }

    /** The flags' user: the shopper id as key, with the app's platform, version and build. */
    fun buildLdUser(userId: String, platform: String?, version: String?, build: String?): LDUser =
        LDUser.Builder(userId.ifEmpty { ANONYMOUS_KEY })
            .custom("Platform", platform)
            .custom("Version", version)
            .custom("Build", build)
            .build()

    /**
     * Used as the user key when UserManager returns an empty id, so "" becomes "anonymous".
     */
    private const val ANONYMOUS_KEY = "anonymous"
}
