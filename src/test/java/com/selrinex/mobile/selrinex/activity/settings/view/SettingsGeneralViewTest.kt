package com.selrinex.mobile.selrinex.activity.settings.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.GregorianCalendar

/** The account settings form: an edited account is handed on to be saved; a wrong ZIP code or unconfirmed email is not. */
@RunWith(RobolectricTestRunner::class)
class SettingsGeneralViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val form = SettingsGeneralView(context, null)
    private val saved = mutableListOf<Triple<Account, String?, String?>>()
    private val account = Account().apply {
        accountId = 7; firstName = "Kim"; lastName = "Shopper"; zip = "49503"; email = "kim@example.com"
        birthDate = GregorianCalendar(2012, Calendar.MARCH, 14, 12, 0).time // the picker shows no year: month and day, year 2012
    }

    init {
        form.setListener(object : SettingsGeneralView.SettingsGeneralListener {
            override fun onAddressChangeRequested() = Unit
            override fun onPhoneChangeRequested() = Unit
            override fun onNameChangeRequested() = Unit
            override fun onPrivacyRequested() = Unit
            override fun onTermsRequested() = Unit
            override fun onLogoutRequested() = Unit
            override fun onAccountDeletionRequested() = Unit
            override fun onEmailVerificationRequested(email: String) = Unit
            override fun onLinkClicked() = Unit
            override fun onSaveRequested(modifiedUser: Account, originalEntry: String?, substitution: DiscretePreferenceChoice?) {
                saved.add(Triple(modifiedUser, originalEntry, substitution?.digitalPreferenceDiscreteChoiceValue))
            }
        })
        form.bindUser(account, "Downtown", false, false, "Blue van")
        form.setSubstitutionOptions(listOf("No Substitutions", "Allow Substitutions").map {
            DiscretePreferenceChoice().apply { digitalPreferenceDiscreteChoiceValue = it }
        }, "Allow Substitutions")
        form.showDefaultMode()
        form.initListeners()
    }

    private fun text(id: Int, value: String) = form.findViewById<EditText>(id).setText(value)

    private fun save() = form.findViewById<View>(R.id.fifteenth_button).performClick()

    private fun error(id: Int) = form.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun `an edited name is a change and is saved with the account's other fields, no new password`() {
        assertFalse(form.hasChanges())
        text(R.id.third_edit_text, " Kimberly ")
        assertTrue(form.hasChanges())

        save()

        val (edited, vehicle, substitution) = saved.single()
        assertEquals("Kimberly", edited.firstName)
        assertEquals("kim@example.com", edited.email)
        assertEquals(7L, edited.accountId)
        assertNull(edited.password)
        assertEquals("Allow Substitutions", edited.grocerySubstitutionPreference)
        assertEquals(account.birthDate, edited.birthDate)
        assertEquals("Blue van", vehicle)
        assertEquals("Allow Substitutions", substitution)
        assertEquals("Kim", account.firstName)
    }

    @Test
    fun `a wrong ZIP code and a new email without its confirmation are refused with the form's messages`() {
        text(R.id.fifth_edit_text, "495")
        text(R.id.second_edit_text, "kimberly@example.com")
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.first_input_layout).visibility)
        text(R.id.first_edit_text, "kim@example.com")

        save()

        assertTrue(saved.isEmpty())
        assertEquals(context.getString(R.string.error_message_invalid_zip_code_inline), error(R.id.sixth_input_layout))
        assertEquals(context.getString(R.string.settings_non_matching_emails), error(R.id.first_input_layout))

        text(R.id.fifth_edit_text, "49503")
        text(R.id.first_edit_text, " KIMBERLY@example.com")
        save()
        assertEquals("kimberly@example.com", saved.single().first.email)
    }
}
