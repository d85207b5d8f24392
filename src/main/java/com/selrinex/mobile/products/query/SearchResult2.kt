/*
 * Models the state of a paged, parcelable product listing as a sealed hierarchy, with one variant
 * for each kind of source: a search term, a coupon, favorites, a personalized category, a
 * department or a collection. Every variant carries the current page, the products loaded so far,
 * optional totals, the next page number and a pending flag. New states come from copy-based
 * transitions: toNextPage advances the page, resetPaging goes back to the first page,
 * withoutProducts drops the list and withPending flips the flag. Variants that implement
 * FacetFilterable also carry the available facets and sorts, plus a mutable selection that
 * resetPaging carries forward. Each variant's writeToParcel writes its fields in the exact order
 * that its CREATOR reads them back.
 */
package com.selrinex.mobile.products.query

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.models.ProductFullDetails
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption

/**
 * isReset compares the state with its own resetPaging result using data-class equality. For
 * example, Search("shoes") built with its defaults equals its reset copy, so isReset is true.
 * After toNextPage moves it to page 2 it is false. The lazy cache fields are body properties, so
 * they are not part of equals.
 */
sealed class SearchResult2 : Parcelable {
    abstract val page: Int
    abstract val products: List<ProductFullDetails>
    /**
     * Null is parcelled as a single 0 flag. A known count is parcelled as a 1 flag followed by the
     * value.
     */
    abstract val totalCount: Int?
    abstract val totalPages: Int
    /**
     * Every default constructor, toNextPage and every resetPaging produce true. Only withPending
     * or an explicit copy sets it to false.
     */
    abstract val isPending: Boolean
    /**
     * Returns the same state with an empty product list and every other field unchanged, including
     * page and totals.
     */
    abstract fun withoutProducts(): SearchResult2
    /**
     * Returns null when nextPage is null. Otherwise it moves page to nextPage, keeps the products
     * already loaded and sets isPending to true.
     */
    abstract fun toNextPage(): SearchResult2?
    abstract fun resetPaging(): SearchResult2
    /**
     * Unlike the other transitions this one is not cached, so each call builds a new copy.
     */
    abstract fun withPending(isPending: Boolean): SearchResult2
    /**
     * Null means toNextPage has no page to move to.
     */
    abstract val nextPage: Int?

    val isReset: Boolean get() = this == this.resetPaging()

    /**
     * Implemented by the variants that can be narrowed by facets and sorted. facets and sorts are
     * the options on offer, and the two selected properties record the user's current choice.
     */
    interface FacetFilterable {
        val facets: List<FilterFacet>
        val sorts: List<FilterSortOption>

        // Declared var, so callers can change the selection in place on an existing state. Because
        // the implementers take it as a constructor parameter, it also takes part in their equals
        // and in isReset.
        var selectedFacets: Map<FilterFacet, List<FilterFacetOption>>?
        var selectedSort: FilterSortOption?
    }

