package com.selrinex.mobile.selrinex.activity.dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.managers.RateAppCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class StoreDialogsTest {

    private fun host(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material_Dialog_Alert_Selrinex)
        return activity
    }

    @Test
    fun `the fingerprint prompt locks out, reports the password choice and resets on login`() {
        val activity = host()
        val requests = mutableListOf<String>()
        val dialog = FingerprintAuthDialog.newInstance(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOGIN, true)
        dialog.setListener(object : FingerprintAuthDialog.FingerprintAuthListener {
            override fun onCancelRequested() { requests += "cancel" }
            override fun onPasswordRequested() { requests += "password" }
            override fun onDismissed() { requests += "dismissed" }
        })
        dialog.show(activity.supportFragmentManager, "fingerprint")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        val message = root.findViewById<TextView>(R.id.message_text)
        val status = root.findViewById<TextView>(R.id.status_text)
        assertEquals(activity.getString(R.string.fingerprint_auth_dialog_message_login), message.text.toString())

        dialog.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOCKOUT)
        assertEquals(View.GONE, message.visibility)
        assertEquals(activity.getString(R.string.fingerprint_auth_status_lockout), status.text.toString())
        assertTrue(dialog.isErrorShown)

        root.findViewById<View>(R.id.negative_button).performClick()
        assertEquals(listOf("password"), requests)

        dialog.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOGIN)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(activity.getString(R.string.fingerprint_auth_status_ready), status.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.positive_button).visibility)
    }

    @Test
    fun `each rating button reaches its answer and closes the prompt`() {
        val activity = host()
        val answers = mutableListOf<String>()
        val callback = object : RateAppCallback {
            override fun onRateAppNow() { answers += "now" }
            override fun onRateAppNoThanks() { answers += "no" }
            override fun onRateAppRemindLater() { answers += "later" }
            override fun onRateAppNoThanksCurrentVersion() { answers += "no version" }
            override fun onRateAppSendEmail() { answers += "email" }
        }
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            val dialog = RateAppDialog.newInstance()
            dialog.setCallback(callback)
            dialog.show(activity.supportFragmentManager, "rate")
            shadowOf(Looper.getMainLooper()).idle()
            (dialog.dialog as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf("now", "no", "later"), answers)
    }
}
