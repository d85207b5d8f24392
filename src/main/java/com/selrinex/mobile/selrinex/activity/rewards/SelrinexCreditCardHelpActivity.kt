/*
 * Shows a help page about credit card rewards, built with data binding. The activity binds itself
 * as the layout's RewardsViewModel and as the click listener of the description text. It handles
 * two outbound actions: openCreditCardUrl opens a URL taken from a string resource, and a tap on
 * the spannable text goes through openCreditCardLink. Opening the page records one analytics
 * state, and finish plays a slide to the right.
 */
package com.selrinex.mobile.selrinex.activity.rewards

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import com.selrinex.mobile.selrinex.databinding.RewardDetailBinding3
import com.selrinex.mobile.widget.SpannableTextView

class SelrinexCreditCardHelpActivity : SelrinexBaseActivity(), RewardsViewModel, SpannableTextView.ClickListener,
    ToolbarHost {

    private lateinit var binding: RewardDetailBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mcc_rewards_help)
        // The layout receives this activity as its RewardsViewModel, so openCreditCardUrl below is
        // the implementation the binding sees.
        binding.setRewardsViewModel(this)

        // Taps on the spannable parts of the description are delivered to onSpannableTextClicked.
        binding.descriptionView.setListener(this)

        setUpToolbar { supportFinishAfterTransition() }

        analyticsEngine.trackState(
            TrackingFactory.createState("mperks: rewards: how rewards work: credit card"),
            TrackingFactory.createSection("mperks"),
            TrackingFactory.createExtra("siteparentcategory", "mperks rewards help"),
            TrackingFactory.createExtra("hier1", "mperks: rewards: help: credit card")
        )
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the transition applies to this close.
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun openCreditCardUrl() {
        // The target address comes from a string resource, so it can be changed without editing
        // this code.
        selrinexIntent.openUrl(this, getString(R.string.selrinex_credit_card_url))
    }

    override fun onSpannableTextClicked(view: View) {
        // Uses a separate intent helper rather than openUrl, so this tap and openCreditCardUrl can
        // lead to different places.
        selrinexIntent.openCreditCardLink(this)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar
}
