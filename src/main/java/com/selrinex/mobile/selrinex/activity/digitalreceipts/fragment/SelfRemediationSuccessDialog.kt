/*
 * A confirmation dialog whose layout is bound to a ReceiptsNavigator wrapping the host's
 * SelfRemediationSuccessListener, so the layout's actions reach onFinish, onContinue and
 * onViewReceipt through that binding. The listener is taken from the context in onAttach and
 * dropped in onDetach.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsNavigator
import com.selrinex.mobile.selrinex.databinding.SelfRemediationSuccessDialogBinding

/**
 * Dialog displayed on successful transaction submission.
 */
class SelfRemediationSuccessDialog : BaseDialogFragment() {

    /**
     * Must be implemented by the context the dialog attaches to; onAttach throws
     * ClassCastException otherwise.
     */
    interface SelfRemediationSuccessListener {
        fun onFinish()
        fun onContinue()
        fun onViewReceipt()
    }

    private var listener: SelfRemediationSuccessListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as? SelfRemediationSuccessListener ?:
            throw ClassCastException("$context must implement SelfRemediationSuccessListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog and its view are built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Selrinex_Activity_Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelfRemediationSuccessDialogBinding.inflate(inflater, container, false)
        // Relies on onAttach having run first; the listener is non-null for as long as the dialog
        // stays attached.
        binding.selfRemediationViewModel = ReceiptsNavigator(listener!!)
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
