package com.selrinex.mobile.products.network.constructor;

import io.constructor.data.model.common.FilterFacet;
import io.constructor.data.model.common.FilterFacetOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

/**
 * Facets-to-filters mapper for passing facets into Constructor search requests.
 */
public final class ConstructorFacetMapper {
    /**
     * Maps selected facets to request listing filters.
     * The store's identifier is passed as an additional filter param.
     *
     * @param storeId      Selected store's identifier
     * @param facetOptions The set of selected facet options
     * @return Filter params
     */
    public static final List<Pair<String, List<String>>> buildFilterParams(int storeId, Map<FilterFacet, List<FilterFacetOption>> facetOptions) {
        // Built fresh on each call, so callers never share the returned list's backing state.
        List<Pair<String, List<String>>> filters = new ArrayList<>();
        // A null facet map is treated as no selection, leaving only the store filter.
        if (facetOptions != null) {
            Set<FilterFacet> keys = facetOptions.keySet();
            if (keys != null) {
                for (FilterFacet key : keys) {
                    List<String> values = null;
                    List<FilterFacetOption> items = facetOptions.get(key);
                    if (items != null) {
                        // The capacity is only a sizing hint; one value is added per option.
                        values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (FilterFacetOption item : items) {
                            String value = item.getValue();
                            // A null option value becomes an empty string so the list keeps one
                            // entry per option.
                            values.add(value != null ? value : "");
                        }
                    }
                    // A facet key with a null option list still yields a filter, with an empty
                    // value list.
                    if (values == null) {
                        values = CollectionsKt.emptyList();
                    }
                    filters.add(TuplesKt.to(key.getName(), values));
                }
            }
        }
        // The store filter is always appended last, even with no facets: store 42 adds
        // ("availableInStores", ["42"]).
        return CollectionsKt.plus(filters, TuplesKt.to("availableInStores", CollectionsKt.listOf(String.valueOf(storeId))));
    }
}
