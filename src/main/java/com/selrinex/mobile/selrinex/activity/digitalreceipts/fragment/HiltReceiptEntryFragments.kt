package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Context
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2
import dagger.hilt.android.internal.managers.FragmentComponentManager

/*
 * Hilt bases of the receipt entry's pages (SelfRemediationHostActivity's pager): on attach each page is injected
 * once through the fragment component of its screen, which hands every page the screen's one ReceiptState.
 */

private fun <T> BaseFragment2.entryComponent(): T {
    @Suppress("UNCHECKED_CAST")
    return FragmentComponentManager(this).generatedComponent() as T
}

/** The pages that have no injector of their own in the component. */
interface ReceiptEntryFragmentsInjector {
    fun injectDateEntryFragment(fragment: DateEntryFragment)
    fun injectEnterTransactionFragment(fragment: EnterTransactionFragment)
    fun injectSelfRemediationInfoFragment(fragment: SelfRemediationInfoFragment)
}

abstract class HiltSummaryBaseFragment : BaseFragment2() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptsFragmentBinder>().injectGetStartedFragment(this as ScanReceiptFragment)
        injected = true
    }
}

abstract class HiltPanelBaseFragment : ReceiptBaseFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptEntryFragmentsInjector>().injectDateEntryFragment(this as DateEntryFragment)
        injected = true
    }
}

abstract class BaseEnterTransactionFragment : ReceiptBaseFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptEntryFragmentsInjector>().injectEnterTransactionFragment(this as EnterTransactionFragment)
        injected = true
    }
}

abstract class HiltManagerBaseFragment : ReceiptBaseFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptsListFragmentBinder>().injectTmNumberFragment(this as TmNumberFragment)
        injected = true
    }
}

abstract class HiltListBaseFragment : ReceiptBaseFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptsDetailFragmentBinder>().injectStoreNumberFragment(this as StoreNumberFragment)
        injected = true
    }
}

abstract class HiltDetailBaseFragment : ReceiptBaseFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptsSummaryFragmentBinder>().injectTimeEntryFragment(this as TimeEntryFragment)
        injected = true
    }
}

abstract class HiltHistoryBaseFragment : BaseFragment2() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) entryComponent<ReceiptEntryFragmentsInjector>().injectSelfRemediationInfoFragment(this as SelfRemediationInfoFragment)
        injected = true
    }
}
