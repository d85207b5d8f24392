/*
 * Shows the order confirmation screen. It reads an order id and optional confirmation info from
 * the launching intent and dispatches a Load action with them to the view model. It then renders
 * every view-state emission into the header, items, next-steps and footer sections. Both the back
 * press and the toolbar's up action open home and finish, so the confirmation screen is not
 * returned to. Each render reuses already inflated list rows, adding or removing children so the
 * counts match the current lists before rebinding them.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import com.google.android.material.textview.MaterialTextView
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.base.ui.AccessibilityBindings
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.core.util.spannablestring.SpannableStrings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity
import com.selrinex.mobile.selrinex.databinding.OrderConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderConfirmationActivity : HiltOrderConfirmationActivity(), ToolbarHost {

    private lateinit var binding: OrderConfirmationBinding

    /**
     * The toolbar is read through binding, so nothing may read it before onCreate assigns binding;
     * the lateinit would throw otherwise.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar }

    private val viewModel: OrderConfirmationViewModel by viewModels()
    /**
     * A missing extra becomes an empty string rather than null, so Load always receives a non-null
     * id.
     */
    private val orderIdLazy = lazy { intent.getStringExtra(ORDER_ID) ?: "" }
    private val checkoutInformationLazy =
        lazy {
            // This can be null, because createIntent defaults the information argument to null.
            intent.getParcelableExtra<CheckoutViewModel.OrderConfirmationInfo>(INFORMATION)
        }

    /**
     * Both extra keys are private, so intents built by createIntent are the ones whose extras
     * these lazies can read back.
     */
    companion object OrderConfirmationIntentFactory {
        private const val ORDER_ID =
            "com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity.ORDER_ID"
        private const val INFORMATION =
            "com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity.INFORMATION"

        fun createIntent(
            context: Context,
            orderId: String,
            information: CheckoutViewModel.OrderConfirmationInfo? = null
        ): Intent = Intent(context, OrderConfirmationActivity::class.java)
            .putExtra(ORDER_ID, orderId)
            .putExtra(INFORMATION, information)
    }

    /**
     * Back does not return to the checkout flow; it goes through the same home navigation as the
     * toolbar.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    // region Lifecycle management functionality.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setContentView and setupToolbar, since the lazy
        // toolbar property dereferences it.
        binding = OrderConfirmationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar { navigateHome() }

        // This is the first read of both lazies, so the intent extras are resolved at this point.
        viewModel.dispatch(OrderConfirmationViewModel.Action.Load(orderIdLazy.value, checkoutInformationLazy.value))

        // The observer is tied to this activity's lifecycle, and every emission rebinds all
        // sections, which is why the list code below reconciles child counts instead of appending
        // rows.
        viewModel.getViewState().observe(this, this::renderViewState)
    }

    // endregion

    private fun navigateHome() {
        startActivity(selrinexIntent.createHomeIntent(this, false))
        // Finishing removes the confirmation from the back stack, leaving home on top.
        finish()
    }

    private fun renderViewState(viewState: OrderConfirmationViewModel.OrderConfirmationViewState) {
        // The content is hidden and the progress view is shown from the same flag, so only one is
        // visible at a time.
        binding.orderConfirmationContent.visibility = if (viewState.isLoading) View.GONE else View.VISIBLE
        binding.progressView.setLoading(viewState.isLoading)
        viewState.decorator.apply {
            // When the order number text exists, the title is the localized title plus a space
            // plus the localized number. Otherwise it is only the title, and a null decorator
            // passes null as the title text.
            binding.toolbar.title = if (this != null && this.orderNumberText() != null) {
                "${I18nBindingAdapters.getLocalizedResourceString(resources, this.titleText())} " +
                    I18nBindingAdapters.getLocalizedResourceString(
                        resources,
                        this.orderNumberText()
                    )
            } else {
                I18nBindingAdapters.getLocalizedResourceString(resources, this?.titleText())
            }
        }

        with(binding.orderItems) {
            viewState.decorator?.apply decorator@{
                // The logo is made visible only when a resource is present; this branch never sets
                // it to GONE.
                logoRes?.let {
                    fulfillmentVendorLogo.visibility = View.VISIBLE
                    fulfillmentVendorLogo.setImageResource(it)
                }
                I18nBindingAdapters.setContentDescription(fulfillmentVendorLogo, fulfillmentPartnerText())
                titleText.apply {
                    // The title and subtitle rows depend on orderNumber being present, not on
                    // whether their own text is null.
                    if (this@decorator.orderNumber != null) {
                        visibility = View.VISIBLE
                        I18nBindingAdapters.setHtml(this, fulfillmentText())
                    } else {
                        visibility = View.GONE
                    }
                }
                subtitleText.apply {
                    if (this@decorator.orderNumber != null) {
                        visibility = View.VISIBLE
                        I18nBindingAdapters.setHtml(this, timeSlot?.toLocalizedText())
                    } else {
                        visibility = View.GONE
                    }
                }
                fulfillmentSlotEarlyDelivery.visibility = if (earlyDelivery) View.VISIBLE else View.GONE
            }
        }

        with(binding.orderConfirmationNextSection.whatsNextView) {
            // Example: with 2 existing children and 4 items, rows are inflated at indices 2 and 3.
            // With 5 children and 3 items, the last two are removed. Then rows 0 to 2 are rebound.
            val items = viewState.decorator?.whatsNextItems ?: emptyList()
            while (childCount < items.size) {
                inflateAndAdd(R.layout.view_whats_next_item, childCount)
            }
            while (childCount > items.size) {
                removeViewAt(childCount - 1)
            }
            for (index in items.indices) {
                with(this[index]) {
                    I18nBindingAdapters.setHtml(findViewById(R.id.step_number), items[index].stepNumber)
                    I18nBindingAdapters.setContentDescription(findViewById(R.id.step_number), items[index].stepNumberContentDescription)
                    I18nBindingAdapters.setHtml(
                        findViewById(R.id.whats_next_content),
                        items[index].instruction
                    )
                    // Phone numbers in the instruction become sms: links. The underline is applied
                    // afterwards to the linkified text.
                    if (items[index].isUrlIncluded) {
                        val textView = this.findViewById<MaterialTextView>(R.id.whats_next_content)
                        Linkify.addLinks(
                            textView,
                            Patterns.PHONE,
                            "sms:",
                            Linkify.sPhoneNumberMatchFilter,
                            Linkify.sPhoneNumberTransformFilter
                        )
                        textView.text = SpannableStrings.underline(textView.text)
                    }
                }
            }
        }

        with(binding.orderFooter) {
            infoCard.apply {
                viewState.decorator?.let {
                    setIcon(it.iconRes)
                }
                AccessibilityBindings.setAccessibilityHeading(titleTextView, true)
                // The click listener captures this render's viewState and is replaced on each
                // render, so it opens the latest order number.
                actionButton.setOnClickListener { viewState.openOrderDetail(it) }
            }
            subtitleText.apply {
                visibility = if (viewState.decorator?.pickupOrderNumberText() != null) View.VISIBLE else View.GONE
                I18nBindingAdapters.setHtml(this, viewState.decorator?.pickupOrderNumberText())
            }
            orderConfirmationEmail.apply {
                I18nBindingAdapters.setHtml(this, viewState.decorator?.confirmationEmailText())
            }
            // The whole cart row depends only on cartItems being non-null; its children are
            // adjusted below.
            orderConfirmationCartItems.visibility = if (viewState.decorator?.cartItems != null) View.VISIBLE else View.GONE

            // At most three thumbnails are shown. Example: if showItems has 2 entries, the left
            // and center icons load them and the right icon is hidden. A null entry passes a null
            // URL and a null description.
            viewState.decorator?.cartItems?.let { item ->
                listOf(leftIcon, centerIcon, rightIcon).forEachIndexed { index, image ->
                    if (index < item.showItems.size) {
                        val s = item.showItems[index]
                        ImageViewBindings.loadErrorImage(image, s?.imageUrl, R.drawable.ic_img_placeholder_plp_104x104)
                        image.contentDescription = s?.name
                    } else {
                        image.visibility = View.GONE
                    }
                }
                this.extraItemsCount.text = item.extraItemCount
                // The extra count label is hidden when the count is null, so the text set above is
                // then not visible.
                this.extraItemsCount.visibility = if (item.extraItemCount == null) View.GONE else View.VISIBLE
                // error is turned into an Int with toInt and used as a string resource id; a null
                // error clears the text and hides it.
                this.titleText.text = item.error?.let { this.titleText.resources.getString(it.toInt()) }
                this.titleText.visibility = if (item.error == null) View.GONE else View.VISIBLE
            }
        }

        with(binding.orderHeader) {
            // On expanding, the content container is asked to treat the card as its focused child,
            // with the card as both child and target.
            expandableCard.setOnExpandListener {
                binding.orderConfirmationContent.requestChildFocus(
                    binding.orderHeader.expandableCard,
                    binding.orderHeader.expandableCard
                )
            }
            with(faqItemsView) {
                val mItems = viewState.decorator?.faqItems ?: emptyList()
                // The rows are reconciled the same way as the next-steps list: inflate to grow,
                // drop trailing children to shrink.
                while (childCount < mItems.size) {
                    inflateAndAdd(R.layout.view_faq_item, childCount)
                }
                while (childCount > mItems.size) {
                    removeViewAt(childCount - 1)
                }
                for (index in mItems.indices) {
                    with(this[index]) {
                        I18nBindingAdapters.setHtml(
                            findViewById(R.id.faq_item_title),
                            mItems[index].title
                        )
                        I18nBindingAdapters.setHtml(findViewById(R.id.faq_item_content), mItems[index].content)
                        // The second paragraph is shown and filled only when secondContent exists;
                        // otherwise it is hidden.
                        if (mItems[index].secondContent != null) {
                            findViewById<MaterialTextView>(R.id.faq_item_content_second_para).run {
                                visibility = View.VISIBLE
                                I18nBindingAdapters.setHtml(this, mItems[index].secondContent)
                            }
                        } else {
                            findViewById<MaterialTextView>(R.id.faq_item_content_second_para).visibility = View.GONE
                        }
                        // Only the second paragraph is linkified here, using tel: links, even when
                        // that paragraph was hidden just above.
                        if (mItems[index].isUrlIncluded) {
                            val textView = this.findViewById<MaterialTextView>(R.id.faq_item_content_second_para)
                            Linkify.addLinks(
                                textView,
                                Patterns.PHONE,
                                "tel:",
                                Linkify.sPhoneNumberMatchFilter,
                                Linkify.sPhoneNumberTransformFilter
                            )
                            textView.text = SpannableStrings.underline(textView.text)
                        }
                    }
                }
            }
        }
    }

    // region Callback functionality.

    private fun OrderConfirmationViewModel.OrderConfirmationViewState.openOrderDetail(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Opens order details with the decorator's order number, or an empty string when either is
        // null. This screen stays beneath it.
        startActivity(
            OrderDetailActivity.createIntent(
                this@OrderConfirmationActivity,
                this.decorator?.orderNumber
                    ?: ""
            )
        )
    }

    // endregion
}
