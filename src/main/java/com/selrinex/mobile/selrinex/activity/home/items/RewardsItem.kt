/*
 * Renders one reward as a Groupie row through view binding. Groupie calls getLayout and
 * initializeViewBinding to create the row, then bind to fill it from the RewardsDecorator. Row
 * identity comes from the reward ID and change detection from decorator equality, so list updates
 * can be matched and animated. Taps are not handled here; they are passed out as an Action to the
 * supplied callback.
 */
package com.selrinex.mobile.selrinex.activity.home.items

import android.view.View
import com.selrinex.mobile.core.design.loadPlaceholderImage
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.decorators.RewardsDecorator
import com.selrinex.mobile.selrinex.databinding.RewardsListItemBinding
import com.selrinex.mobile.utils.bindingadapter.setHtml
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class RewardsItem(
    private val rewardsDecorator: RewardsDecorator,
    private val onRewardsItemClick: (Action) -> Unit
) : BindableItem<RewardsListItemBinding>() {

    /**
     * Closed set of outcomes handed to onRewardsItemClick. The only case carries the whole
     * decorator, so the receiver has everything needed to open that reward.
     */
    sealed class Action {
        data class NavigateToRewardItem(val rewardsDecorator: RewardsDecorator) : Action()
    }

    /**
     * Groupie matches rows across list updates by this value, so the same rewardId keeps the same
     * row.
     */
    override fun getId(): Long =
        rewardsDecorator.rewardId.hashCode().toLong()

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Rows with equal decorators are not rebound. An item that is not a RewardsItem yields
        // null here and so compares unequal.
        return rewardsDecorator == (other as? RewardsItem)?.rewardsDecorator
    }

    override fun bind(viewBinding: RewardsListItemBinding, position: Int) {
        viewBinding.apply {
            rewardsType.setLocalizedText(rewardsDecorator.rewardType)

            // Each badge's visibility is set in both directions on every bind, because a recycled
            // view keeps the visibility left by the previous reward.
            rewardsBadgeNew.visibility =
                if (rewardsDecorator.shouldShowNewBadge) View.VISIBLE else View.GONE
            rewardsBadgeExpiringSoon.visibility =
                if (rewardsDecorator.shouldShowExpiringBadge) View.VISIBLE else View.GONE
            rewardsBadgeDefault.visibility =
                if (rewardsDecorator.shouldShowDefaultBadge) View.VISIBLE else View.GONE

            val amountToGo = rewardsDecorator.amountToGo
            if (amountToGo == null) {
                rewardsBadgePriceToGo.visibility = View.GONE
            } else {
                rewardsBadgePriceToGo.visibility = View.VISIBLE
                rewardsBadgePriceToGo.setLocalizedText(amountToGo)
            }

            rewardsImage.loadPlaceholderImage(rewardsDecorator.rewardsImage, R.drawable.ic_reward_placeholder)
            rewardsTitle.setText(rewardsDecorator.rewardsTitle.toString())
            rewardsDescription.setHtml(rewardsDecorator.rewardsDescription)
            // With no date, the text is cleared so a recycled view shows no previous date.
            val date = rewardsDecorator.rewardsDate
            if (date == null) {
                rewardsDate.setText("")
            } else {
                rewardsDate.setLocalizedText(date)
            }

            cardView.setOnClickListener {
                onRewardsItemClick.invoke(Action.NavigateToRewardItem(rewardsDecorator))
            }

            // The bar is hidden when there is no progress. Otherwise the value is converted with
            // toInt before being set.
            rewardsProgressBar.visibility = if (rewardsDecorator.rewardProgress != null) View.VISIBLE else View.GONE
            rewardsDecorator.rewardProgress?.let { rewardsProgressBar.progress = it.toInt() }
        }
    }

    override fun initializeViewBinding(view: View): RewardsListItemBinding =
        RewardsListItemBinding.bind(view)

    override fun getLayout(): Int = R.layout.rewards_list_item
}
