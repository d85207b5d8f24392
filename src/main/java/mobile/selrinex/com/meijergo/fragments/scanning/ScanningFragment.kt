/*
 * Runs the scan screen. A barcode scanner controller feeds a scanning view model, a cart view
 * model fills a bottom-sheet cart list, and both view models call back into this fragment as their
 * delegate to show dialogs, navigate, move the sheets and control the scanner. onAttach injects
 * dependencies, and onCreate restores the dialogShown, promptShown and cartCollapsed flags and
 * builds both view models with them. onCreateView binds the view models and builds the list and
 * sheets, and onViewCreated configures the scanner, handing it createDataCaptureView for the
 * camera preview. onResume starts scanning and shows the preview after a delay, while onPause
 * hides it, stops scanning and cancels animations.
 */
package mobile.selrinex.com.meijergo.fragments.scanning

import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.RectF
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrinex.mobile.core.design.widget.decoration.ExcludedRangeDividerItemDecoration
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.ui.DataCaptureView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.MeijergolibFragmentScanBinding
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment
import mobile.selrinex.com.meijergo.fragments.home.HowToFragment
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemCodeFragment
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment
import mobile.selrinex.com.meijergo.fragments.scanning.adapters.CartAdapter
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.BaseCartItem
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItemType
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.belritra.BarcodeTracker
import mobile.selrinex.com.meijergo.belritra.BelritraController
import mobile.selrinex.com.meijergo.belritra.SymbologyConfig
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import mobile.selrinex.com.meijergo.utils.getAppSettingsIntent
import mobile.selrinex.com.meijergo.views.CutoutView
import mobile.selrinex.com.meijergo.widgets.SwipeToDeleteCallback

private const val FIRST_ITEM = 0
private const val HEIGHT_OF_ZERO = 0
private const val ZERO_INDEX_NORMALIZE = 1

