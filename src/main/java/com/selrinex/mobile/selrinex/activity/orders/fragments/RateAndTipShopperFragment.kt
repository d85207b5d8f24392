/*
 * Renders the shopper-tip screen from an activity-scoped view model and forwards taps to it as
 * ViewActions. Each viewState emission calls bindHeader, which fills the amount, subtotal, card
 * line and avatar, then styles the tip buttons from the decorator list. Lifecycle callbacks
 * dispatch setup actions in framework order: the default button text in onCreate, the app-bar
 * title and icon in onActivityCreated, and ConfirmTipAction on every onResume. The binding is
 * valid only while the view exists, and observing with viewLifecycleOwner keeps rendering inside
 * that window.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.use
import androidx.fragment.app.activityViewModels
import com.selrinex.mobile.core.i18n.androidx.bindHtml
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.TipShopperDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.TipSuggestionButtonDecorator
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.CUSTOM
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.DEFAULT
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.FIRST
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.NO_TIP
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.SECOND
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion.TipPosition.THIRD
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel
import com.selrinex.mobile.selrinex.databinding.TipItemBinding
import com.selrinex.mobile.selrinex.databinding.TipShopperBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shopper Tip Fragment.
 */
@AndroidEntryPoint
class RateAndTipShopperFragment : OrderReviewFragmentBase() {

  private var binding: TipShopperBinding? = null
  private val viewModel by activityViewModels<RateAndTipShopperViewModel>()

  /**
   * Non-null accessor. It throws if used outside the onCreateView–onDestroyView window.
   */
  private val _binding get() = binding!!

  /**
   * Styles one included tip button from its decorator: the border drawable, the HTML label, the
   * font, a text color taken from a theme attribute, and the label background.
   */
  private fun bindTipSuggestionButton(
    itemBinding: TipItemBinding,
    decorator: TipSuggestionButtonDecorator
  ) = with(itemBinding) {
    rootLayout.background =
      ContextCompat.getDrawable(rootLayout.context, decorator.borderResId)

    labelText.bindHtml(decorator.subtotalString)
    labelText.typeface =
      ResourcesCompat.getFont(labelText.context, decorator.fontResId)
    // Resolves decorator.attrRes to a color. The TypedArray is recycled by use, and 0 is the
    // fallback when the attribute gives no color.
    labelText.context.obtainStyledAttributes(
      TypedValue().data,
      intArrayOf(decorator.attrRes)
    ).use { labelText.setTextColor(it.getColor(it.getIndex(0), 0)) }
    labelText.background = ContextCompat.getDrawable(
      labelText.context,
      decorator.backgroundResId
    )
  }

  private fun bindHeader(decorator: TipShopperDecorator?) {
    decorator?.let {
      // The button list is read from the view model's current LiveData value, not from the
      // decorator argument. When called from the observer, both come from the same state.
      val buttonDecorators = viewModel.viewState.value?.shopperTipDecorator
        ?.buttonDecorators
      buttonDecorators?.let { bindTipSuggestions(buttonDecorators) }
      _binding.amountText.setLocalizedText(it.header)

      _binding.totalText.setLocalizedText(it.subtotal)
      _binding.titleText.setLocalizedText(it.cardInfo.cardInformation)
      setDrawableStart(
        _binding.titleText,
        _binding.titleText.context,
        it.cardInfo.drawableResId
      )
      Picasso.get().load(it.imageURL)
        .placeholder(R.drawable.ic_image_shopper_placeholder)
        .into(_binding.shopperAvatar)
    }
  }

  /**
   * The position-to-view mapping is not in numeric order: CUSTOM goes to includedTip1, FIRST to 2,
   * NO_TIP to 3, SECOND to 4 and THIRD to 5, and DEFAULT has no button. If two decorators share a
   * position, the later one's styling wins. A button with no matching decorator keeps its earlier
   * look.
   */
  private fun bindTipSuggestions(buttonDecorators: List<TipSuggestionButtonDecorator>) {
    for (decorator in buttonDecorators) {
      when (decorator.tipOption.position) {
        NO_TIP -> bindTipSuggestionButton(_binding.includedTip3, decorator)
        FIRST -> bindTipSuggestionButton(_binding.includedTip2, decorator)
        SECOND -> bindTipSuggestionButton(_binding.includedTip4, decorator)
        THIRD -> bindTipSuggestionButton(_binding.includedTip5, decorator)
        CUSTOM -> bindTipSuggestionButton(_binding.includedTip1, decorator)
        DEFAULT -> Unit
      }
    }
  }

  /**
   * Puts the drawable at the start of the text at its own intrinsic size and clears the other
   * three sides.
   */
  private fun setDrawableStart(view: TextView, context: Context, @DrawableRes drawable: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(
      ContextCompat.getDrawable(context, drawable), null, null, null
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel.dispatch(
      RateAndTipShopperViewModel.ViewAction.UpdateAppBarAction(
        RateAndTipShopperViewModel.AppBarConfiguration(
          title = com.selrinex.mobile.selrinex.R.string.rate_and_tip_shopper_tip,
          icon = R.drawable.ic_dds_arrow_left_lg
        )
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.DefaultButtonTextAction(R.string.shopper_tip_button_submit_add_a_tip))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TipShopperBinding.inflate(inflater, container, false)
    setupClickListeners()
    viewModel.viewState.observe(viewLifecycleOwner) { state -> handleViewState(state) }
    return _binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Mirrors the mapping in bindTipSuggestions, so each tap dispatches the position that button
   * shows; for example, includedTip4 sends SECOND.
   */
  private fun setupClickListeners() = with(_binding) {
    includedTip2.rootLayout.setOnClickListener { onFirstTipClicked(it) }
    includedTip4.rootLayout.setOnClickListener { onSecondTipClicked(it) }
    includedTip5.rootLayout.setOnClickListener { onThirdTipClicked(it) }
    includedTip3.rootLayout.setOnClickListener { onNoTipClicked(it) }
    includedTip1.rootLayout.setOnClickListener { onCustomTipClicked(it) }
  }

  private fun onFirstTipClicked(view: View) {
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.TipSelectedAction(FIRST))
  }

  private fun onSecondTipClicked(view: View) {
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.TipSelectedAction(SECOND))
  }

  private fun onThirdTipClicked(view: View) {
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.TipSelectedAction(THIRD))
  }

  private fun onNoTipClicked(view: View) {
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.TipSelectedAction(NO_TIP))
  }

  /**
   * The custom button sends TipOptionDefaultAction rather than TipSelectedAction(CUSTOM).
   */
  private fun onCustomTipClicked(view: View) {
    viewModel.dispatch(
      RateAndTipShopperViewModel.ViewAction.TipOptionDefaultAction
    )
  }

  /**
   * Pops the back stack for any menu item, then still returns the result of super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    this.activity?.supportFragmentManager?.popBackStack()
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from another screen, not only the first display.
    viewModel.dispatch(RateAndTipShopperViewModel.ViewAction.ConfirmTipAction)
  }

  private fun handleViewState(viewState: RateAndTipShopperViewModel.ViewState) {
    bindHeader(viewState.shopperTipDecorator)
  }

  companion object {

    fun newInstance(): RateAndTipShopperFragment {
      return RateAndTipShopperFragment()
    }
  }
}
