package mobile.selrinex.com.mfuel.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TextUtilsTest {
    @Test
    fun `zip codes are cut to five digits and phone numbers of ten digits are formatted`() {
        assertEquals("49503", TextUtils.getShortZipCode("49503-1234"))
        assertEquals("495", TextUtils.getShortZipCode("495"))
        assertEquals("(616) 555-0100", TextUtils.getPhoneNumberFormat("616-555-0100"))
        assertEquals("555-0100", TextUtils.getPhoneNumberFormat("555-0100"))
    }

    @Test
    fun `words are cased and text is partitioned by position`() {
        assertEquals("Frozen Foods", TextUtils.toCamelCase("FROZEN foods"))
        assertEquals("12" to "345", TextUtils.partitionIndexed("12345") { _, index -> index < 2 })
    }
}
