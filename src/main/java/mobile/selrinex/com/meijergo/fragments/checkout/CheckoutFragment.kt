/*
 * Runs the checkout screen. It injects its dependencies on attach and builds a CheckoutViewModel
 * in onCreate with itself as the delegate. It then inflates the binding and lets
 * belritraController set up a camera capture view, which is inserted below the title. The view
 * model drives the screen through the CheckoutDelegate callbacks: it asks the fragment to show or
 * pause the scanner, request camera permission, show dialogs or end the trip, and user answers go
 * back to view model methods. The scanner view appears 300 ms after it is shown and is hidden at
 * once on pause, with showTimer holding the pending show. As CutoutView.ViewTool, the fragment
 * turns the cutout rectangle into scan area margins.
 */
package mobile.selrinex.com.meijergo.fragments.checkout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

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

import java.util.concurrent.TimeUnit

import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.MeijergolibFragmentCheckoutBinding
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.belritra.BarcodeTracker
import mobile.selrinex.com.meijergo.belritra.BelritraController
import mobile.selrinex.com.meijergo.belritra.SymbologyConfig
import mobile.selrinex.com.meijergo.utils.getAppSettingsIntent
import mobile.selrinex.com.meijergo.views.CutoutView

class CheckoutFragment: BaseFragment(), CheckoutViewModel.CheckoutDelegate, CutoutView.ViewTool {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that window.
     */
    private var _binding: MeijergolibFragmentCheckoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate, so viewModel may only be read from onCreate onward.
     */
    private var _viewModel: CheckoutViewModel? = null
    private val viewModel get() = _viewModel!!

