/*
 * Lists the integer store identifiers returned as enabled stores.
 */
package mobile.selrinex.com.meijergo.service.datamodels

data class SelrinexGoEnabledStoresResponse(val selrinexGoEnabledStores: List<Int>)