    /**
     * originalQuery defaults to term, and resetPaging sets it back to term. The default page size
     * here is 30, larger than the 10 used by most other variants.
     */
    data class Search(
        val term: String, val originalQuery: String = term, val spellingSuggestion: String? = null,
        override val page: Int = 0, val perPage: Int = 30,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = null,
        override val isPending: Boolean = true,
        override val facets: List<FilterFacet> = emptyList(),
        override val sorts: List<FilterSortOption> = emptyList(),
        override var selectedFacets: Map<FilterFacet, List<FilterFacetOption>>? = null,
        override var selectedSort: FilterSortOption? = null
    ) : SearchResult2(), FacetFilterable {
        override fun describeContents(): Int = 0
        /**
         * Field order and encodings here must stay in step with CREATOR.createFromParcel below.
         * Adding, removing or reordering a write without doing the same to the read shifts every
         * later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeString(term)
            writeString(originalQuery)
            writeString(spellingSuggestion)
            writeInt(page)
            writeInt(perPage)
            // The size prefix tells the reader how many ProductFullDetails records follow. An
            // empty list writes just 0.
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            // Presence-flag encoding: null writes 0, while 42 writes 1 then 42. The reader checks
            // the flag before reading a value.
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            // The flag is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (isPending) 1 else 0)
            writeInt(facets.size)
            // Each facet goes through Java serialization after its count, and the reader casts
            // each object back to FilterFacet.
            facets.forEach { writeSerializable(it) }
            writeInt(sorts.size)
            sorts.forEach { writeSerializable(it) }
            // Selected facets use a presence flag, then an entry count, then for each entry the
            // key, its option count and the options. For example, a map of one facet with two
            // options writes 1, 1, facet, 2, option, option.
            if (selectedFacets == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(selectedFacets!!.size)
                selectedFacets!!.forEach {
                    writeSerializable(it.key)
                    writeInt(it.value.size)
                    it.value.forEach { v -> writeSerializable(v) }
                }
            }
            // Written with no presence flag, because writeSerializable accepts null and
            // readSerializable returns it. The reader's cast is to a nullable type for this
            // reason.
            writeSerializable(selectedSort)
        }

        /**
         * Built once on first access from the state as it is at that moment. Later changes to the
         * var selections are not reflected in the cached copy.
         */
        private val withoutProductsCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        /**
         * Holds null when nextPage is null, so toNextPage keeps returning null for this instance.
         */
        private val toNextPageCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            nextPage?.let { this.copy(page = it, isPending = true) }
        }
        override fun toNextPage() = toNextPageCache.value

