/*
 * Cart summary in which deposit and subtotal are whole cents and item count is a tally.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class CartTotals(
    val discount: Int,
    val depositInCents: Int,
    val totalItemCount: Int,
    val subtotalInCents: Int
)
