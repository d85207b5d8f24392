/*
 * Shows the customer survey as an untitled dialog and serves as the view model's delegate, so the
 * view model's cancel, dial-in and note taps come back here as dismiss, dialer and browser
 * actions. In onCreate, injection fills the three lateinit fields first. The assisted factory then
 * builds a view model around this fragment and hands it to assistedViewModelCallback. Only after
 * that is ViewModelProvider asked for the instance through viewModelFactory. The layout binding
 * exists only between onCreateView and onDestroyView.
 */
package mobile.selrinex.com.meijergo.fragments.customersurvey

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.ShopandscanCustomerSurveyBinding
import mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback

@StabilityInferred(parameters = 0)
class SelrinexGoCustomerSurveyDialogFragment : DialogFragment(), SelrinexGoCustomerSurveyViewModel.CustomerSurveyDelegate {

    /**
     * These three fields are filled by the inject call in onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback
    internal lateinit var factory: SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: ShopandscanCustomerSurveyBinding? = null
    private val binding: ShopandscanCustomerSurveyBinding
        get() = _binding!!

    private lateinit var viewModel: SelrinexGoCustomerSurveyViewModel

    companion object {
        const val tag = "MeijergolibCustomerSurveyDialogFragment"

        fun newInstance(): SelrinexGoCustomerSurveyDialogFragment {
            return SelrinexGoCustomerSurveyDialogFragment().apply {
                arguments
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SelrinexGoLib_Alert_Dialog_NoTitle)

        // Must run before the next line, because factory and assistedViewModelCallback are
        // lateinit and only injection assigns them.
        ShopAndScan.libraryComponent.inject(this)
        assistedViewModelCallback.createViewModel(factory.create(this))

        // Create ViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelrinexGoCustomerSurveyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ShopandscanCustomerSurveyBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions this view model, which is how taps in the survey
        // reach its handler methods.
        binding.model = viewModel

        // A tap outside the dialog does not dismiss it, so the survey closes only by its own
        // controls or other dialog handling.
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model holds this fragment as its delegate, so it is not kept across a
        // configuration change; the next onCreate builds a fresh one around the new fragment.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // object lives on.
        _binding = null
    }

    override fun onCancelSurvey() {
        dismiss()
    }

    override fun onSurveyAnswer() {
    }

    override fun onSubmit() {
    }

    override fun onDialIn(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    override fun onDropANote(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException when no installed app handles the URL.
        startActivity(intent)
    }
}
