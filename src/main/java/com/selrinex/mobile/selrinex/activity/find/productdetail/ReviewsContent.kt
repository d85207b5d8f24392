/*
 * Composes the full reviews section of a product page. invoke forwards to renderReviews, which
 * builds one column holding a title label, a rating header, a star-count breakdown and one card
 * per review with dividers between them. It then adds an optional button row when the review count
 * is above five, and always ends with a write-review button. Every user action is a lambda built
 * inside its own replace group; each lambda calls a private companion helper that either starts an
 * activity from ProductDetailActivity or sends a ProductDetailEvent to its reviewsViewModel. The
 * class keeps no mutable state, and every startReplaceGroup call is paired with a later
 * composer.p() call, so any branch added or removed must keep those pairs matched.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.ui.Alignment

import components.ButtonVariant
import components.ComponentConfig

import designsystem.AdsButtons
import designsystem.AdsTextStyle
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.selrinex.mobile.android_acres_library.atomic_providers.label.Labels
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import com.selrinex.mobile.reviews.ux.productreview.RatingFormatter
import com.selrinex.mobile.reviews.ux.productreview.ReviewItem
import com.selrinex.mobile.reviews.ux.productreview.ReviewItemModel
import com.selrinex.mobile.reviews.ux.productreview.ReviewSummaryViews

import androidx.compose.ui.res.stringResource

import formatting.DateTimeFormats

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import java.time.ZoneId

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import navigation.ReviewIntents

import resources.ReviewStrings

import reviewdata.ReviewData
import reviewdata.ReviewSummary

import reviews.RatingDistribution
import reviews.ReviewGalleryArgs
import reviews.ReviewSubmitArgs
import reviews.WicLoginViewModel

import text.ResolvableText

import textui.ResolvableTexts

import androidx.compose.ui.unit.dp

/**
 * reviewCount feeds the rating header, the RatingDistribution total and the more-than-five check,
 * while reviews only decides which cards are drawn, so the two can differ; ratingSummary supplies
 * the per-star counts and activity supplies navigation, feature flags, login state and the reviews
 * view model.
 */