class ScanningFragment : BaseFragment(),
    ScanViewModel.ScanViewModelDelegate,
    CartViewModel.CartViewModelDelegate,
    SwipeToDeleteCallback.SwipeToDeleteCallbackListener,
    AddItemToCartMessageDialogFragment.Callback,
    CheckoutMessageDialogFragment.CheckoutMessageDialogFragmentCallback,
    CutoutView.ViewTool {

    /**
     * Its useNextGen flag picks both the checkout destination in onStartCheckout and the symbology
     * set in onViewCreated.
     */
    @Inject
    internal lateinit var tripManager: TripManager

    @Inject
    internal lateinit var scanViewModelFactory: ScanViewModel.ScanViewModelFactory

    @Inject
    internal lateinit var cartViewModelFactory: CartViewModel.CartViewModelFactory

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback

    /**
     * Started in onResume or onEnableScanner, paused by disableScanner and stopped in onPause.
     */
    @Inject
    internal lateinit var belritraController: BelritraController

    /**
     * Non-null only from onCreateView to onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: MeijergolibFragmentScanBinding? = null

    /**
     * Created in setupCartList and cleared in onDestroyView. The getter used by the peek, state
     * and preview methods throws while this is null.
     */
    private var _cartListBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val cartListBottomSheetBehavior: BottomSheetBehavior<View>
        get() = _cartListBottomSheetBehavior!!

    private var _shoppingListBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val shoppingListBottomSheetBehavior: BottomSheetBehavior<View>
        get() = _shoppingListBottomSheetBehavior!!

    /**
     * Set in onCreate, as is _cartViewModel, so both view model getters work from then until the
     * fragment is destroyed.
     */
    private var _scanViewModel: ScanViewModel? = null
    private val scanViewModel: ScanViewModel
        get() = _scanViewModel!!

    private var _cartViewModel: CartViewModel? = null
    private val cartViewModel: CartViewModel
        get() = _cartViewModel!!

    private val binding: MeijergolibFragmentScanBinding
        get() = _binding!!

    /**
     * Pixel heights for the cart peek animation, read from dimension resources in onCreate.
     * maxPeekHeight is also recomputed on each tick of an error-item animation.
     */
    private var maxPeekHeight = 0
    private var minPeekHeightPerItem = 0
    private var minPeekCartHeight = 0
    /**
     * The current peek animation; it is disposed before a new one starts and in onPause.
     */
    private var animationDisposable: Disposable? = null
    /**
     * Kept so onErrorRemovingItemFromCart shows at most one such dialog at a time.
     */
    private var removeErrorDialog: AlertDialog? = null
    private var dataCaptureView: DataCaptureView? = null
    /**
     * The pending delayed visibility change from setDataCaptureVisibility; disposing it cancels
     * that change.
     */
    private var showTimer: Disposable? = null
    /**
     * Zero pixel margins, used for the user-facing camera and for the world-facing one until the
     * cutout has been measured.
     */
    private val floatWithUnitZero = FloatWithUnit(0f, MeasureUnit.PIXEL)
    private val zeroMargin = MarginsWithUnit(
        floatWithUnitZero,
        floatWithUnitZero,
        floatWithUnitZero,
        floatWithUnitZero
    )
    /**
     * Margins derived from the cutout in getCutoutRectF and reapplied by updateScanAreaMargins
     * when the world-facing camera is chosen. This is null until getCutoutRectF first runs.
     */
    private var worldFacingScanAreaMargins: MarginsWithUnit? = null
    /**
     * Kept so onItemsUpdated can move the divider's excluded range to the current last row.
     */
    private var divider: ExcludedRangeDividerItemDecoration? = null
    private var cartAdapter: CartAdapter? = null

    private var itemAnimationDisposable: Disposable? = null
    /**
     * These three flags are written to the saved state and read back in onCreate before the view
     * models are built, so the factories receive the values from before recreation.
     */
    private var dialogShown: Boolean = false
    private var promptShown: Boolean = false
    private var cartCollapsed: Boolean = true
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. onRequestCameraPermission launches it.
     */
    private val permissionsResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionsResult(result)
        }

    /**
     * Held as a field so onDestroyView can remove the same instance it added. Only state changes,
     * as BottomSheetBehavior STATE_ constants, are forwarded.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                scanViewModel.onStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do Nothing
            }
        }

    /**
     * Only an explicit true for CAMERA counts as granted. A false or a missing key, as in the
     * empty map from a cancelled request, takes the denied path.
     */
    private fun handlePermissionsResult(result: Map<String, Boolean>) {
        if (result[CAMERA] == true) {
            scanViewModel.onCameraPermissionGranted()
        } else {
            scanViewModel.onCameraPermissionDenied()
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    override fun isCameraPermissionEnabled(): Boolean = hasCameraPermission()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ShopAndScan.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Hardware volume keys adjust the music stream while this screen's activity is in front.
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC

        resources.apply {
            minPeekHeightPerItem =
                getDimension(R.dimen.meijergolib_cart_header_height).toInt()
            // Example: a 48 px header height and a 120 px item-added height give minPeekCartHeight
            // 48 × 2 = 96 and maxPeekHeight 48 + 120 = 168. toInt truncates the getDimension
            // results.
            minPeekCartHeight = minPeekHeightPerItem * PEEK_ITEM_COUNT
            maxPeekHeight =
                minPeekHeightPerItem + getDimension(R.dimen.meijergolib_item_added_peekHeight).toInt()
        }

        // Null on first creation, which leaves cartCollapsed true and both dialog flags false.
        savedInstanceState?.apply {
            cartCollapsed = getBoolean(CART_COLLAPSED_KEY)
            dialogShown = getBoolean(DIALOG_SHOWN_KEY)
            promptShown = getBoolean(PROMPT_SHOWN_KEY)
        }

        // Each view model is built by its assisted factory, with this fragment as delegate plus
        // the restored flags. It is handed to assistedViewModelCallback before ViewModelProvider
        // is asked for it through viewModelFactory.
        assistedViewModelCallback.createViewModel(
            scanViewModelFactory.create(this, dialogShown, promptShown)
        )
        _scanViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ScanViewModel::class.java)

        assistedViewModelCallback.createViewModel(
            cartViewModelFactory.create(this, cartCollapsed)
        )
        _cartViewModel = ViewModelProvider(this, viewModelFactory)
            .get(CartViewModel::class.java)

        // Lets the scan view model follow this fragment's lifecycle; the observer is removed again
        // in onDestroy.
        lifecycle.addObserver(scanViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(scanViewModel)
        // The view model holds this fragment as its delegate, so it is not kept across a
        // configuration change; the next onCreate builds a fresh one around the new fragment.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
    }

    override fun onKeyInItemCode() {
        delegate.replaceFragment(
            KeyInItemCodeFragment.newInstance(),
            true,
            "SelrinexGoLibKeyInItemCodeFragment"
        )
    }

    override fun onSpecialItemShown(bShow: Boolean) {
        scanViewModel.updateSpecialItemStatus(bShow)
    }

    /**
     * Also reached from the coupon prompt's checkout button and from the overflow checkout item.
     */
    override fun onStartCheckout() {
        if (tripManager.useNextGen) {
            delegate.replaceFragment(
                OrderSummaryFragment.newInstance(),
                true,
                "ShopAndScanOrderSummaryFragmentTag"
            )
        } else {
            delegate.replaceFragment(
                CheckoutFragment.newInstance(isRecreateCart = false),
                true,
                "SelrinexGoLibCheckoutFragmentTag"
            )
        }
    }

    override fun onLookupProgressVisibility(visibility: Int) {
        scanViewModel.updateScanLookUpProgressVisibility(visibility)
    }

    /**
     * False while the adapter does not yet exist, before onCreateView.
     */
    override fun onCartHasItems(): Boolean {
        return cartAdapter?.hasCartItems() ?: false
    }

    override fun onPromptAvailableCoupons(quantityResourceId: Int, couponCount: Int) {
        // couponCount is passed twice, once to pick the plural form and once as the format
        // argument, so 3 selects the "other" form with 3 filled in. Nothing is shown if the
        // fragment has no context.
        val message = resources.getQuantityString(quantityResourceId, couponCount, couponCount)
        context?.apply {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.meijergolib_checkout, this@ScanningFragment::onCheckoutPromptConfirmed)
                .setNegativeButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        }
    }

    override fun onShowProductResponseDialog(addItemToCartMessage: AddItemToCartMessage) {
        val fragmentManager = parentFragmentManager
        val dialogFragment = AddItemToCartMessageDialogFragment.instance(addItemToCartMessage)
        // The target fragment is what lets the dialog's onAttach find this fragment as its
        // Callback. dialogShown stays true until onDismissed clears it.
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.show(fragmentManager, "AddItemToCartMessageDialogFragmentTag")
        dialogShown = true
    }

    override fun onCartScanCartFlowUIVisibility(visibility: Int) {
        cartViewModel.updateScanFlowUIVisibility(visibility)
    }

    override fun onShowCheckoutMessageDialog(userID: String) {
        val fragmentManager = parentFragmentManager
        // Follows the same pattern as the product dialog; onCheckOutMessageDialogDismissed or
        // onCheckOutMessageDialogStartCheckout clears dialogShown.
        val dialogFragment = CheckoutMessageDialogFragment.instance(userID)
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.show(fragmentManager, "CheckoutMessageDialogFragmentTag")
        dialogShown = true
    }

    override fun onShowCartItemLimitDialog(resourceId: Int) {
        AlertDialog
            .Builder(requireContext())
            .setPositiveButton(android.R.string.ok, null)
            .setMessage(resourceId)
            .show()
    }

    override fun onItemUpdateFailed(errorResourceId: Int) {
        AlertDialog
            .Builder(requireContext())
            .setMessage(errorResourceId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onCartViewDetached() {
        cartViewModel.onViewDetached()
    }

    override fun onPromptCancelTrip(resourceId: Int) {
        AlertDialog
            .Builder(requireContext())
            .setMessage(resourceId)
            .setPositiveButton(android.R.string.ok, ::onCancelTripConfirmed2)
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    override fun onPromptQuantityReached(resourceId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(resourceId)
            .setPositiveButton(android.R.string.ok, this@ScanningFragment::onPromptDismissedByUser)
            .setCancelable(false)
            .show()
        // The prompt is flagged both in the view model and in promptShown, which goes into the
        // saved state; onPromptDismissedByUser clears both.
        scanViewModel.updatePromptShownStatus(true)
        promptShown = true
    }

    override fun onShowBarcodeDetectionError(title: Int, message: Int) {
        AlertDialog
            .Builder(requireContext())
            .setMessage(message)
            .setTitle(getString(title))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * These three handlers have the DialogInterface.OnClickListener shape so they can be passed as
     * method references; their arguments are ignored.
     */
    private fun onCheckoutPromptConfirmed(dialogInterface: DialogInterface, number: Int) {
        onStartCheckout()
    }

    private fun onCancelTripConfirmed2(dialogInterface: DialogInterface, number: Int) {
        scanViewModel.onCancelTripConfirmed()
    }

    private fun onPromptDismissedByUser(dialogInterface: DialogInterface, number: Int) {
        scanViewModel.onPromptDismissed()
        promptShown = false
    }

    override fun onRequestCameraPermission() {
        permissionsResultLauncher.launch(arrayOf(CAMERA))
    }

    /**
     * True after the user has denied the request before without choosing not to be asked again.
     */
    override fun shouldShowPermissionRationale() =
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), CAMERA)

    override fun onUpdateCameraPref(cameraPref: CameraPosition) {
        belritraController.updateCameraPosition(cameraPref, scanViewModel.isPersistentScanEnabled)
        updateScanAreaMargins(cameraPref)
    }

    /**
     * World-facing uses the cutout margins, or zero margins if getCutoutRectF has not run yet.
     * User-facing always scans the full frame, and any other position leaves the margins as they
     * are. A null dataCaptureView skips the call.
     */
    private fun updateScanAreaMargins(cameraPref: CameraPosition) {
        when (cameraPref) {
            CameraPosition.WORLD_FACING -> dataCaptureView?.setScanAreaMargins(
                worldFacingScanAreaMargins ?: zeroMargin
            )
            CameraPosition.USER_FACING -> dataCaptureView?.setScanAreaMargins(zeroMargin)
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        _binding = MeijergolibFragmentScanBinding.inflate(inflater, container, false)
        binding.item = scanViewModel
        binding.data = cartViewModel
        setupCartList()
        // This fragment is the cutout's ViewTool, and its getCutoutRectF turns the cutout
        // rectangle into scan area margins.
        binding.scanContent.scannerCutout.setViewTool(this)
        return binding.root
    }

    /**
     * Builds the cart list, its divider and swipe-to-delete, the cart sheet behavior and sizing,
     * and the shopping list sheet. It needs the binding, so it runs from onCreateView.
     */
    private fun setupCartList() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.cartContent.cartItems.layoutManager = linearLayoutManager
        cartAdapter = CartAdapter(linearLayoutManager)
        binding.cartContent.cartItems.adapter = cartAdapter

        // If the drawable cannot be loaded, no divider is added and divider stays null, which
        // onItemsUpdated tolerates.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.meijergolib_grey_rectangle
        )?.let {
            ExcludedRangeDividerItemDecoration(requireContext(), linearLayoutManager.orientation).apply {
                setDrawable(it)
            }.also {
                binding.cartContent.cartItems.addItemDecoration(it)
                divider = it
            }
        }

        VectorDrawableCompat.create(
            resources,
            R.drawable.meijergolib_ic_delete_white,
            null
        )
            ?.let {
                // Left swipes are reported to onItemSwiped, and the CART_ITEM layout id is the
                // only view type passed. If the delete icon cannot be loaded, no swipe handling is
                // attached.
                SwipeToDeleteCallback(
                    it,
                    ContextCompat.getColor(requireContext(), R.color.red_400),
                    mutableListOf(CartItemType.CART_ITEM.layoutId),
                    this,
                    ItemTouchHelper.LEFT
                ).let { swipeToDeleteCallback ->
                    ItemTouchHelper(swipeToDeleteCallback)
                        .attachToRecyclerView(binding.cartContent.cartItems)
                }
            }

        _cartListBottomSheetBehavior = BottomSheetBehavior.from(binding.cartContent.cartBottomSheet)
        cartListBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Keeps the system gesture inset from raising the peek height, so the peek values set
        // elsewhere are used as given.
        cartListBottomSheetBehavior.isGestureInsetBottomIgnored = true

        binding.root.apply {
            // The cart content is sized to the root height minus the sheet header height, for
            // example 1800 − 150 = 1650 px. If the root is already laid out this happens now;
            // otherwise it waits for the next layout pass, when measuredHeight is valid.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                binding.cartContent.root.updateLayoutParams {
                    height = (binding.root.measuredHeight
                        .toFloat() - resources.getDimension(R.dimen.meijergolib_default_bottom_sheet_header_height))
                        .toInt()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so the sizing runs only once.
                        this@apply.removeOnLayoutChangeListener(this)
                        binding.cartContent.root.updateLayoutParams {
                            height = (binding.root.measuredHeight
                                .toFloat() - resources.getDimension(R.dimen.meijergolib_default_bottom_sheet_header_height))
                                .toInt()
                        }
                    }
                })
            }
        }

        // Tapping the shopping list section opens the shopping list through the delegate.
        _shoppingListBottomSheetBehavior = BottomSheetBehavior.from(binding.shoppingListContent.shoppingListSection)
        binding.shoppingListContent
            .shoppingListSection
            .setOnClickListener { onShoppingListSectionClicked(it) }
    }

    private fun onShoppingListSectionClicked(view: View) = delegate.onGoToShoppingList()

    /**
     * Reached when the checkout dialog is closed with back.
     */
    override fun onCheckOutMessageDialogDismissed() {
        dialogShown = false
        scanViewModel.onDialogDismissed()
    }

    override fun onCheckOutMessageDialogStartCheckout() {
        dialogShown = false
        scanViewModel.onShowDialogCheckoutTapped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next-gen trips scan with the SCAN symbologies and others with LEGACY_SCAN; the tracker
        // is built around scanViewModel.
        val symbologyConfig = if (tripManager.useNextGen) {
            SymbologyConfig.SCAN
        } else {
            SymbologyConfig.LEGACY_SCAN
        }
        val barcodeTracker = BarcodeTracker(scanViewModel)
        belritraController.configure(
            barcodeTracker = barcodeTracker,
            symbologyConfig = symbologyConfig,
            dataCaptureViewCallback = ::createDataCaptureView
        )
    }

    /**
     * Locks the cart sheet as non-hideable and collapses it to its peek height.
     */
    override fun hideCartPreview() {
        cartListBottomSheetBehavior.isHideable = false
        cartListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun showCartPreview() {
        // isHideable has to be true before STATE_HIDDEN is requested, or the behavior will not
        // hide the sheet.
        cartListBottomSheetBehavior.isHideable = true
        cartListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun isCartItemPreviewShowing(): Boolean {
        // Compares the current peek height with the default sheet header height in pixels.
        val defaultHeight = requireContext().resources
            .getDimension(R.dimen.meijergolib_default_bottom_sheet_header_height)
        return cartListBottomSheetBehavior.peekHeight > defaultHeight
    }

    override fun onAddItemToCart(barcode: ShopAndScanBarcode, quantityToAdd: Int) {
        cartViewModel.addItemToCart(barcode, quantityToAdd)
    }

    /**
     * Animates the cart sheet's peek height. Error items grow it toward maxPeekHeight and leave it
     * there; other items shrink it toward minPeekCartHeight and then reset both sheets. The run is
     * 15 ticks, 20 ms apart, after a 50 ms delay, and the heights are set on the main thread.
     */
    override fun onAnimateLastAddedItem(itemHasError: Boolean) {
        val animationTotalDuration = 300L
        val animationUpdateInterval = 20L
        val itemDelay = 15L
        val accelerationInterpolator = AccelerateDecelerateInterpolator()
        val animationTotalDurationFloat = animationTotalDuration.toFloat()
        val peekHeight = cartListBottomSheetBehavior.peekHeight

        // A new animation cancels the previous one, so only one at a time changes the peek height.
        animationDisposable?.dispose()
        animationDisposable = Observable
            .interval(animationUpdateInterval, TimeUnit.MILLISECONDS)
            .take(itemDelay)
            .delay(50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    val decimalPercentage =
                        accelerationInterpolator.getInterpolation(animationUpdateInterval * value / animationTotalDurationFloat)
                    // Progress is 20 × value / 300, eased by the interpolator. Tick 7 gives 0.467,
                    // eased to about 0.448, so with a 72 px range the peek grows by about 32 px.
                    // The last tick reaches only 280/300, which is why it snaps to the end value.
                    if (itemHasError) {
                        // grow the peek height to fit the first cart row
                        val itemHeight = binding.cartContent.cartItems.getChildAt(0).measuredHeight
                        // Example: a first row measuring 120 px with minPeekCartHeight 96 makes
                        // maxPeekHeight 216. With no first child, getChildAt returns null and the
                        // error handler resets the sheets.
                        maxPeekHeight = (if (itemHeight < 0) maxPeekHeight else itemHeight) + minPeekCartHeight
                        val newPeekHeight = peekHeight + (maxPeekHeight - minPeekCartHeight) * decimalPercentage
                        cartListBottomSheetBehavior.peekHeight =
                            newPeekHeight.toInt().coerceAtMost(maxPeekHeight)
                        if (value == itemDelay - 1) cartListBottomSheetBehavior.peekHeight =
                            maxPeekHeight
                    } else {
                        // Shrinks from the starting peek by the same range, never below
                        // minPeekCartHeight.
                        val newPeekHeight = peekHeight - (maxPeekHeight - minPeekCartHeight) * decimalPercentage
                        cartListBottomSheetBehavior.peekHeight =
                            newPeekHeight.toInt().coerceAtLeast(minPeekCartHeight)
                        if (value == itemDelay - 1) onResetCartItemPreview()
                    }
                },
                this@ScanningFragment::onPeekAnimationError
            )
    }

    /**
     * Any exception in the tick handler ends the stream and puts both sheets back at their minimum
     * peek.
     */
    private fun onPeekAnimationError(throwable: Throwable) = onResetCartItemPreview()

    /**
     * The shopping list peek is one header height, and the cart peek is PEEK_ITEM_COUNT header
     * heights.
     */
    override fun onResetCartItemPreview() {
        shoppingListBottomSheetBehavior.peekHeight = minPeekHeightPerItem
        cartListBottomSheetBehavior.peekHeight = minPeekCartHeight
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meijergolib_scan_cart_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.meijergolib_shopping_list_menu -> {
                delegate.onGoToShoppingList()
            }
            R.id.meijergolib_cancel_trip_menu -> {
                scanViewModel.onCancelTripRequested()
                return true
            }
            R.id.meijergolib_help_menu -> {
                delegate.replaceFragment(HowToFragment.newInstance(isStoreIconVisible = false), true, ScanningFragment.tag)
                return true
            }
            R.id.meijergolib_disable_sound_menu -> {
                // Flips the view model's sound option and relabels the item with the action that
                // would undo it.
                with(scanViewModel) {
                    if (isSoundAlertEnabled) {
                        onSoundOptionChanged(false)
                        item.title = getString(R.string.meijergolib_enable_sound)
                    } else {
                        onSoundOptionChanged(true)
                        item.title = getString(R.string.meijergolib_disable_sound)
                    }
                }
                return true
            }
            R.id.meijergolib_checkout_menu -> {
                // Navigation happens first, and then the overflow checkout is tracked.
                onStartCheckout()
                scanViewModel.trackCheckoutFromOverflow()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Checkout is enabled only when the list has rows; before the adapter exists, the item
        // keeps its current state. The sound item's title follows the current setting.
        cartAdapter?.apply {
            menu.findItem(R.id.meijergolib_checkout_menu).isEnabled = hasCartItems()
        }
        menu.findItem(R.id.meijergolib_disable_sound_menu).apply {
            title = if (!scanViewModel.isSoundAlertEnabled) {
                getString(R.string.meijergolib_enable_sound)
            } else {
                getString(R.string.meijergolib_disable_sound)
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onEnableScanner() {
        binding.scanContent.scannerCutout.onEnableCutout()
        binding.scanContent.disableScannerToggle.isChecked = true

        // resume is used when the controller is already on, and start otherwise.
        if (belritraController.isOn()) {
            belritraController.resume()
        } else {
            belritraController.start()
        }
    }

    /**
     * Turns the cutout rectangle into scan area margins. Left and top come straight from the
     * rectangle; right and bottom are the cutout view's right and bottom edges minus the
     * rectangle's. Example: edges 1080 and 1500 with a rectangle of 100, 200, 980, 900 give
     * margins 100, 200, 100 and 600.
     */
    override fun getCutoutRectF(cutoutRectF: RectF) {
        val marginTop = cutoutRectF.top
        val marginLeft = cutoutRectF.left
        val marginRight = binding.scanContent.scannerCutout.right - cutoutRectF.right
        val marginBottom = binding.scanContent.scannerCutout.bottom - cutoutRectF.bottom

        dataCaptureView?.setScanAreaMargins(
            MarginsWithUnit(
                left = FloatWithUnit(marginLeft, MeasureUnit.PIXEL),
                top = FloatWithUnit(marginTop, MeasureUnit.PIXEL),
                right = FloatWithUnit(marginRight, MeasureUnit.PIXEL),
                bottom = FloatWithUnit(marginBottom, MeasureUnit.PIXEL)
            )
        )

        // Stored so updateScanAreaMargins can reapply these margins after a switch back to the
        // world-facing camera.
        worldFacingScanAreaMargins = MarginsWithUnit(
            left = FloatWithUnit(marginLeft, MeasureUnit.PIXEL),
            top = FloatWithUnit(marginTop, MeasureUnit.PIXEL),
            right = FloatWithUnit(marginRight, MeasureUnit.PIXEL),
            bottom = FloatWithUnit(marginBottom, MeasureUnit.PIXEL)
        )
    }

    override fun onEnableCameraPermissionManually() {
        startActivity(requireContext().getAppSettingsIntent())
    }

    /**
     * Returns a new player on every call.
     */
    override fun provideMediaPlayer(): MediaPlayer = MediaPlayer()

    override fun onExpandCart() {
        cartListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("MissingPermission")
    override fun onCollapseCart() {
        cartListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        cartViewModel.onCartCollapsed()
    }

    override fun onNavToItemCode(pluCode: String) {
        delegate.replaceFragment(
            KeyInItemCodeFragment.newInstance(pluCode),
            true,
            tag = "SelrinexGoLibKeyInItemCodeFragment"
        )
    }

    override fun onCartCollapsed(): Boolean {
        return cartViewModel.cartCollapsed
    }

    override fun onPause() {
        super.onPause()

        // Hiding at once also cancels any show still pending from onResume. cartCollapsed is taken
        // from the view model so that onSaveInstanceState saves its current value.
        setDataCaptureVisibility(false, View.INVISIBLE)
        belritraController.stop()
        itemAnimationDisposable?.dispose()
        animationDisposable?.dispose()
        cartCollapsed = cartViewModel.cartCollapsed
    }

    override fun onResume() {
        super.onResume()

        cartCollapsed = false
        // Scanning starts with the persistent-scan setting. The preview becomes visible 300 ms
        // later unless onPause cancels it first.
        belritraController.start(scanViewModel.isPersistentScanEnabled)
        setDataCaptureVisibility(true, View.VISIBLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(outState) {
            putBoolean(CART_COLLAPSED_KEY, cartCollapsed)
            putBoolean(DIALOG_SHOWN_KEY, dialogShown)
            putBoolean(PROMPT_SHOWN_KEY, promptShown)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet callback is removed and the adapter detached before _binding is nulled,
        // because the binding getter throws once it is null.
        dataCaptureView = null
        _cartListBottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        _cartListBottomSheetBehavior = null
        binding.cartContent.cartItems.adapter = null
        _binding = null
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // Non-cart rows yield null and are ignored; removal is left to the cart view model.
        cartAdapter?.getCartItemAtPosition(viewHolder.adapterPosition)?.let {
            cartViewModel.onRemoveItem(it)
        }
    }

    override fun onErrorRemovingItemFromCart(resourceId: Int) {
        // Shows no new error dialog while an earlier one is still on screen.
        if (removeErrorDialog?.isShowing == true) return
        removeErrorDialog = AlertDialog
            .Builder(requireContext())
            .setMessage(resourceId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onItemsUpdated(cartItems: List<BaseCartItem>, isAtTop: Boolean, cartQuantity: Int) {
        // The last row is excluded from the divider, for example the range 4 to 4 for five rows.
        divider?.setExcludedRange(cartItems.size - 1, cartItems.size - 1)
        scanViewModel.updateTotalCartQuantity(cartQuantity)
        cartAdapter?.submitList(cartItems)

        if (isAtTop) {
            // The scroll to the top is posted to the list rather than run at once.
            binding.cartContent.cartItems.post {
                scrollCartToTop()
            }
        }
    }

    private fun disableScanner(displayMessage: Boolean) {
        // Pauses rather than stops, so onEnableScanner can resume. The cutout shows its disabled
        // state only when a message is wanted.
        belritraController.pause()
        if (displayMessage) {
            binding.scanContent.scannerCutout.onDisableCutout()
        }
    }

    private fun scrollCartToTop() = binding.cartContent.cartItems.scrollToPosition(0)

    override fun onDisableScanner(displayMessage: Boolean) {
        // This may be called off the main thread; in that case the scanner and cutout are touched
        // only from a task posted to the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            disableScanner(displayMessage)
        } else {
            Handler(Looper.getMainLooper()).post {
                disableScannerOnMainThread(displayMessage)
            }
        }
    }

    private fun disableScannerOnMainThread(displayMessage: Boolean) =
        disableScanner(displayMessage)

    override fun onCartViewResumed() {
        cartViewModel.onViewResumed()
    }

    override fun onDismissed() {
        // Reached when the add-to-cart message dialog closes.
        dialogShown = false
        scanViewModel.onDialogDismissed()
    }

    override fun onFinish() {
        val fm = parentFragmentManager
        // Popping the top entry inclusively by name removes that entry and everything above it.
        // It throws if the back stack is empty.
        val topEntry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
        fm.popBackStack(topEntry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun createDataCaptureView(
        context: DataCaptureContext,
        barcodeCapture: BarcodeCapture?
    ) {
        // Created invisible with the logo hidden, and setDataCaptureVisibility reveals it later.
        // The ConstraintSet below needs a generated id.
        dataCaptureView = DataCaptureView.newInstance(requireContext(), context).apply {
            setProperty("logoHidden", true)
            visibility = View.INVISIBLE
            id = View.generateViewId()
        }

        // Index 0 puts the camera preview beneath the scan container's other children, and the
        // constraint ties its top to the title bar's bottom.
        binding.scanContent.scanContainer.addView(dataCaptureView, 0)
        ConstraintSet().apply {
            clone(binding.scanContent.scanContainer)
            connect(
                dataCaptureView!!.id,
                ConstraintSet.TOP,
                binding.scanContent.scanTitleBar.id,
                ConstraintSet.BOTTOM,
                0
            )
            applyTo(binding.scanContent.scanContainer)
        }

        // Scan area guides are drawn only when a BarcodeCapture is supplied.
        barcodeCapture?.let {
            val overlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, null)
            overlay.shouldShowScanAreaGuides = true
            dataCaptureView!!.addOverlay(overlay)
        }
    }

    @SuppressLint("CheckResult")
    private fun setDataCaptureVisibility(isLater: Boolean, visibility: Int) {
        // Cancelling first means the most recent call wins over any delayed change still pending.
        showTimer?.dispose()
        if (isLater) {
            // Sets the visibility after 300 ms on the main thread, unless a later call cancels
            // it first. The null-safe access covers a view that has since been cleared.
            showTimer = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dataCaptureView?.visibility = visibility
                }
        } else {
            dataCaptureView?.visibility = visibility
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model sees the back press only if the delegate did not handle it.
        return delegate.onHandleDismiss() || scanViewModel.onBackPressed()
    }

    companion object {
        const val tag = "SelrinexGoLibScanningFragmentTag"
        /**
         * The number of cart header heights in the cart's minimum peek.
         */
        private const val PEEK_ITEM_COUNT = 2
        private const val CART_COLLAPSED_KEY = "cartCollapsed"
        private const val DIALOG_SHOWN_KEY = "DialogShown"
        private const val PROMPT_SHOWN_KEY = "PromptShown"

        fun newInstance() = ScanningFragment()
    }
}
