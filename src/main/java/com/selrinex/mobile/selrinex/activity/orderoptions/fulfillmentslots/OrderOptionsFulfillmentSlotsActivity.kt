package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.FulfillmentSlotTimeDecorator
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotItemBinding
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotSectionHeaderItemBinding
import com.selrinex.mobile.selrinex.databinding.OrderOptionsFulfillmentSlotsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The times of the store or address chosen on order options, day by day: the free ones and the full ones (greyed).
 * Opened by the order options' view times button; it only shows the times, the slot is picked at checkout.
 */
class OrderOptionsFulfillmentSlotsActivity : OrderOptionsFulfillmentSlotsActivityBase(), ToolbarHost {

    private lateinit var binding: OrderOptionsFulfillmentSlotsBinding
    private val viewModel: OrderOptionsFulfillmentSlotsViewModel by viewModels()
    private val daysSection = Section()

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderOptionsFulfillmentSlotsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fulfillmentType = intent.getStringExtra(EXTRA_FULFILLMENT_TYPE) ?: "pickup"
        setToolbarTitle(if (fulfillmentType == "delivery") R.string.order_options_view_deliver_times else R.string.order_options_view_pickup_times)
        addToolbarAction { supportFinishAfterTransition() }
        val details = intent.getParcelableExtra(EXTRA_DETAILS) ?: FulfillmentStateDetails()
        binding.slotsList.layoutManager = LinearLayoutManager(this)
        binding.slotsList.adapter = GroupAdapter<GroupieViewHolder>().apply { add(daysSection) }
        binding.progressView.setProgressBarListener { viewModel.load(fulfillmentType, details) }
        viewModel.viewState.observe(this, ::render)
        if (savedInstanceState == null) viewModel.load(fulfillmentType, details)
    }

    private fun render(state: OrderOptionsFulfillmentSlotsViewModel.ViewState) {
        binding.progressView.setLoading(state.isLoading)
        when {
            state.isError -> binding.progressView.showError(R.string.oops_something_went_wrong, true)
            !state.isLoading && state.days.none { it.isAvailable() } ->
                binding.progressView.showError(R.string.order_options_time_slots_not_available_title, false)
        }
        binding.slotsList.isVisible = state.days.isNotEmpty()
        daysSection.update(state.days.flatMap { day -> listOf(DayItem(day)) + day.day.fulfillmentSlots.map { SlotItem(FulfillmentSlotTimeDecorator(it)) } })
    }

    private class DayItem(private val day: DayDecorator) : BindableItem<FulfillmentSlotSectionHeaderItemBinding>() {
        override fun bind(viewBinding: FulfillmentSlotSectionHeaderItemBinding, position: Int) {
            viewBinding.sectionHeaderTitleTv.setLocalizedText(day.dayValue)
            viewBinding.sectionHeaderValueTv.isVisible = false
        }

        override fun getLayout() = R.layout.fulfillment_slot_section_header_item
        override fun getId() = day.date().hashCode().toLong()
        override fun initializeViewBinding(view: View) = FulfillmentSlotSectionHeaderItemBinding.bind(view)
    }

    private class SlotItem(private val slot: FulfillmentSlotTimeDecorator) : BindableItem<FulfillmentSlotItemBinding>() {
        override fun bind(viewBinding: FulfillmentSlotItemBinding, position: Int) {
            viewBinding.timeSlotTv.setLocalizedText(if (slot.isAvailable()) slot.timeRangeText else slot.readOnlyTimeText)
            // A full time is greyed; its text says the hours all the same.
            viewBinding.timeSlotTv.setTextColor(
                ContextCompat.getColor(viewBinding.root.context, if (slot.isAvailable()) R.color.slot_time_free else R.color.slot_time_full)
            )
            viewBinding.slotSelectedCheck.isVisible = false
        }

        override fun getLayout() = R.layout.fulfillment_slot_item
        override fun getId() = slot.key.hashCode().toLong()
        override fun initializeViewBinding(view: View) = FulfillmentSlotItemBinding.bind(view)
    }

    companion object {
        private const val EXTRA_FULFILLMENT_TYPE = "com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.EXTRA_FULFILLMENT_TYPE"
        private const val EXTRA_DETAILS = "com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.EXTRA_DETAILS"

        /** The times of [fulfillmentType] ("pickup" or "delivery") at the store or address of [details]. */
        fun newIntent(context: Context, fulfillmentType: String, details: FulfillmentStateDetails): Intent =
            Intent(context, OrderOptionsFulfillmentSlotsActivity::class.java)
                .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)
                .putExtra(EXTRA_DETAILS, details)
    }
}
