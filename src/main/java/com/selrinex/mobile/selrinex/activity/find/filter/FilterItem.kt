/*
 * Models the rows a filter list can show: sort choices, facet options with a count, headers and
 * drill-down entries. Every row exposes its selection state through one shared abstract property.
 * A drill-down row nests further rows, so the list can form a tree.
 */
package com.selrinex.mobile.selrinex.activity.find.filter

import androidx.annotation.StringRes
import com.selrinex.mobile.core.i18n.FormattedString
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption

sealed class FilterItem {
    /**
     * Each subclass overrides this, so code can read any row's selection state without checking
     * its type.
     */
    abstract val selected: Boolean
    data class SimpleSortItem(
        val sortItem: FilterSortOption,
        override val selected: Boolean
    ) : FilterItem() {
        override fun toString(): String {
            return "SimpleSortItem(" +
                "sortItem=$sortItem, " +
                "selected=$selected" +
                ")"
        }
    }

    /**
     * Unlike SimpleSortItem, selected defaults to false here, so a row built without it starts
     * unselected.
     */
    data class SimpleFilterItem(
        val facet: FilterFacet,
        val option: FilterFacetOption,
        val quantity: Number,
        override val selected: Boolean = false
    ) : FilterItem() {
        /**
         * Labels facet and option as filterFacet and filterItem, so log output uses different
         * names than the constructor.
         */
        override fun toString(): String {
            return "SimpleFilterItem(" +
                "filterFacet=$facet, " +
                "filterItem=$option, " +
                "quantity=$quantity, " +
                "selected=$selected" +
                ")"
        }
    }

    data class HeaderItem(val textItem: FormattedString?, override val selected: Boolean = false) : FilterItem() {
        override fun toString(): String {
            return "HeaderItem(" +
                "textItem=$textItem, " +
                "selected=$selected" +
                ")"
        }
    }

    /**
     * Both name and nameRes are nullable, so the label may come from either; content holds this
     * entry's nested rows.
     */
    data class DrillDownItem(
        val content: List<FilterItem>,
        val name: String?,
        @StringRes val nameRes: Int?,
        val subText: String?,
        override val selected: Boolean = false
    ) : FilterItem() {
        /**
         * Prints content through each nested row's own toString, so a deep tree produces long
         * output.
         */
        override fun toString(): String {
            return "DrillDownItem(" +
                "content=$content, " +
                "name=$name, " + "" +
                "nameRes=$nameRes, " +
                "subText=$subText, " +
                "selected=$selected" +
                ")"
        }
    }
}
