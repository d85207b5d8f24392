/*
 * A compound view that inflates the profile entry layout into itself when it is constructed and
 * acts as the listener for its Validator and edit-text callbacks. Of those callbacks, only
 * onInvalid does anything: it shows errors through ValidationUtils.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selrinex.mobile.selrinex.databinding.EnrollmentProfileEntryFormBinding2
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.validation.ValidationError
import com.selrinex.mobile.utils.validation.Validator
import com.selrinex.mobile.widget.SelrinexEditText

class NewProfileEntryForm(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), Validator.ValidationListener, SelrinexEditText.Callback {

    /**
     * Inflated in the property initializer and attached to this view, so the fields exist as soon
     * as construction ends.
     */
    private val binding = EnrollmentProfileEntryFormBinding2.inflate(LayoutInflater.from(context), this, true)

    var listener: AccountFormObserver? = null

    override fun onTextChanged() {
    }

    override fun <S : Any?> onValid(item: S) {
    }

    override fun <S : Any?> onInvalid(item: S, errors: List<ValidationError<*>>) {
        // Passes whether the item is null as the second argument to showErrors.
        ValidationUtils.showErrors(errors, item == null)
    }

    override fun onEditingFinished() {
    }
}
