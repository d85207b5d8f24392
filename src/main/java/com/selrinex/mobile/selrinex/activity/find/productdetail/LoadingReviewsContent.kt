/*
 * Composes the reviews-loading row: a spinner, an 8-unit spacer and a label showing
 * ReviewStrings.LOADING_REVIEWS in the body regular style. invoke forwards to
 * renderLoadingContent, which may return early, then opens one row node, fills in its policy,
 * local map, key hash and modifier, emits the three children and closes the node with
 * composer.h(). The only input is the theme.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.ui.Alignment

import components.ComponentConfig

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.selrinex.mobile.android_acres_library.atomic_providers.label.Labels
import com.selrinex.mobile.ui.common.LoadingSpinner

import androidx.compose.ui.res.stringResource

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import resources.ReviewStrings

import androidx.compose.ui.unit.dp

internal class LoadingReviewsContent(internal val theme: AdsThemeScope) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = renderLoadingContent(
        composer,
        changed,
    )

    fun renderLoadingContent(
        composer: Composer,
        changed: Int,
    ) {
        // When changed has low bits equal to 2 and composer.b() is true, composer.l() runs and
        // nothing is emitted.
        if ((changed and 3) == 2 && composer.b()) {
            composer.l()
            return
        }
        if (ComposerKt.M()) {
            ComposerKt.U(
                903386451,
                changed,
                -1,
                "com.selrinex.mobile.selrinex.activity.find.productdetail.ProductDetailActivity." +
                    "bazaarVoiceLoadingReviews.<anonymous> (ProductDetailActivity.kt:866)",
            )
        }
        // The row pairs Arrangement.g() with the alignment from e_2.a.i() for its measure policy.
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        val companion: Modifier.Companion =
            Modifier
        // Row layout node holding the spinner and its label
        val policy: MeasurePolicy = RowKt.b(
            Arrangement.Start,
            verticalAlignment,
            composer,
            48,
        )
        val compositeKeyHash: Int = ComposablesKt.a(
            composer,
            0,
        )
        val localMap: CompositionLocalMap = composer.e()
        // The modifier is plain Modifier, so the row adds no padding, size or background of its
        // own.
        val modifier = ComposedModifierKt.e(
            composer,
            companion,
        )
        val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode
        val factory: Function0<ComposeUiNode> = nodeCompanion.a()
        // ComposablesKt.c() is called first when composer.C() is null; then the node is opened,
        // created through composer.S when composer.B() is true or passed to composer.f()
        // otherwise.
        if (composer.C() == null) {
            ComposablesKt.c()
        }
        composer.j()
        if (composer.B()) {
            composer.S(
                factory,
            )
        } else {
            composer.f()
        }
        val updater: Composer = Updater.a(
            composer,
        )
        Updater.c(
            updater,
            policy,
            nodeCompanion.e(),
        )
        Updater.c(
            updater,
            localMap,
            nodeCompanion.g(),
        )
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when updater.B() is true or the stored value differs.
        if (updater.B() || updater.M() != compositeKeyHash) {
            updater.H(compositeKeyHash)
            updater.c(
                compositeKeyHash,
                setCompositeKeyHash,
            )
        }
        Updater.c(
            updater,
            modifier,
            nodeCompanion.f(),
        )
        // The spinner is sized from h_2.o(22f), and its other optional slots are left as null or
        // zero.
        val spinnerSize = 22f.dp
        val themeStability: Int = AdsThemeScope.STABILITY
        LoadingSpinner.spinner(
            theme,
            null,
            0.0,
            spinnerSize,
            null,
            null,
            null,
            null,
            0,
            composer,
            themeStability or 0xd80,
            249,
        )
        // A fixed-width spacer from h_2.o(8f) separates the spinner from the label.
        SpacerKt.a(
            SizeKt.A(
                companion,
                8f.dp,
            ),
            composer,
            6,
        )
        // Unlike the title label in ReviewsContent, this config passes null for the modifier and
        // 383 rather than 382.
        Labels.label(
            theme,
            ComponentConfig.Label(
                null,
                null,
                null,
                null,
                0,
                false,
                0,
                theme.typography().body().regular(),
                null,
                383,
                null,
            ),
            stringResource(ReviewStrings.LOADING_REVIEWS, composer, 0),
            null,
            composer,
            themeStability or (ComponentConfig.Label.STABILITY shl 3),
            4,
        )
        // This composer.h() closes the row opened by composer.j(), after all three children.
        composer.h()
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
}
