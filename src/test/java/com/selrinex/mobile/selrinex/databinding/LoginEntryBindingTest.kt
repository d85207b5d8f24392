package com.selrinex.mobile.selrinex.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginEntryBindingTest {

    @Test
    fun signInEntryFieldShowsTheFormsEntryAndWritesEditsBack() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Selrinex)
        // Inflated through the app's mapper, as LoginLandingActivity sets its content.
        val binding = DataBindingUtil.inflate<LoginFormBinding>(
            LayoutInflater.from(context), R.layout.activity_login_landing, null, false)
        val form = LoginLandingEntryFormData(" 5551234567 ")

        binding.setViewModel(form)
        binding.executePendingBindings()
        assertEquals("5551234567", binding.entryText.text.toString())

        binding.entryText.setText("user@example.com ")
        assertEquals("user@example.com", form.entryData)
    }
}
