package com.selrinex.mobile.selrinex.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.mperks.MperksDashBoardActivity
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailIntents
import com.selrinex.mobile.widget.BarCodeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new home screen, opened by RoutingActivity when the new-home flag is on and by the account
 * screens after sign-out: the home's chips, its product carousels and departments as HomeViewModel
 * loads them (HomeRepository), with the drawer. A chip opens its screen, a product its detail.
 */
@AndroidEntryPoint
class HomeActivity : SelrinexBaseActivity() {

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navigationHelper?.setSelectedTab(0)
        lifecycle.addObserver(viewModel)
        viewModel.homeViewState.observe(this) { state -> state.homeDecorator?.let(::show) }
        viewModel.events.observe(this) { event ->
            when (event) {
                is HomeViewModel.HomeEvent.HomeChipItemClickedEvent -> open(event.homeChip)
                is HomeViewModel.HomeEvent.ViewProductDetails ->
                    startActivity(ProductDetailActivity.createIntent(this, event.productIdentity, false))
                else -> Unit
            }
        }
    }

    /** The cards in the home's order: chips, the product carousels that have products, departments. */
    private fun show(home: HomeDecorator) {
        val cards = findViewById<LinearLayout>(R.id.home_cards)
        cards.removeAllViews()
        val chips = LinearLayout(this)
        home.homeChips.forEach { chip ->
            chips.addView(text(getLocalizedString(chip.chipTitle)).apply {
                contentDescription = getLocalizedString(chip.chipContentDescription)
                setCompoundDrawablesWithIntrinsicBounds(0, chip.chipIcon, 0, 0)
                setOnClickListener { home.onChipClicked(chip) }
            })
        }
        cards.addView(HorizontalScrollView(this).apply { addView(chips) })
        carousel(cards, home.productsCarouselTitle, home.buyAgainProductDecorators)
        carousel(cards, home.favoritesOnSaleCarouselTitle, home.favoritesOnSaleProductDecorators)
        carousel(cards, home.newProductsCarouselTitle, home.discoverNewProductDecorators)
        home.curatedCarouselProductList.forEach { carousel(cards, it.title, it.productDecorators) }
        listOfNotNull(home.curatedCarousel2ProductsList, home.curatedCarousel3ProductsList)
            .forEach { carousel(cards, it.title, it.productDecorators) }
        val departments = home.departments.orEmpty().mapNotNull { it.departmentDetails.departmentName }
        if (departments.isNotEmpty()) {
            cards.addView(text(getString(R.string.departments_title)))
            departments.forEach { cards.addView(text(it)) }
        }
    }

    private fun carousel(cards: LinearLayout, title: String?, products: List<ProductDecorator>) {
        if (products.isEmpty()) return
        title?.let { cards.addView(text(it)) }
        val row = LinearLayout(this)
        products.forEach { decorator ->
            row.addView(text(decorator.productName).apply {
                setOnClickListener { viewModel.onAction(HomeViewModel.Action.ProductItemClicked(decorator.product, null, false)) }
            })
        }
        cards.addView(HorizontalScrollView(this).apply { addView(row) })
    }

    private fun text(value: String) = TextView(this).apply {
        text = value
        setPadding(16, 16, 16, 16)
    }

    /** A chip's screen: the points dashboard, the scan-and-pay and weekly ad destinations, the barcode. */
    private fun open(chip: HomeChip) {
        when (chip) {
            HomeChip.MPERKS -> startActivity(Intent(this, MperksDashBoardActivity::class.java))
            HomeChip.SHOP_N_SCAN -> navigationHelper?.open(NavigationDestination.SHOP_AND_SCAN)
            HomeChip.WEEKLY_AD -> navigationHelper?.open(NavigationDestination.WEEKLY_AD)
            HomeChip.MPERKS_BARCODE -> startActivity(BarCodeActivity.newIntent(this))
            HomeChip.GAS_STATION -> startActivity(GasStationDetailIntents.createIntent(this))
            else -> Unit
        }
    }

    companion object {
        private const val AUTHENTICATED = "authenticated"

        @JvmStatic
        fun newIntent(context: Context, auth: Boolean = true): Intent {
            return Intent(context, HomeActivity::class.java)
                .putExtra(AUTHENTICATED, auth)
        }
    }
}
