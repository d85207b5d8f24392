package com.selrinex.mobile.widget

import android.widget.ImageView
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.managers.ActionManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The loyalty barcode screen as home opens it (BarCodeActivity.newIntent): the barcode saved for the account shows at once. */
@RunWith(RobolectricTestRunner::class)
class BarCodeActivityTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun `the saved barcode shows without asking the server`() {
        ActionManager(context, UserManager(context)).saveBarcodeImage(PNG).blockingFirst()

        val screen = Robolectric.buildActivity(BarCodeActivity::class.java, BarCodeActivity.newIntent(context)).setup().get()

        assertNotNull(screen.findViewById<ImageView>(R.id.barcode_image).drawable)
    }

    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
