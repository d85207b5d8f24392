package com.selrinex.mobile.utils.alert

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlertDialogBuilderTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        .apply { setTheme(R.style.Theme_Selrinex) }

    @Test
    fun messageDialogGetsAnOkButtonThatDismissesIt() {
        val dialog = AlertDialogBuilder(activity(), R.string.format_progress_page_of_total, 2, 5)
            .setTitle(0)
            .show()

        assertEquals("Page 2 of 5", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("OK", ok.text.toString())
        ok.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun buttonListenersRunAndCancelButtonIsAdded() {
        var confirmed = false
        val dialog = AlertDialogBuilder2(activity(), "Remove all?")
            .setTitle(R.string.close)
            .setOnConfirm { _, _ -> confirmed = true }
            .addCancelButton()
            .setNotCancelable()
            .show()

        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(confirmed)
    }
}
