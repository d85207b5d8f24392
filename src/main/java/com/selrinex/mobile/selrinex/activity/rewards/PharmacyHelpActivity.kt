/*
 * Shows a static help page about pharmacy rewards. On creation it sets the layout, makes the
 * toolbar close call supportFinishAfterTransition, and records one analytics state under the
 * mperks section with its parent category and hierarchy.
 */
package com.selrinex.mobile.selrinex.activity.rewards

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity

class PharmacyHelpActivity : SelrinexBaseActivity(), ToolbarHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pharmacy_rewards_help)

        setUpToolbar { supportFinishAfterTransition() }

        analyticsEngine.trackState(
            TrackingFactory.createState("mperks: rewards: how rewards work: pharmacy"),
            TrackingFactory.createSection("mperks"),
            TrackingFactory.createExtra("siteparentcategory", "mperks rewards help"),
            TrackingFactory.createExtra("hier1", "mperks: rewards: help: pharmacy")
        )
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so this slide to the right applies to the closing
        // transition.
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    /**
     * Looked up with findViewById on every access, so it resolves only after setContentView has
     * run in onCreate.
     */
    override val toolbar: Toolbar
        get() = this.findViewById(R.id.toolbar)
}