    private var dataCaptureView: DataCaptureView? = null
    /**
     * Holds the delayed show from setDataCaptureVisible so a later call can cancel it before it
     * fires.
     */
    private var showTimer: Disposable? = null

    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var checkoutViewModelFactory: CheckoutViewModel.CheckoutViewModelFactory
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback
    internal lateinit var checkoutReminderNotification: CheckoutReminderNotification
    internal lateinit var belritraController: BelritraController
    internal lateinit var tripManager: TripManager

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created; the granted map is passed on to handlePermissionsResult.
     */
    private val permissionsResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handlePermissionsResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracker wraps the view model, so scanned barcodes reach it; the lambda receives the
        // capture context and mode and builds the on-screen view from them.
        belritraController.configure(BarcodeTracker(viewModel), SymbologyConfig.CHECKOUT) { context, capture ->
            createDataCaptureView(context, capture)
        }
    }

    private fun createDataCaptureView(dataCaptureContext: DataCaptureContext, scanningMode: BarcodeCapture?) {
        // The view starts invisible and only becomes visible through setDataCaptureVisible.
        dataCaptureView = DataCaptureView.newInstance(requireContext(), dataCaptureContext)
        dataCaptureView?.setProperty("logoHidden", true)
        dataCaptureView?.visibility = View.INVISIBLE
        dataCaptureView?.id = View.generateViewId()

        // Index 0 puts the capture view first among the container's children, so the other
        // children are drawn on top of it.
        binding.checkoutContainer.addView(dataCaptureView, 0)

        // Clones the container's current constraints before adding one, so applying the set keeps
        // the existing layout and only pins the new view's top to the title's bottom.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.checkoutContainer)
        constraintSet.connect(dataCaptureView!!.id, ConstraintSet.TOP, binding.title.id, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(binding.checkoutContainer)

        // With no capture mode there is nothing to draw scan guides for, so the view is left
        // without an overlay.
        when (scanningMode) {
            null -> {
                // No overlay
            }
            else -> BarcodeCaptureOverlay.newInstance(scanningMode, null).apply {
                shouldShowScanAreaGuides = true
            }.also(dataCaptureView!!::addOverlay)
        }
    }

    /*** lifecycle ***/

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must happen here, before onCreate reads the lateinit factories and callback.
        ShopAndScan.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was not built through newInstance; a missing key
        // reads as false.
        assistedViewModelCallback.createViewModel(
            checkoutViewModelFactory.create(requireArguments().getBoolean(recreateCartKey), this)
        )

        // The view model is first handed to assistedViewModelCallback and is only then requested
        // from ViewModelProvider with viewModelFactory.
        _viewModel = ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel::class.java)
        // Adding the view model as an observer lets it follow this fragment's lifecycle; onDestroy
        // removes it again.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MeijergolibFragmentCheckoutBinding.inflate(inflater, container, false)
        binding.item = viewModel
        binding.scannerCutout.setViewTool(this)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Stops the camera and hides the view at once; this also disposes any pending delayed
        // show, so the view cannot reappear while paused.
        belritraController.stop()
        setDataCaptureVisible(false, View.INVISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(viewModel)
        // The view model holds this fragment as its delegate, so it is not kept across a
        // configuration change; the next onCreate builds a fresh one around the new fragment.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the references to views that belong to the destroyed hierarchy, so they are not
        // held past the view's lifetime.
        dataCaptureView = null
        _binding = null
    }

    /**
     * Builds a new MediaPlayer on every call.
     */
    override fun provideMediaPlayer() = MediaPlayer()

    /*** CheckoutViewModel.CheckoutDelegate ***/

    @SuppressLint("CheckResult")
    override fun onShowScanner() {
        // Turns on the cutout, starts the world-facing camera, and schedules the capture view to
        // become visible after 300 ms.
        binding.scannerCutout.onEnableCutout()
        belritraController.start(cameraPosition = CameraPosition.WORLD_FACING)
        setDataCaptureVisible(true, View.VISIBLE)
    }

    @SuppressLint("MissingPermission")
    override fun onPauseScanner(pause: Boolean) {
        if (pause) {
        belritraController.pause()
    }
    else {
        // Resuming is skipped without camera permission, so a resume request then leaves the
        // scanner paused.
        if (hasCameraPermission()) {
            belritraController.resume()
        }
    }
    }

    override fun onUnableToBackupCartInfo(@StringRes messageRes: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onCartRecreated() {
        // The view model receives the retrieve-items results as listener, and this fragment is set
        // as the dialog's target.
        RetrieveCartItemsFragment.newInstance().apply {
            listener = viewModel
            setTargetFragment(this@CheckoutFragment, 0)
        }.show(parentFragmentManager, null)
    }

    override fun onErrorRecreatingCart(@StringRes messageRes: Int) {
        // The dialog is not cancelable, so only the OK button closes it, and that always reports
        // back to the view model.
        AlertDialog.Builder(requireContext())
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.onErrorRecreatingCartTapped()
            }
            .setCancelable(false)
            .show()
    }

    override fun invalidQRCodeScanned(@StringRes messageRes: Int) {
        // Same pattern: the user must tap OK, which acknowledges the invalid code to the view
        // model.
        AlertDialog.Builder(requireContext())
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.onInvalidQRCodeAcknowledged()
            }
            .show()
    }

    override fun onRequestCameraPermission() {
        // The answer comes back through permissionsResultLauncher into handlePermissionsResult.
        permissionsResultLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    override val isCameraPermissionEnabled: Boolean
        get() = hasCameraPermission()

    override fun onManuallyEnableCameraPermission() {
        // Sends the user to the app's system settings, for the case where the permission can only
        // be granted there.
        startActivity(requireContext().getAppSettingsIntent())
    }

    override fun onShowCustomerSurveyDialog() {
        SelrinexGoCustomerSurveyDialogFragment.newInstance().apply {
            setTargetFragment(this@CheckoutFragment, 0)
        }.show(parentFragmentManager, "MeijergolibCustomerSurveyDialogFragment")
    }

    override fun onFinishTrip() {
        checkoutReminderNotification.cancel()
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry of the parent manager's back
        // stack at once.
        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /*** CutoutView.ViewTool ***/

    override fun getCutoutRectF(cutout: RectF) {
        // The margins passed below are, in order, cutout.left, cutout.top, the cutout view's right
        // coordinate minus cutout.right, and its bottom minus cutout.bottom. For example, with a
        // right of 1080 and cutout.right 900, the third margin is 180 px.
        val left = cutout.top
        val right = cutout.left
        val top = binding.scannerCutout.right - cutout.right
        val bottom = binding.scannerCutout.bottom - cutout.bottom

        dataCaptureView?.scanAreaMargins = MarginsWithUnit(
            FloatWithUnit(right, MeasureUnit.PIXEL),
            FloatWithUnit(left, MeasureUnit.PIXEL),
            FloatWithUnit(top, MeasureUnit.PIXEL),
            FloatWithUnit(bottom, MeasureUnit.PIXEL)
        )
    }

    /*** permissions ***/

    private fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // A missing CAMERA entry or a false value both count as denied.
        if (permissions[Manifest.permission.CAMERA] == true) {
            viewModel.onCameraPermissionGranted()
        }
        else {
            viewModel.onCameraPermissionDenied()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /*** delegate callback handling ***/

    override fun onBackPressed(): Boolean {
        // Returns the view model's answer, so the view model decides whether the back press is
        // consumed.
        return viewModel.onBackPressed()
    }

    @SuppressLint("CheckResult")
    private fun setDataCaptureVisible(visible: Boolean, visibility: Int) {
        // Any earlier pending show is cancelled first, so only the latest call decides the final
        // visibility.
        showTimer?.dispose()
        if (visible) {
            // Applies the visibility on the main thread after 300 ms
            showTimer = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread because it touches a view; it does nothing if the
                    // view is already gone.
                    dataCaptureView?.visibility = visibility
                }
        }
        else {
            dataCaptureView?.visibility = visibility
        }
    }

    companion object {

        /**
         * Constant string for callers that need to identify this fragment.
         */
        const val tag = "SelrinexGoLibCheckoutFragmentTag"
        const val recreateCartKey = "ShopAndScanRecreateCart"

        /**
         * Stores the recreate flag under recreateCartKey, where onCreate reads it to build the
         * view model.
         */
        fun newInstance(isRecreateCart: Boolean): CheckoutFragment {
            return CheckoutFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(recreateCartKey, isRecreateCart)
                }
            }
        }
    }
}
