/*
 * Base for list rows; its layout resource is also the adapter's view type.
 */
package mobile.selrinex.com.mfuel.fragments.stores.items

import androidx.annotation.LayoutRes

abstract class BaseStoreItem(@LayoutRes val layoutResId: Int) {
	enum class Type {
		ITEM
	}

	abstract val type: Type
}