internal class ReviewsContent(
    internal val theme: AdsThemeScope,
    internal val averageRating: Double,
    internal val reviewCount: Int,
    internal val recommendedCount: Int,
    internal val ratingSummary: ReviewSummary,
    internal val activity: ProductDetailActivity,
    internal val viewModel: ProductDetailViewModel2,
    internal val reviews: List<ReviewData>,
) : Function2<Composer, Int, Unit> {
    /**
     * Forwarding lets an instance be passed anywhere a Function2<Composer, Int, Unit> content
     * lambda is expected.
     */
    override fun invoke(composer: Composer, changed: Int) = renderReviews(composer, changed)

    fun renderReviews(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.b() returns true, the function
        // calls composer.l() and returns before building any node; for example changed = 6 gives 6
        // and 3 = 2, so the outcome then rests on composer.b() alone.
        if ((changed and 3) == 2 && composer.b()) {
            composer.l()
            return
        }
        // ComposerKt.U runs only when ComposerKt.M() is true and is matched by ComposerKt.T under
        // the same check at the very end of the function.
        if (ComposerKt.M()) {
            ComposerKt.U(
                -85552457,
                changed,
                -1,
                "com.selrinex.mobile.selrinex.activity.find.productdetail.ProductDetailActivity.bazaarVoiceFullReviewsList.<anonymous> " +
                    "(ProductDetailActivity.kt:1054)",
            )
        }
        val companion: Modifier.Companion = Modifier
        // This one value sets the column's top inset, the title's side insets, each card's insets,
        // the divider and button-row insets, and the write button's horizontal inset, so changing
        // it moves all of them together.
        val padding = 16f
        // The chain is built inside out from Modifier: PaddingKt.m gets h_2.o(padding) in its
        // second slot with zeros elsewhere, the result passes through SizeKt.h and SizeKt.E, and
        // BackgroundKt.d adds the theme's base background colour last.
        val modifier = BackgroundKt.d(
            SizeKt.E(
                SizeKt.h(
                    PaddingKt.m(
                        companion,
                        0.0f,
                        padding.dp,
                        0.0f,
                        0.0f,
                        13,
                        null,
                    ),
                    0.0f,
                    1,
                    null,
                ),
                null,
                false,
                3,
                null,
            ),
            theme.colors()
                .background()
                .base(),
            null,
            2,
            null,
        )
        // The lambda captures nothing, so it is built and handed to composer.H only when
        // composer.M() returns Composer.Companion.a(); on any other pass the value returned by M
        // is cast and used as is.
        composer.startReplaceGroup(1849434622)
        var headingSemantics: Any? = composer.M()
        if (headingSemantics === Composer.Empty) {
            headingSemantics = { receiver: SemanticsPropertyReceiver -> applySemanticsTags(receiver) }
            composer.H(headingSemantics)
        }
        val function = headingSemantics as Function1<SemanticsPropertyReceiver, Unit>
        composer.p()
        // The column's modifier passes false to m_2.c here, while the title below passes true with
        // a lambda that does nothing.
        val modifier1: Modifier = modifier.semantics(false, function)
        // Column layout node holding the whole reviews list
        val policy: MeasurePolicy = ColumnKt.a(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0,
        )
        val compositeKeyHash: Int = ComposablesKt.a(
            composer,
            0,
        )
        val localMap: CompositionLocalMap = composer.e()
        val modifier2 = ComposedModifierKt.e(
            composer,
            modifier1,
        )
        val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode
        val factory: Function0<ComposeUiNode> = nodeCompanion.a()
        // ComposablesKt.c() is called when composer.C() is null, before the node is opened with
        // composer.j().
        if (composer.C() == null) {
            ComposablesKt.c()
        }
        composer.j()
        // composer.S(factory) runs when composer.B() is true and composer.f() otherwise; in both
        // cases the Updater.c calls that follow apply the measure policy, the local map and
        // modifier2 to the node.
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
        // The key hash is written through updater.H and updater.c only when updater.B() is true or
        // the value from updater.M() differs from compositeKeyHash, so an unchanged hash is not
        // written again.
        if (updater.B() || updater.M() != compositeKeyHash) {
            updater.H(compositeKeyHash)
            updater.c(
                compositeKeyHash,
                setCompositeKeyHash,
            )
        }
        Updater.c(
            updater,
            modifier2,
            nodeCompanion.f(),
        )
        val title: String = stringResource(
            ReviewStrings.FULL_REVIEWS_TITLE,
            composer,
            0,
        )
        val titleStyle: AdsTextStyle = theme.typography().heading().sectionTitle()
        // The title gets 24 on top and 16 on each side, which separates the section heading from
        // the column's own 16 top inset.
        val topPadding = 24f.dp
        val modifier3 = PaddingKt.m(
            companion,
            padding.dp,
            topPadding,
            padding.dp,
            0.0f,
            8,
            null,
        )
        // applyEmptySemantics returns Unit without touching its receiver, so this cached lambda
        // only exists to be passed to m_2.c together with the true flag.
        composer.startReplaceGroup(1849434622)
        var emptySemantics: Any? = composer.M()
        if (emptySemantics === Composer.Empty) {
            emptySemantics = { receiver: SemanticsPropertyReceiver -> applyEmptySemantics(receiver) }
            composer.H(emptySemantics)
        }
        val function3 = emptySemantics as Function1<SemanticsPropertyReceiver, Unit>
        composer.p()
        val modifier4: Modifier =
            modifier3.semantics(true, function3)
        val labelConfig = ComponentConfig.Label(
            modifier4,
            null,
            null,
            null,
            0,
            false,
            0,
            titleStyle,
            null,
            382,
            null,
        )
        // The flags argument ORs AdsThemeScope.STABILITY with ComponentConfig.Label.STABILITY
        // shifted three bits left; the same theme value is reused in the flags of the header and
        // breakdown calls below.
        val themeStability: Int = AdsThemeScope.STABILITY
        Labels.label(
            theme,
            labelConfig,
            title,
            null,
            composer,
            themeStability or (ComponentConfig.Label.STABILITY shl 3),
            4,
        )
        // reviewCount is passed twice, in the fourth and sixth value slots, with averageRating and
        // recommendedCount between them.
        ReviewSummaryViews.ratingHeader(
            theme,
            SizeKt.h(
                companion,
                0.0f,
                1,
                null,
            ),
            averageRating,
            reviewCount,
            recommendedCount,
            reviewCount,
            composer,
            themeStability or 0x30,
            0,
        )
        val modifier5 =
            SizeKt.h(
                companion,
                0.0f,
                1,
                null,
            )
        val totalReviews = reviewCount
        // Counts are listed from five stars down to one, so a summary of 10, 4, 2, 1 and 3 gives
        // [10, 4, 2, 1, 3]. The total is reviewCount rather than the sum of that list. The average
        // goes through RatingFormatter.format and back to Double, so the breakdown gets the
        // formatted value while the header above gets the raw averageRating.
        val distribution = RatingDistribution(
            totalReviews,
            listOf(
                ratingSummary.fiveStarCount,
                ratingSummary.fourStarCount,
                ratingSummary.threeStarCount,
                ratingSummary.twoStarCount,
                ratingSummary.oneStarCount,
            ),
            recommendedCount,
            RatingFormatter.format(
                averageRating,
            ).toDouble(),
        )
        composer.startReplaceGroup(-1633490746)
        // Kotlin's Boolean or evaluates both operands, so composer.O runs for activity and for
        // viewModel on every pass; the lambda is rebuilt when either reports a change or nothing
        // has been stored yet.
        val galleryChanged =
            composer.O(activity) or composer.O(viewModel)
        var openGallery: Any? = composer.M()
        if (galleryChanged || openGallery === Composer.Empty) {
            openGallery = { index: Int ->
                openReviewGallery(
                    activity,
                    viewModel,
                    index,
                )
            }
            composer.H(openGallery)
        }
        // The Int the breakdown passes to this lambda becomes the start index of the gallery
        // intent.
        val function4 = openGallery as Function1<Int, Unit>
        composer.p()
        ReviewSummaryViews.ratingBreakdown(
            theme,
            modifier5,
            distribution,
            function4,
            composer,
            themeStability or 0x30,
            0,
        )
        // One replace group wraps the whole loop, with a nested group for each card's callbacks
        // and divider.
        composer.startReplaceGroup(-2010192584)
        for (review in reviews) {
            val id = review.id
            val reviewTitle = review.title
            val text = review.text
            val recommended = review.isRecommended
            // The submission time is placed in the device's default zone before DISPLAY_DATE
            // formatting, so the displayed date follows the device's zone setting.
            val submittedDate =
                review.submissionTime
                    .atZone(
                        ZoneId.systemDefault(),
                    ).format(
                        DateTimeFormats.DISPLAY_DATE,
                    )
            // The byline fills REVIEW_DATE_AND_AUTHOR with the formatted date first and the
            // nickname second; a null date hands null to ResolvableTexts.resolve instead.
            val byline: String = ResolvableTexts.resolve(
                if (submittedDate != null) {
                    ResolvableText.of(ReviewStrings.REVIEW_DATE_AND_AUTHOR, submittedDate, review.nickname)
                } else {
                    null
                },
                composer,
                ResolvableText.STABILITY,
            )
            val rating = review.rating
            val helpfulCount = review.helpfulCount
            val notHelpfulCount = review.notHelpfulCount
            val photoUrls = review.photoUrls
            // The review's fields and the literal 4 go into a WicLoginViewModel whose properties
            // are read back one by one below; this same instance is captured by the detail and
            // image lambdas.
            val item = WicLoginViewModel(
                id,
                reviewTitle,
                text,
                4,
                recommended,
                byline,
                rating,
                helpfulCount,
                notHelpfulCount,
                photoUrls,
            )
            // Each card gets h_2.o(padding) in the first, second and fourth slots of PaddingKt.m
            // and zero in the third.
            val modifier6 = PaddingKt.m(
                companion,
                padding.dp,
                padding.dp,
                0.0f,
                padding.dp,
                4,
                null,
            )
            val itemTitle = item.title
            val itemBody = item.body
            val itemMaxLines = item.maxLines
            val itemRecommended = item.isRecommended
            val itemByline = item.byline
            val itemRating = item.rating
            val itemHelpfulCount = item.helpfulCount
            val itemNotHelpfulCount = item.notHelpfulCount
            val itemPhotoUrls = item.photoUrls
            composer.startReplaceGroup(-1633490746)
            // Keying on review as well as activity means each card's report lambda captures that
            // card's own ReviewData rather than one shared across the loop.
            val reportChanged =
                composer.O(activity) or composer.O(review)
            var report: Any? = composer.M()
            if (reportChanged || report === Composer.Empty) {
                report = {
                    reportReview(
                        activity,
                        review,
                    )
                }
                composer.H(report)
            }
            val function5 = report as Function0<Unit>
            composer.p()
            composer.startReplaceGroup(-1633490746)
            // The detail lambda is keyed on item, the per-review WicLoginViewModel built above,
            // and passes that whole object on to openReviewDetail.
            val detailChanged =
                composer.O(activity) or composer.O(item)
            var openDetail: Any? = composer.M()
            if (detailChanged || openDetail === Composer.Empty) {
                openDetail = {
                    openReviewDetail(
                        activity,
                        item,
                    )
                }
                composer.H(openDetail)
            }
            val function6 = openDetail as Function0<Unit>
            composer.p()
            composer.startReplaceGroup(-1633490746)
            // Up-votes use the same keys as the report lambda, activity and review, and send a
            // VoteUpAction for that review.
            val voteUpChanged =
                composer.O(activity) or composer.O(review)
            var voteUp: Any? = composer.M()
            if (voteUpChanged || voteUp === Composer.Empty) {
                voteUp = {
                    voteReviewUp(
                        activity,
                        review,
                    )
                }
                composer.H(voteUp)
            }
            val function7 = voteUp as Function0<Unit>
            composer.p()
            composer.startReplaceGroup(-1633490746)
            // Down-votes mirror the up-vote lambda with the same keys but send a VoteDownAction.
            val voteDownChanged =
                composer.O(activity) or composer.O(review)
            var voteDown: Any? = composer.M()
            if (voteDownChanged || voteDown === Composer.Empty) {
                voteDown = {
                    voteReviewDown(
                        activity,
                        review,
                    )
                }
                composer.H(voteDown)
            }
            val function8 = voteDown as Function0<Unit>
            composer.p()
            composer.startReplaceGroup(-1633490746)
            val imageChanged =
                composer.O(activity) or composer.O(item)
            var openImage: Any? = composer.M()
            if (imageChanged || openImage === Composer.Empty) {
                // The Int supplied by the card picks which entry of item.photoUrls the photo
                // screen opens on.
                openImage = { index: Int ->
                    openReviewImage(
                        activity,
                        item,
                        index,
                    )
                }
                composer.H(openImage)
            }
            val function9 = openImage as Function1<Int, Unit>
            composer.p()
            // The model ends with the five callbacks in the order report, detail, vote up, vote
            // down, image, followed by false. The REVIEW_CARD flag is read from
            // activity.featureManager on every composition and passed as its own argument,
            // separate from the model.
            ReviewItem.reviewCard(
                theme,
                modifier6,
                ReviewItemModel(
                    itemTitle,
                    itemBody,
                    itemMaxLines,
                    itemRecommended,
                    itemByline,
                    itemRating,
                    itemHelpfulCount,
                    itemNotHelpfulCount,
                    itemPhotoUrls,
                    function5,
                    function6,
                    function7,
                    function8,
                    function9,
                    false,
                    16384,
                    null,
                ),
                activity.featureManager.isEnabled(
                    FeatureFlag.Reviews.REVIEW_CARD,
                ),
                composer,
                AdsThemeScope.STABILITY or 0x30 or (ReviewItemModel.STABILITY shl 6),
                0,
            )
            // This group opens and closes on every iteration whether or not the divider is drawn.
            composer.startReplaceGroup(-2010076139)
            // Divider between reviews, none after the last one
            if (reviews.indexOf(review) != reviews.size - 1) {
                // With three reviews, dividers follow the cards at index 0 and 1 and none follows
                // index 2; a single review gets no divider.
                val dividerColor = theme.colors()
                    .divider()
                    .base()
                DividerKt.a(
                    PaddingKt.k(
                        companion,
                        padding.dp,
                        0.0f,
                        2,
                        null,
                    ),
                    dividerColor,
                    0.0f,
                    0.0f,
                    composer,
                    6,
                    12,
                )
            }
            composer.p()
        }
        // Closes the group opened before the loop, so the button row below sits outside the
        // per-review groups.
        composer.p()
        composer.startReplaceGroup(-2010063384)
        // The extra button row is shown only when there are more than five reviews
        if (totalReviews > 5) {
            // Only the fourth slot of PaddingKt.m is set, followed by SizeKt.h, so the row's only
            // inset is h_2.o(padding).
            val rowModifier =
                SizeKt.h(
                    PaddingKt.m(
                        Modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        padding.dp,
                        7,
                        null,
                    ),
                    0.0f,
                    1,
                    null,
                )
            val rowPolicy: MeasurePolicy = RowKt.b(
                Arrangement.Center,
                Alignment.Top,
                composer,
                6,
            )
            val rowKeyHash: Int = ComposablesKt.a(
                composer,
                0,
            )
            val rowLocalMap: CompositionLocalMap = composer.e()
            val rowMaterialized = ComposedModifierKt.e(
                composer,
                rowModifier,
            )
            val rowNode: ComposeUiNode.Companion = ComposeUiNode
            val rowFactory: Function0<ComposeUiNode> = rowNode.a()
            // The row node is opened and filled the same way as the column above, with its own
            // policy, local map, key hash and modifier.
            if (composer.C() == null) {
                ComposablesKt.c()
            }
            composer.j()
            if (composer.B()) {
                composer.S(
                    rowFactory,
                )
            } else {
                composer.f()
            }
            val rowUpdater: Composer = Updater.a(
                composer,
            )
            Updater.c(
                rowUpdater,
                rowPolicy,
                rowNode.e(),
            )
            Updater.c(
                rowUpdater,
                rowLocalMap,
                rowNode.g(),
            )
            val setRowKeyHash = rowNode.b()
            if (rowUpdater.B() || rowUpdater.M() != rowKeyHash) {
                rowUpdater.H(rowKeyHash)
                rowUpdater.c(
                    rowKeyHash,
                    setRowKeyHash,
                )
            }
            Updater.c(
                rowUpdater,
                rowMaterialized,
                rowNode.f(),
            )
            // The button's content and its click behaviour come entirely from
            // ReviewsListButtonContent, wrapped by ComposableLambdaKt.c under a fixed key.
            AdsButtons.button(
                theme,
                ButtonVariant.DEFAULT,
                ComposableLambdaKt.c(
                    1465582722,
                    true,
                    ReviewsListButtonContent(
                        theme,
                        activity,
                        viewModel,
                    ),
                    composer,
                    54,
                ),
                composer,
                AdsThemeScope.STABILITY or 0x180 or (ButtonVariant.STABILITY shl 3),
            )
            // This composer.h() pairs with the composer.j() that opened the row, and it sits
            // inside the branch so it runs only when the row was opened.
            composer.h()
        }
        composer.p()
        val buttonModifier = PaddingKt.k(
            Modifier,
            padding.dp,
            0.0f,
            2,
            null,
        )
        composer.startReplaceGroup(-1633490746)
        // The write lambda is keyed on activity and viewModel, the two values writeReviewOrSignIn
        // reads.
        val writeChanged =
            composer.O(activity) or composer.O(viewModel)
        var writeReview: Any? = composer.M()
        if (writeChanged || writeReview === Composer.Empty) {
            writeReview = {
                writeReviewOrSignIn(
                    activity,
                    viewModel,
                )
            }
            composer.H(writeReview)
        }
        val function10 = writeReview as Function0<Unit>
        composer.p()
        // The write button is drawn on every pass, whatever the review count, including an empty
        // reviews list.
        ReviewItem.writeReviewButton(
            theme,
            buttonModifier,
            function10,
            composer,
            AdsThemeScope.STABILITY or 0x30,
            0,
        )
        // This composer.h() pairs with the composer.j() that opened the column, so every child
        // above must be emitted before it.
        composer.h()
        // This closes the trace bracket opened at the start under the same ComposerKt.M() check.
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }

    /**
     * The helpers keep no state; each takes everything it needs as parameters, so the cached
     * lambdas only need the activity, view model, review or item they capture.
     */
    private companion object {
        private fun applySemanticsTags(receiver: SemanticsPropertyReceiver): Unit {
            receiver.heading()
            return Unit
        }

        private fun applyEmptySemantics(receiver: SemanticsPropertyReceiver): Unit = Unit

        /**
         * The gallery intent carries the product code, product name and first image URL, plus the
         * tapped index. productImages must not be empty, because first() throws
         * NoSuchElementException on an empty list.
         */
        private fun openReviewGallery(activity: ProductDetailActivity, viewModel: ProductDetailViewModel2, index: Int): Unit {
            activity.startActivity(
                ReviewIntents.reviewGalleryIntent(
                    activity,
                    ReviewGalleryArgs(
                        activity.product.code,
                        viewModel.productName,
                        viewModel.productImages.first().url,
                    ),
                    index,
                ),
            )
            return Unit
        }

        private fun writeReviewOrSignIn(activity: ProductDetailActivity, viewModel: ProductDetailViewModel2): Unit {
            // Only a logged-in user reaches writeReviewLauncher; otherwise onSignIn runs and
            // productImages is never read, so an empty image list matters only in the logged-in
            // branch.
            if (activity.userManager.isLoggedIn()) {
                // ReviewSubmitArgs takes the image URL before the product name, the reverse of the
                // order used by ReviewGalleryArgs.
                activity.writeReviewLauncher.a(
                    ReviewIntents.writeReviewIntent(
                        activity,
                        ReviewSubmitArgs(
                            activity.product.code,
                            viewModel.productImages.first().url,
                            viewModel.productName,
                        ),
                    ),
                )
            } else {
                activity.onSignIn()
            }
            return Unit
        }

        /**
         * The report is not handled here: a ReportAction carrying the activity's product and this
         * review is sent to reviewsViewModel.
         */
        private fun reportReview(activity: ProductDetailActivity, review: ReviewData): Unit {
            activity.reviewsViewModel.onEvent(
                ProductDetailEvent.ReportAction(
                    activity.product,
                    review,
                ),
            )
            return Unit
        }

        /**
         * The photo intent gets the tapped index and the item's full photoUrls list.
         */
        private fun openReviewImage(activity: ProductDetailActivity, item: WicLoginViewModel, index: Int): Unit {
            activity.startActivity(
                ReviewIntents.reviewPhotoIntent(
                    activity,
                    index,
                    item.photoUrls,
                ),
            )
            return Unit
        }

        /**
         * A VoteDownAction for the activity's product and this review is passed to
         * reviewsViewModel.onEvent.
         */
        private fun voteReviewDown(activity: ProductDetailActivity, review: ReviewData): Unit {
            activity.reviewsViewModel.onEvent(
                ProductDetailEvent.VoteDownAction(
                    activity.product,
                    review,
                ),
            )
            return Unit
        }

        /**
         * A VoteUpAction for the activity's product and this review is passed to
         * reviewsViewModel.onEvent.
         */
        private fun voteReviewUp(activity: ProductDetailActivity, review: ReviewData): Unit {
            activity.reviewsViewModel.onEvent(
                ProductDetailEvent.VoteUpAction(
                    activity.product,
                    review,
                ),
            )
            return Unit
        }

        /**
         * The detail intent receives the whole item, so any field added to WicLoginViewModel is
         * available to reviewDetailIntent.
         */
        private fun openReviewDetail(activity: ProductDetailActivity, item: WicLoginViewModel): Unit {
            activity.startActivity(
                ReviewIntents.reviewDetailIntent(
                    activity,
                    item,
                ),
            )
            return Unit
        }
    }
}
