/*
 * Shows the expired rewards handed over in the starting intent and asks the repository to
 * acknowledge them. onCreate reads the rewards extra, fills the list with evenly spaced cards, and
 * starts the acknowledgement on an IO thread, with its outcome delivered on the main thread. The
 * subscription is kept in a shared CompositeDisposable that onStop clears. The screen slides up on
 * entry and slides down in finish, and the toolbar close button returns RESULT_OK to the caller.
 */
package com.selrinex.mobile.selrinex.activity.rewards

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.adapters.ExpiredRewardAdapter
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel
import com.selrinex.mobile.selrinex.databinding.ExpiredRewardsBinding
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository
import com.selrinex.mobile.widget.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class ExpiredRewardsActivity : ExpiredRewardsActivityBase(), ToolbarHost {

    @Inject
    lateinit var rewardsRepository: RewardsRepository

    /**
     * Holds the acknowledgement subscription; clearing it in onStop disposes it, so neither
     * callback runs after the screen stops.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var binding: ExpiredRewardsBinding
    /**
     * Assigned once in onCreate, before the adapter and loadExpiredRewards read it.
     */
    private lateinit var expiredRewards: List<InProgressReward>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_up_fast, R.anim.fade_out)
        // A missing extra gives an empty list, so the adapter and the repository call still
        // receive a non-null list.
        expiredRewards = intent.getParcelableArrayListExtra<InProgressReward>("com.selrinex.intent.extra.REWARDS")?.toList() ?: emptyList()

        binding = ExpiredRewardsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Closing from the toolbar reports a successful result to the caller
        setUpToolbar {
            // Returns the same intent that started this activity, so the caller gets its own
            // extras back with the result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val rewardItemVerticalSpacing =
            resources.getDimensionPixelOffset(R.dimen.reward_card_item_vertical_spacing)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                rewardItemVerticalSpacing, rewardItemVerticalSpacing, rewardItemVerticalSpacing
            )
        )

        // Each reward is wrapped in a RewardViewModel, keeping the order of the intent's list.
        binding.recyclerView.adapter = ExpiredRewardAdapter(expiredRewards.map { RewardViewModel(it) })

        loadExpiredRewards()
    }


    override fun onStop() {
        super.onStop()
        // clear() disposes current subscriptions but, unlike dispose(), leaves the container
        // usable for later additions.
        disposables.clear()
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() so it applies to this closing transition: 0 means the screen
        // underneath gets no enter animation, while this one slides down.
        this.overridePendingTransition(0, R.anim.slide_out_down_fast)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRewardsLoaded(loaded: Boolean) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRewardsLoadFailed(error: Throwable) {
    }

    private fun loadExpiredRewards() {
        // Called only from onCreate, so the acknowledgement is sent once per activity creation
        // with the list read from the intent.
        rewardsRepository.acknowledgeExpiredRewards(expiredRewards)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRewardsLoaded(it) }, { onRewardsLoadFailed(it) }).disposeWith(disposables)
    }

    /*
     * Don't allow users to back out of the expired reward screen
     */
    override fun onBackPressed() {
    }

    override val toolbar: Toolbar
        get() = binding.toolbar
}
