package com.selrinex.mobile.selrinex.activity.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.scan.viewmodel.ScanViewModel2
import com.selrinex.mobile.selrinex.databinding.ScanBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The barcode scanner. The camera's detector hands each barcode it finds to a tracker from
 * barcodeProcessors, which reports it here. A product code opens that product's detail; started
 * to scan a receipt, the screen hands the code back to its caller instead.
 */
class ScanActivity : ScanActivityBase(), BarcodeDetectorProcessor.BarcodeResultListener {

    companion object {
        private const val EXTRA_SCAN_RECEIPT = "com.selrinex.intent.extra.SCAN_RECEIPT"
        private const val EXTRA_BARCODE = "barcode"
        private const val PRODUCT_DETAIL_SCREEN = "com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity"
        private const val EXTRA_PRODUCT = "com.selrinex.intent.extra.PRODUCT"
    }

    lateinit var productManager: ProductRepository

    /** What the camera's detector makes a tracker with for each barcode it starts tracking. */
    val barcodeProcessors = BarcodeProcessorFactory(this)

    private lateinit var binding: ScanBinding
    private lateinit var scanViewModel: ScanViewModel2
    private val disposables = CompositeDisposable()

    private val isReceiptScan: Boolean get() = intent.getBooleanExtra(EXTRA_SCAN_RECEIPT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scanViewModel = ScanViewModel2(
            FormattedString.format(if (isReceiptScan) R.string.scan_receipt_title else R.string.scan_product_title)
        )
        binding.setScanViewModel(scanViewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBarcodeDetected(barcode: Barcode) {
        val code = barcode.rawValue?.takeIf { it.isNotBlank() } ?: return
        runOnUiThread { onCode(code) }
    }

    private fun onCode(code: String) {
        if (isReceiptScan) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE, code))
            finish()
            return
        }
        // One code is looked up at a time; codes the camera reports meanwhile are dropped.
        if (scanViewModel.isSearching) return
        scanViewModel.setSearching(true)
        disposables.add(
            productManager.loadProductsByUpcs(listOf(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { scanViewModel.setSearching(false) }
                .subscribe(
                    { products -> products.firstOrNull()?.let(::openProduct) ?: showNotFound() },
                    { Timber.e(it); showNotFound() },
                )
        )
    }

    private fun openProduct(product: ProductFullDetails) {
        startActivity(
            Intent().setClassName(this, PRODUCT_DETAIL_SCREEN)
                .putExtra(EXTRA_PRODUCT, product as ProductIdentity)
        )
    }

    private fun showNotFound() {
        Snackbar.make(binding.root, R.string.scan_product_not_found, Snackbar.LENGTH_LONG).show()
    }
}
