package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel
import com.selrinex.mobile.selrinex.databinding.RateShopperBinding
import com.squareup.picasso.Picasso

/**
 * The rating step of the rate-and-tip screen: the shopper and a star rating. It shares the host
 * activity's view model; a chosen rating is sent to it at once.
 */
class OrderFragment : OrderFragmentBase() {

    private var binding: RateShopperBinding? = null
    private val viewModel by activityViewModels<RateAndTipShopperViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.DefaultButtonTextAction(R.string.rate_and_tip_button_next))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RateShopperBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.ShopperRatedAction(rating.toInt()))
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.rateShopperDecorator?.let { decorator ->
                binding.ratingText.setLocalizedText(decorator.shopperName)
                Picasso.get().load(decorator.shopperImageURL)
                    .placeholder(R.drawable.ic_image_shopper_placeholder)
                    .into(binding.shopperImage)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): OrderFragment = OrderFragment()
    }
}
