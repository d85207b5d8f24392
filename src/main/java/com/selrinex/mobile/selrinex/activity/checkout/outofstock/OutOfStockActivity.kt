package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import kotlinx.coroutines.launch

/**
 * The items of the cart that are out of stock: the cart's lines it is opened with, else the stored cart
 * modifications. OK takes them out of the cart (unless they stay by the flag) and closes the screen.
 */
class OutOfStockActivity : OutOfStockBaseActivity() {

    private val viewModel: OutOfStockViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_out_of_stock)
        navigationHelper?.setTitle(R.string.out_of_stock_items)?.build()
        val items = intent.getParcelableArrayListExtra<CartItem>(EXTRA_ITEMS)
        viewModel.onAction(if (items.isNullOrEmpty()) OutOfStockAction.Refresh else OutOfStockAction.ShowOutOfStock(items))
        var codes = emptyList<String>()
        findViewById<TextView>(R.id.out_of_stock_ok_button).setOnClickListener { viewModel.onAction(OutOfStockAction.Dismiss(codes)) }
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is OutOfStockState.Content.Loaded -> {
                        codes = state.items.map { it.productId }
                        val list = findViewById<LinearLayout>(R.id.out_of_stock_list)
                        list.removeAllViews()
                        state.items.forEach { item ->
                            list.addView(TextView(this@OutOfStockActivity).apply {
                                text = getString(R.string.out_of_stock_item_row, item.quantity, item.title.orEmpty())
                            })
                        }
                    }
                    OutOfStockState.Dismissed, OutOfStockState.Closed -> finish()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ITEMS = "com.selrinex.mobile.selrinex.activity.checkout.outofstock.ITEMS"

        fun createIntent(context: Context, items: ArrayList<CartItem>): Intent =
            Intent(context, OutOfStockActivity::class.java).putParcelableArrayListExtra(EXTRA_ITEMS, items)
    }
}