        /**
         * The reset clears paging, totals, products and the spelling suggestion, restores
         * originalQuery to term and keeps perPage. Facets and sorts are kept because copy leaves
         * them as they are.
         */
        private val resetPagingCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            this.copy(
                page = 0, perPage = perPage, originalQuery = term, spellingSuggestion = null,
                products = emptyList(), totalCount = null, totalPages = 1, nextPage = null, isPending = true
            )
        }
        /**
         * The cached reset holds the selection from when it was first built. If the var selections
         * have changed since then, a new copy carries the current ones. When nothing has changed,
         * the cached instance itself is returned.
         */
        override fun resetPaging() = resetPagingCache.value.let {
            if (it.selectedFacets == selectedFacets && it.selectedSort == selectedSort) it
            else it.copy(selectedFacets = selectedFacets, selectedSort = selectedSort)
        }

        /**
         * Every other field is kept as it is.
         */
        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
                // Arguments are positional in constructor order, and Kotlin evaluates them left to
                // right. The reads therefore consume the parcel in the same sequence writeToParcel
                // produced.
                override fun createFromParcel(source: Parcel): Search = Search(
                    source.readString()!!, source.readString()!!, source.readString(),
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 },
                    List(source.readInt()) { source.readSerializable() as FilterFacet },
                    List(source.readInt()) { source.readSerializable() as FilterSortOption },
                    // presence flag, then the entry count of the selected facets
                    source.readInt().let { size ->
                        if (size == 0) null
                        else {
                            // The entry count written after the presence flag also sizes the
                            // LinkedHashMap. That map keeps entries in the order the writer
                            // iterated them.
                            val mS = source.readInt()
                            mS.run {
                                val map = LinkedHashMap<FilterFacet, List<FilterFacetOption>>(mS)
                                repeat(mS) {
                                    // Reads the key first, then the option count and that many
                                    // options. This matches the writer's per-entry layout.
                                    map[source.readSerializable() as FilterFacet] = (0 until source.readInt()).map { source.readSerializable() as FilterFacetOption }
                                }
                                map
                            }
                        }
                    },
                    source.readSerializable() as FilterSortOption?,
                )

                // Standard Parcelable array factory, with every slot starting out null.
                override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Coupon listing identified by two ids. It has no facets, totals or further pages.
     */
    data class Coupon(
        val couponId: Long, val sourceId: Long, override val page: Int = 0,
        val perPage: Int = 10,
        override val products: List<ProductFullDetails> = emptyList(),
        override val isPending: Boolean = true
    ) : SearchResult2() {
        /**
         * These three are fixed body properties and are not part of the constructor, so they are
         * neither parcelled nor compared by equals.
         */
        override val nextPage: Int? = null
        override val totalCount: Int? = null
        override val totalPages = 1
        override fun describeContents() = 0

        /**
         * A shorter layout than the other variants: two ids, page, perPage, products and the
         * pending flag only.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeLong(couponId)
            writeLong(sourceId)
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            writeInt(if (isPending) 1 else 0)
        }

        /**
         * Kotlin's default lazy mode is synchronized, so this behaves the same way as the
         * explicitly synchronized caches in Search.
         */
        private val withoutProductsCache = lazy {
            this.copy(products = emptyList())
        }

        override fun withoutProducts() = withoutProductsCache.value

        /**
         * nextPage is always null for a coupon, so this cache always holds null and toNextPage
         * never advances.
         */
        private val toNextPageCache = lazy {
            nextPage?.let { this.copy(page = it, isPending = true) }
        }

        override fun toNextPage() = toNextPageCache.value

        /**
         * Rebuilt from the ids alone, so a custom perPage goes back to the default of 10.
         */
        private val resetPagingCache = lazy {
            Coupon(couponId, sourceId)
        }

        override fun resetPaging() = resetPagingCache.value

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
                // Reads the longs, ints, product list and flag in the order that writeToParcel
                // wrote them.
                override fun createFromParcel(source: Parcel) = Coupon(
                    source.readLong(), source.readLong(), source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt() != 0,
                )

                override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
            }

        }

    }

    /**
     * Favorites listing with paging and totals but no identifying key and no facets.
     */
    data class Favorites(
        override val page: Int = 0, val perPage: Int = 10,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = null,
        override val isPending: Boolean = true,
    ) : SearchResult2() {
        override fun describeContents(): Int = 0
        /**
         * The same layout as the personalized variants, without the leading category name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            writeInt(if (isPending) 1 else 0)
        }

        private val withoutProductsCache = lazy { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        /**
         * For example, Favorites(nextPage = 3) yields a copy with page 3 and isPending true, and
         * the loaded products stay in place.
         */
        private val toNextPageCache = lazy { nextPage?.let { this.copy(page = it, isPending = true) } }
        override fun toNextPage() = toNextPageCache.value

        /**
         * perPage is kept, and everything else about paging is cleared back to the first page.
         */
        private val resetPagingCache = lazy {
            this.copy(
                page = 0, perPage = perPage, products = emptyList(), totalCount = null,
                totalPages = 1, nextPage = null, isPending = true
            )
        }

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        override fun resetPaging() = resetPagingCache.value

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Favorites> = object : Parcelable.Creator<Favorites> {
                // Reads values in constructor order. Each nullable int uses the flag-then-value
                // scheme.
                override fun createFromParcel(source: Parcel): Favorites = Favorites(
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 }
                )

                override fun newArray(size: Int): Array<Favorites?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other variants, nextPage defaults to 1, so a fresh state can already advance to
     * page 1. The default page size is 19.
     */
    data class Personalized(
        val category: ProductListType,
        override val page: Int = 0, val perPage: Int = 19,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = 1,
        override val isPending: Boolean = true,
    ) : SearchResult2() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            // The category is stored by enum name. valueOf in the reader throws if that name no
            // longer exists in ProductListType.
            writeString(category.name)
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            writeInt(if (isPending) 1 else 0)
        }

        private val withoutProductsCache = lazy { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        /**
         * With the defaults, Personalized(category).toNextPage() gives page 1, isPending true. The
         * result's nextPage is still 1 until a caller replaces it.
         */
        private val toNextPageCache = lazy { nextPage?.let { this.copy(page = it, isPending = true) } }
        override fun toNextPage() = toNextPageCache.value

        /**
         * Rebuilt from the category alone. perPage therefore returns to 19 and nextPage to 1,
         * rather than keeping the current values.
         */
        private val resetPagingCache =
            lazy { Personalized(category) }

        override fun resetPaging() = resetPagingCache.value

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Personalized> = object : Parcelable.Creator<Personalized> {
                // The category string must be read before any ints, to mirror the writer.
                override fun createFromParcel(source: Parcel): Personalized = Personalized(
                    ProductListType.valueOf(source.readString()!!),
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 }
                )

                override fun newArray(size: Int): Array<Personalized?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The same fields and parcel layout as Personalized, but perPage defaults to 10 and nextPage
     * to null. Its reset keeps the current perPage instead of rebuilding from defaults.
     */
    data class PersonalizedLegacy(
        val category: ProductListType,
        override val page: Int = 0, val perPage: Int = 10,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = null,
        override val isPending: Boolean = true,
    ) : SearchResult2() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeString(category.name)
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            writeInt(if (isPending) 1 else 0)
        }

        private val withoutProductsCache = lazy { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        private val toNextPageCache = lazy { nextPage?.let { this.copy(page = it, isPending = true) } }
        override fun toNextPage() = toNextPageCache.value

        /**
         * Clears paging, totals and products while keeping category and perPage.
         */
        private val resetPagingCache =
            lazy {
                this.copy(
                    page = 0, perPage = perPage, products = emptyList(), totalCount = null,
                    totalPages = 1, nextPage = null, isPending = true
                )
            }

        override fun resetPaging() = resetPagingCache.value

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonalizedLegacy> = object : Parcelable.Creator<PersonalizedLegacy> {
                override fun createFromParcel(source: Parcel): PersonalizedLegacy = PersonalizedLegacy(
                    ProductListType.valueOf(source.readString()!!),
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 }
                )

                override fun newArray(size: Int): Array<PersonalizedLegacy?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Department listing with facet filtering. The fully qualified type separates the model
     * Department from this nested class of the same name.
     */
    data class Department(
        val department: com.selrinex.mobile.products.models.Department,
        override val page: Int = 0, val perPage: Int = 10,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = null,
        override val isPending: Boolean = true,
        override val facets: List<FilterFacet> = emptyList(),
        override val sorts: List<FilterSortOption> = emptyList(),
        override var selectedFacets: Map<FilterFacet, List<FilterFacetOption>>? = null,
        override var selectedSort: FilterSortOption? = null
    ) : SearchResult2(), FacetFilterable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            // The department model is written through its own writeToParcel first. The reader must
            // therefore begin with Department.CREATOR, before any of the fields below.
            department.writeToParcel(dest, flags)
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            writeInt(if (isPending) 1 else 0)
            writeInt(facets.size)
            facets.forEach { writeSerializable(it) }
            writeInt(sorts.size)
            sorts.forEach { writeSerializable(it) }
            if (selectedFacets == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(selectedFacets!!.size)
                selectedFacets!!.forEach {
                    writeSerializable(it.key)
                    writeInt(it.value.size)
                    it.value.forEach { v -> writeSerializable(v) }
                }
            }
            writeSerializable(selectedSort)
        }

        private val withoutProductsCache = lazy { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        private val toNextPageCache = lazy { nextPage?.let { this.copy(page = it, isPending = true) } }
        override fun toNextPage() = toNextPageCache.value

        /**
         * Clears paging, totals and products. The department, perPage, facets and sorts are kept
         * by copy.
         */
        private val resetPagingCache = lazy {
            this.copy(
                page = 0, perPage = perPage,
                products = emptyList(), totalCount = null, totalPages = 1, nextPage = null, isPending = true
            )
        }

        /**
         * Returns the cached reset when the current selections match it. Otherwise it makes a copy
         * carrying the current selections, as Search does.
         */
        override fun resetPaging() = resetPagingCache.value.let {
            if (it.selectedFacets == selectedFacets && it.selectedSort == selectedSort) it
            else it.copy(selectedFacets = selectedFacets, selectedSort = selectedSort)
        }

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
                // Reads the nested department first, then the same sequence that Search uses after
                // its strings.
                override fun createFromParcel(source: Parcel): Department = Department(
                    com.selrinex.mobile.products.models.Department.CREATOR.createFromParcel(source),
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 },
                    List(source.readInt()) { source.readSerializable() as FilterFacet },
                    List(source.readInt()) { source.readSerializable() as FilterSortOption },
                    // presence flag, then the entry count of the selected facets
                    source.readInt().let { size ->
                        if (size == 0) null
                        else {
                            val mS = source.readInt()
                            mS.run {
                                val map = LinkedHashMap<FilterFacet, List<FilterFacetOption>>(mS)
                                repeat(mS) {
                                    map[source.readSerializable() as FilterFacet] = (0 until source.readInt()).map { source.readSerializable() as FilterFacetOption }
                                }
                                map
                            }
                        }
                    },
                    source.readSerializable() as FilterSortOption?,
                )

                override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Collection listing, keyed by collectionId, with facet filtering.
     */
    data class BrowseCollection(
        val collectionId: String,
        override val page: Int = 0, val perPage: Int = 10,
        override val products: List<ProductFullDetails> = emptyList(),
        override val totalCount: Int? = null, override val totalPages: Int = 1, override val nextPage: Int? = null,
        override val isPending: Boolean = true,
        override val facets: List<FilterFacet> = emptyList(),
        override val sorts: List<FilterSortOption> = emptyList(),
        override var selectedFacets: Map<FilterFacet, List<FilterFacetOption>>? = null,
        override var selectedSort: FilterSortOption? = null
    ) : SearchResult2(), FacetFilterable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            // collectionId is non-null, so the reader's readString()!! relies on this write.
            writeString(collectionId)
            writeInt(page)
            writeInt(perPage)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount)
            }
            writeInt(totalPages)
            if (nextPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(nextPage)
            }
            writeInt(if (isPending) 1 else 0)
            writeInt(facets.size)
            facets.forEach { writeSerializable(it) }
            writeInt(sorts.size)
            sorts.forEach { writeSerializable(it) }
            if (selectedFacets == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(selectedFacets!!.size)
                selectedFacets!!.forEach {
                    writeSerializable(it.key)
                    writeInt(it.value.size)
                    it.value.forEach { v -> writeSerializable(v) }
                }
            }
            writeSerializable(selectedSort)
        }

        private val withoutProductsCache = lazy { this.copy(products = emptyList()) }
        override fun withoutProducts() = withoutProductsCache.value

        private val toNextPageCache = lazy { nextPage?.let { this.copy(page = it, isPending = true) } }
        override fun toNextPage() = toNextPageCache.value

        /**
         * perPage is not named here, but copy keeps it, so the result matches the other resets
         * that pass it explicitly.
         */
        private val resetPagingCache = lazy {
            this.copy(
                page = 0, products = emptyList(), totalCount = null,
                totalPages = 1, nextPage = null, isPending = true
            )
        }

        /**
         * Current selections win over those captured in the cached reset. An equal reset is
         * returned as the cached instance.
         */
        override fun resetPaging() = resetPagingCache.value.let {
            if (it.selectedFacets == selectedFacets && it.selectedSort == selectedSort) it
            else it.copy(selectedFacets = selectedFacets, selectedSort = selectedSort)
        }

        override fun withPending(isPending: Boolean) = this.copy(isPending = isPending)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrowseCollection> = object : Parcelable.Creator<BrowseCollection> {
                // Reads collectionId first, then paging, products, totals, the flag, facets,
                // sorts, selections and sort, in that order.
                override fun createFromParcel(source: Parcel): BrowseCollection = BrowseCollection(
                    source.readString()!!,
                    source.readInt(), source.readInt(),
                    List(source.readInt()) { ProductFullDetails.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt(), source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { it != 0 },
                    List(source.readInt()) { source.readSerializable() as FilterFacet },
                    List(source.readInt()) { source.readSerializable() as FilterSortOption },
                    // presence flag, then the entry count of the selected facets
                    source.readInt().let { size ->
                        if (size == 0) null
                        else {
                            // The entry count follows the presence flag, and it sizes the map that
                            // receives the options for each facet.
                            val mS = source.readInt()
                            mS.run {
                                val map = LinkedHashMap<FilterFacet, List<FilterFacetOption>>(mS)
                                repeat(mS) {
                                    map[source.readSerializable() as FilterFacet] = (0 until source.readInt()).map { source.readSerializable() as FilterFacetOption }
                                }
                                map
                            }
                        }
                    },
                    source.readSerializable() as FilterSortOption?,
                )

                override fun newArray(size: Int): Array<BrowseCollection?> = arrayOfNulls(size)
            }
        }
    }
}
