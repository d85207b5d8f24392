package com.selrinex.mobile.selrinex.managers

import android.util.Base64
import com.selrinex.mobile.persistence.UserManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = ActionManager(context, UserManager(context))

    @Test
    fun savedBarcodeIsKeptUntilTheAccountChanges() {
        assertNull(manager.storedBarcodeFile)
        val image = byteArrayOf(1, 2, 3, 4)

        val file = manager.saveBarcodeImage(Base64.encodeToString(image, Base64.DEFAULT)).blockingFirst()
        assertArrayEquals(image, file.readBytes())
        assertArrayEquals(image, manager.cachedBarcodeFile!!.readBytes())

        manager.refresh()
        assertNull(manager.storedBarcodeFile)
    }
}
