/*
 * Wraps the OCC product and department-tiers services, unwrapping Retrofit responses and stamping
 * the requested store id onto returned products. Department tiers come back as a Resource, from
 * which only JSON data errors escape as thrown failures.
 */
package com.selrinex.mobile.products.network.hybris

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.throwIfFailing
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.models.DepartmentJson
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.toDepartment
import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi
import io.reactivex.Single
import retrofit2.Response

internal class ProductDataRepository(
    private val productsOccApi: ProductsOccApi,
    private val departmentTiersApi: DepartmentTiersApi,
) {

    fun getDepartmentTiers(): Single<Resource<Department?>> {
        return departmentTiersApi.getDepartmentTiers()
            .map { it.extractDepartmentTiers() }
    }

    fun getProductDetails(storeId: Int, productCode: String): Single<ProductFullDetails> {
        // After the body is read, the requested storeId overwrites whatever storeId the response
        // carried.
        return productsOccApi.getProductDetails(productCode, storeId)
            .map { it.bodyOrThrow() }
            .map { it.copy(storeId = storeId) }
    }

    fun getProductsByUpcs(storeId: Int, upcs: List<String>): Single<List<ProductFullDetails>> {
        // Blank UPCs are dropped before joining, so ["012", " ", "034"] becomes "012,034"; an
        // empty or all-blank list still makes the call with an empty upcs value. The store id is
        // stamped while the result is still a SearchResult, before its product list is taken.
        return productsOccApi.getProducts(upcs.filter { it.isNotBlank() }.joinToString(","), storeId)
            .map { it.bodyOrThrow() }
            .map { it.withStoreId(storeId) }
            .map { it.products } // return list only from here onwards
    }

    /**
     * Copies [storeId] into every product of this result.
     */
    private fun SearchResult.withStoreId(storeId: Int): SearchResult {
        return this.copy(products = this.products.map { product -> product.copy(storeId = storeId) })
    }

}

/**
 * Any exception from bodyOrThrow or toDepartment is caught into the Resource; a JsonDataException
 * is then thrown, other errors stay in the Resource.
 */
internal fun Response<DepartmentJson>.extractDepartmentTiers(): Resource<Department?> {
    // If bodyOrThrow returns null, toDepartment is skipped and the Resource holds a null
    // Department. The filter lambda maps a null or non-JSON failure to null.
    return Resource.catching { this.bodyOrThrow()?.toDepartment() }
        .throwIfFailing { it?.let(JsonExceptionFilter) }
}
