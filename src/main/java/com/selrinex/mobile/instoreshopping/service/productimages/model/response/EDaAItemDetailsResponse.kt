/*
 * Declares the shape of an item-details JSON body so Moshi can read it into Kotlin objects: one
 * item record that holds lists of customer-facing attributes and item documents. Each class gets
 * an adapter generated at compile time, and each @Json name ties a property to its exact,
 * case-sensitive JSON key. Parsing is the only flow: the outer adapter hands each element of the
 * two arrays to the nested adapters. The types hold no behaviour and share no state.
 */
package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a JSON null or an absent key yields null rather than failing the
 * parse. A value of the wrong JSON type still throws JsonDataException. For example,
 * ActiveInventoryItemIndicator must be a JSON boolean, while the other indicators and the prices
 * are read as strings and kept as unparsed text. Keys are matched exactly, so "id" and
 * "mProductId" must stay lower-case unlike the rest. The Int fields accept only whole numbers, so
 * 2.5 in ItemConversionQuantity throws.
 */
@JsonClass(generateAdapter = true)
data class EDaAItemDetailsResponse(
    @Json(name = "ItemSku") val itemSku: String?,
    @Json(name = "ActiveInventoryItemIndicator") val activeInventoryItemIndicator: Boolean?,
    @Json(name = "CasePackItemIndicator") val casePackItemIndicator: String?,
    @Json(name = "DocumentEventTypeId") val documentEventTypeId: Int?,
    @Json(name = "id") val id: String?,
    @Json(name = "InitialRetailPrice") val initialRetailPrice: String?,
    @Json(name = "ItemCodeCheckDigitId") val itemCodeCheckDigitId: Int?,
    @Json(name = "ItemConversionQuantity") val itemConversionQuantity: Int?,
    @Json(name = "ItemDescription") val itemDescription: String?,
    @Json(name = "ItemImageActiveDate") val itemImageActiveDate: String?,
    @Json(name = "ItemImageApprovalDate") val itemImageApprovalDate: String?,
    @Json(name = "ItemImageDefaultIdentifier") val itemImageDefaultIdentifier: String?,
    @Json(name = "ItemImageExpirationDate") val itemImageExpirationDate: String?,
    @Json(name = "ItemPointOfSaleDiscountAmount") val itemPointOfSaleDiscountAmount: String?,
    @Json(name = "ItemPointOfSaleDiscountPercent") val itemPointOfSaleDiscountPercent: String?,
    @Json(name = "ItemPrimaryIndicator") val itemPrimaryIndicator: String?,
    @Json(name = "ItemUnitOfMeasureSizeCategory") val itemUnitOfMeasureSizeCategory: String?,
    @Json(name = "ItemUnitOfMeasureSizeQuantity") val itemUnitOfMeasureSizeQuantity: Double?,
    @Json(name = "LegacyPrimaryKeyId") val legacyPrimaryKeyId: Int?,
    @Json(name = "LegacyProductCategoryId") val legacyProductCategoryId: Int?,
    @Json(name = "mProductId") val mProductId: Int?,
    @Json(name = "ProductFeatureValue") val productFeatureValue: String?,
    @Json(name = "ProductItemIndicator") val productItemIndicator: String?,
    @Json(name = "RowUpdatedTimeStamp") val rowUpdatedTimeStamp: String?,
    @Json(name = "UnitOfMeasureCompareCategory") val unitOfMeasureCompareCategory: String?,
    @Json(name = "UnitOfMeasureName") val unitOfMeasureName: String?,
    @Json(name = "UPCTypeName") val upcTypeName: String?,
    @Json(name = "CustomerFacingAttributes") val customerFacingAttributes: List<CustomerFacingAttributes>?,
    @Json(name = "ItemDocuments") val itemDocuments: List<ItemDocument>?
) {

    // Properties shorten the long JSON prefix. For example, "CustomerFacingProductAttributeName"
    // fills name and "CustomerFacingProductAttributeId" fills id, so searching the code by JSON
    // key will not find these names. As a data class, two attributes are equal only when all
    // sixteen fields match.
    @JsonClass(generateAdapter = true)
    data class CustomerFacingAttributes(
        @Json(name = "CustomerFacingProductAttributeId") val id: Int?,
        @Json(name = "mProductGroupId") val mProductGroupId: String?,
        @Json(name = "ProductHierarchyLevelId") val productHierarchyLevelId: Int?,
        @Json(name = "CustomerFacingProductAttributeSequenceId") val sequenceId: Int?,
        @Json(name = "CustomerFacingProductAttributeStandardValueSequenceId") val standardValueSequenceId: Int?,
        @Json(name = "CustomerFacingProductAttributeValueDescription") val valueDescription: String?,
        @Json(name = "CustomerFacingProductAttributeUpdateProtectedIndicator") val updateProtectedIndicator: String?,
        @Json(name = "CustomerFacingProductAttributeLogicalDeleteIndicator") val logicalDeleteIndicator: String?,
        @Json(name = "CustomerFacingProductAttributeDisplayLocationCategory") val displayLocationCategory: String?,
        @Json(name = "CustomerFacingProductAttributeDisplaySequenceId") val displaySequenceId: Int?,
        @Json(name = "CustomerFacingProductAttributeHelpDescription") val helpDescription: String?,
        @Json(name = "CustomerFacingProductAttributeRequiredIndicator") val requiredIndicator: String?,
        @Json(name = "CustomerFacingProductAttributeName") val name: String?,
        @Json(name = "CustomerFacingProductAttributeSecureLevelCategory") val secureLevelCategory: String?,
        @Json(name = "CustomerFacingProductAttributeDisplayTypeCategory") val displayTypeCategory: String?,
        @Json(name = "CustomerFacingProductAttributeMultipleValueIndicator") val multipleValueIndicator: String?
    )

    // Each array element maps to one instance with three fields that may each be null. A null
    // itemDocuments means the key was absent or null, while an empty JSON array gives an empty
    // list. Callers must handle both cases.
    @JsonClass(generateAdapter = true)
    data class ItemDocument(
        @Json(name = "ItemDocumentTypeId") val itemDocumentTypeId: Int?,
        @Json(name = "ItemDocumentNote") val itemDocumentNote: String?,
        @Json(name = "ItemDocumentValue") val itemDocumentValue: String?
    )
}
