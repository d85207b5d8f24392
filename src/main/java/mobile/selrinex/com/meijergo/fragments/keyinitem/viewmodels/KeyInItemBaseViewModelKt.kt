/*
 * Default item count for addToShoppingCart when no quantity is given.
 */
@file:JvmName("KeyInItemBaseViewModelKt")

package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels

const val DEFAULT_QUANTITY = 1
