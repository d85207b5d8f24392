package com.selrinex.mobile.selrinex.activity.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.databinding.PhoneEnrollmentBinding
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.utils.PhoneFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The phone step of the profile-style sign-up: takes the loyalty phone number and PIN for the
 * profile saved by ProfileEnrollmentActivity, checks that no account has the number
 * (PhoneEnrollmentViewModel), then creates the account and opens home signed in.
 */
class PhoneEnrollmentActivity : PhoneEnrollmentActivityBase(), ToolbarHost {

    lateinit var enrollmentManager: EnrollmentState
    lateinit var accountRepository: AccountRepository

    private lateinit var binding: PhoneEnrollmentBinding
    private val viewModel: PhoneEnrollmentViewModel by viewModels()
    private val disposables = CompositeDisposable()
    private var submitting = false

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle(R.string.create_account_create_title)
        setToolbarAction { onBackPressed() }
        binding.submitButton.setOnClickListener { onSubmitClicked() }
        viewModel.phoneChecks.observe(this) { event -> event.getContentIfNotHandled()?.let(::onPhoneChecked) }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
        submitting = false
        binding.progressView.setLoading(false)
    }

    private fun onSubmitClicked() {
        if (submitting) return
        val phone = PhoneFormatter.sanitize(binding.phoneInput.text)
        val pin = binding.codeInput.text?.toString().orEmpty()
        binding.phoneLayout.error = if (PhoneFormatter.isValid(phone)) null else getString(R.string.enrollment_error_message_phone_number_invalid)
        binding.codeLayout.error = if (pin.matches(PIN)) null else getString(R.string.settings_pin_invalid_new_value)
        binding.errorText.visibility = if (binding.termsCheckBox.isChecked) View.GONE else View.VISIBLE
        binding.errorText.setText(R.string.enrollment_accept_terms_required)
        if (binding.phoneLayout.error != null || binding.codeLayout.error != null || !binding.termsCheckBox.isChecked) {
            return
        }
        DimensionUtils.hideKeyboard(window)
        enrollmentManager.setAccountIdentity(phone, pin)
        submitting = true
        binding.progressView.setLoading(true)
        viewModel.checkPhone(phone)
    }

    private fun onPhoneChecked(check: PhoneEnrollmentViewModel.PhoneCheck) {
        val refusal = check.refusal ?: return createAccount()
        submitting = false
        binding.progressView.setLoading(false)
        binding.phoneLayout.error = getString(refusal)
    }

    private fun createAccount() {
        submitting = true
        binding.progressView.setLoading(true)
        accountRepository.createAccount(enrollmentManager.account, binding.marketingCheckBox.isChecked, false,
            AccountRepository.LoginType.SELRINEX)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCreateResult, ::onCreateError)
            .disposeWith(disposables)
    }

    private fun onCreateResult(success: Boolean) {
        submitting = false
        binding.progressView.setLoading(false)
        if (success) {
            enrollmentManager.reset()
            startActivity(selrinexIntent.createHomeIntent(this, true)
                .putExtra("com.selrinex.intent.extra.EXTRA_AFTER_CREATE_ACCOUNT", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            showCreateError()
        }
    }

    private fun onCreateError(throwable: Throwable) {
        Timber.e(throwable)
        submitting = false
        binding.progressView.setLoading(false)
        showCreateError()
    }

    private fun showCreateError() {
        binding.errorText.setText(R.string.enrollment_create_account_error)
        binding.errorText.visibility = View.VISIBLE
    }

    companion object {
        private val PIN = Regex("\\d{4}")

        fun createIntent(context: Context): Intent = Intent(context, PhoneEnrollmentActivity::class.java)
    }
}
