/*
 * Fills the two intro text views of a list header according to the SearchResult2 query it is
 * given. bind switches first on the result's type and then, for personalized results, on their
 * category. It either sets a title and description string pair from resources or hides both views.
 * getLayout and initializeViewBinding supply the layout and the binding that bind fills. The
 * item's id comes from the query, so headers built from matching queries share one id.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import android.view.View
import androidx.core.view.isVisible
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.PersonalizedIntroHeaderBinding
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.query.SearchResult2
import com.xwray.groupie.viewbinding.BindableItem

class PersonalizedIntroHeaderItem(private val productQuery: SearchResult2): BindableItem<PersonalizedIntroHeaderBinding>() {
    override fun bind(viewBinding: PersonalizedIntroHeaderBinding, position: Int) {
        // Favorites always gets its own fixed strings, while both personalized types choose theirs
        // by category.
        when(productQuery) {
            is SearchResult2.Favorites -> {
                viewBinding.topDesc.isVisible = true
                viewBinding.bottomDesc.isVisible = true
                viewBinding.topDesc.setText(R.string.favorites_modal_intro_title)
                viewBinding.bottomDesc.setText(R.string.favorites_modal_intro_desc)
            }

            is SearchResult2.Personalized -> {
                // Favorites on sale and discovery each get their own title and description pair.
                // Any category not listed changes neither view.
                when(productQuery.category){
                    ProductListType.FAVORITES_ON_SALE -> {
                        viewBinding.topDesc.isVisible = true
                        viewBinding.bottomDesc.isVisible = true
                        viewBinding.topDesc.setText(R.string.favorites_on_sale_modal_intro_title)
                        viewBinding.bottomDesc.setText(R.string.favorites_on_sale_modal_intro_desc)
                    }
                    ProductListType.DISCOVERY -> {
                        viewBinding.topDesc.isVisible = true
                        viewBinding.bottomDesc.isVisible = true
                        viewBinding.topDesc.setText(R.string.discover_new_items_modal_intro_title)
                        viewBinding.bottomDesc.setText(R.string.discover_new_items_modal_intro_desc)
                    }
                    ProductListType.SHOPPING_LIST -> {
                        // A shopping list shows no intro text, so both views are hidden instead of
                        // being given strings.
                        viewBinding.topDesc.isVisible = false
                        viewBinding.bottomDesc.isVisible = false
                    }
                    else -> {}
                }
            }

            is SearchResult2.PersonalizedLegacy -> {
                // PersonalizedLegacy maps each category to the same strings and visibility as
                // Personalized.
                when(productQuery.category){
                    ProductListType.FAVORITES_ON_SALE -> {
                        viewBinding.topDesc.isVisible = true
                        viewBinding.bottomDesc.isVisible = true
                        viewBinding.topDesc.setText(R.string.favorites_on_sale_modal_intro_title)
                        viewBinding.bottomDesc.setText(R.string.favorites_on_sale_modal_intro_desc)
                    }
                    ProductListType.DISCOVERY -> {
                        viewBinding.topDesc.isVisible = true
                        viewBinding.bottomDesc.isVisible = true
                        viewBinding.topDesc.setText(R.string.discover_new_items_modal_intro_title)
                        viewBinding.bottomDesc.setText(R.string.discover_new_items_modal_intro_desc)
                    }
                    ProductListType.SHOPPING_LIST -> {
                        viewBinding.topDesc.isVisible = false
                        viewBinding.bottomDesc.isVisible = false
                    }
                    else -> {}
                }
            }
            
            else -> {
                // Any other result type shows no intro text.
                viewBinding.topDesc.isVisible = false
                viewBinding.bottomDesc.isVisible = false
            }
        }
    }

    override fun getLayout(): Int = R.layout.personalized_intro_header

    override fun initializeViewBinding(view: View): PersonalizedIntroHeaderBinding {
        return PersonalizedIntroHeaderBinding.bind(view)
    }

    override fun getId(): Long {
        // The Int hash is widened to Long without changing its value, so queries with equal
        // hashCodes give the same id.
        return productQuery.hashCode().toLong()
    }
}
