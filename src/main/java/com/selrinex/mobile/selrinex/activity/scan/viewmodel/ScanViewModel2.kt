package com.selrinex.mobile.selrinex.activity.scan.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * What the scan screen's binding shows: the toolbar title and the progress while a scanned code
 * is looked up. The binding observes the two by their field ids.
 */
class ScanViewModel2(titleText: FormattedString) : BaseObservable() {

    @get:Bindable
    var titleText: FormattedString = titleText
        set(value) {
            field = value
            notifyPropertyChanged(TITLE_TEXT)
        }

    @get:Bindable
    var progressStatus: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(PROGRESS_STATUS)
        }

    val isSearching: Boolean get() = progressStatus == View.VISIBLE

    fun setSearching(searching: Boolean) {
        progressStatus = if (searching) View.VISIBLE else View.GONE
    }

    companion object {
        /** The field ids the scan binding (ScannerBindingImpl) observes. */
        const val PROGRESS_STATUS = 45
        const val TITLE_TEXT = 64
    }
}
