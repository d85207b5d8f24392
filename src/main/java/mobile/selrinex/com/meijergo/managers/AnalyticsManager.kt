/*
 * Sends Adobe Mobile Core action and page-state events, stamping each with the user ID and a fixed
 * section value; page events also get a parent category.
 */
package mobile.selrinex.com.meijergo.managers

import com.adobe.marketing.mobile.MobileCore
import java.util.HashMap

class AnalyticsManager(private val userID: String) {
    private val SECTION_KEY = "section"
    private val DIGITAL_ID_KEY = "digitalID"
    private val SITE_PARENT_CATEGORY = "siteparentcategory"

    /**
     * The map is changed in place, so a caller's own map keeps the added keys, and any caller
     * values under these keys are overwritten.
     */
    fun trackAction(action: String, map: HashMap<String, String> = hashMapOf()) {
        map[DIGITAL_ID_KEY] = userID
        map[SECTION_KEY] = "shop and scan"
        MobileCore.trackAction(action, map)
    }

    fun trackPage(pagename: String, map: HashMap<String, String> = hashMapOf()) {
        map[DIGITAL_ID_KEY] = userID
        map[SECTION_KEY] = "shop and scan"
        map[SITE_PARENT_CATEGORY] = "shop and scan"
        MobileCore.trackState(pagename, map)
    }

    companion object {
        const val PAGE_KEY = "page"
    }

}
