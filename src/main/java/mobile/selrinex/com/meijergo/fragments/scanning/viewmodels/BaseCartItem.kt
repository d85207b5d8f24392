/*
 * Base for cart list entries, each reporting its CartItemType through itemType().
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

abstract class BaseCartItem
{
    abstract fun itemType(): CartItemType

}
