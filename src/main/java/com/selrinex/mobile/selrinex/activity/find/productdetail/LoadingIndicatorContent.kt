/*
 * Shows a loading container in LoadingState.LOADING, styled with the default loading style taken
 * from the AssembleScope it is invoked with and sized with SizeKt.f. Unlike the other two content
 * classes, it has no early-return check, so it emits the container on every invocation.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.assemble.AssembleScope
import components.ComponentConfig

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

import com.selrinex.mobile.android_acres_library.composables.loading.LoadingContainers
import com.selrinex.mobile.android_acres_library.composables.loading.LoadingState

import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class LoadingIndicatorContent(internal val theme: AdsThemeScope) : Function3<AssembleScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AssembleScope,
        composer: Composer,
        changed: Int,
    ) = renderLoadingIndicator(
        scope,
        composer,
        changed,
    )

    fun renderLoadingIndicator(
        scope: AssembleScope,
        composer: Composer,
        changed: Int,
    ) {
        if (ComposerKt.M()) {
            ComposerKt.U(
                588731377,
                changed,
                -1,
                "com.selrinex.mobile.selrinex.activity.find.productdetail.ProductDetailActivity.bazaarVoiceLoadingReviews.<anonymous>.<anonymous>" +
                    ".<anonymous>.<anonymous>.<anonymous> (ProductDetailActivity.kt:899)",
            )
        }
        // The style comes from the scope on each call, so a different AssembleScope can change the
        // look without changing the theme.
        val style: ComponentConfig.Loading.Style = scope.loadingStyles().defaultStyle()
        val state = LoadingState.LOADING
        val modifier = SizeKt.f(
            Modifier,
            0.0f,
            1,
            null,
        )
        // The three null slots are left for the container's defaults, and the state is always
        // LOADING.
        LoadingContainers.container(
            theme,
            modifier,
            style,
            state,
            null,
            null,
            null,
            composer,
            AdsThemeScope.STABILITY or 0xc30 or (ComponentConfig.Loading.Style.STABILITY shl 6),
            56,
        )
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
}
