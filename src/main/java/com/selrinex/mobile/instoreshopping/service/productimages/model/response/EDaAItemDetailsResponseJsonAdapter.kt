package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EDaAItemDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EDaAItemDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ItemSku", "ActiveInventoryItemIndicator", "CasePackItemIndicator", "DocumentEventTypeId", "id", "InitialRetailPrice", "ItemCodeCheckDigitId", "ItemConversionQuantity", "ItemDescription", "ItemImageActiveDate", "ItemImageApprovalDate", "ItemImageDefaultIdentifier", "ItemImageExpirationDate", "ItemPointOfSaleDiscountAmount", "ItemPointOfSaleDiscountPercent", "ItemPrimaryIndicator", "ItemUnitOfMeasureSizeCategory", "ItemUnitOfMeasureSizeQuantity", "LegacyPrimaryKeyId", "LegacyProductCategoryId", "mProductId", "ProductFeatureValue", "ProductItemIndicator", "RowUpdatedTimeStamp", "UnitOfMeasureCompareCategory", "UnitOfMeasureName", "UPCTypeName", "CustomerFacingAttributes", "ItemDocuments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "itemSku")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
      "activeInventoryItemIndicator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "documentEventTypeId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(),
      "itemUnitOfMeasureSizeQuantity")

  private val nullableListOfCustomerFacingAttributesAdapter: JsonAdapter<List<EDaAItemDetailsResponse.CustomerFacingAttributes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EDaAItemDetailsResponse.CustomerFacingAttributes::class.java), emptySet(),
      "customerFacingAttributes")

  private val nullableListOfItemDocumentAdapter: JsonAdapter<List<EDaAItemDetailsResponse.ItemDocument>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EDaAItemDetailsResponse.ItemDocument::class.java), emptySet(),
      "itemDocuments")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EDaAItemDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): EDaAItemDetailsResponse {
    var itemSku: String? = null
    var activeInventoryItemIndicator: Boolean? = null
    var casePackItemIndicator: String? = null
    var documentEventTypeId: Int? = null
    var id: String? = null
    var initialRetailPrice: String? = null
    var itemCodeCheckDigitId: Int? = null
    var itemConversionQuantity: Int? = null
    var itemDescription: String? = null
    var itemImageActiveDate: String? = null
    var itemImageApprovalDate: String? = null
    var itemImageDefaultIdentifier: String? = null
    var itemImageExpirationDate: String? = null
    var itemPointOfSaleDiscountAmount: String? = null
    var itemPointOfSaleDiscountPercent: String? = null
    var itemPrimaryIndicator: String? = null
    var itemUnitOfMeasureSizeCategory: String? = null
    var itemUnitOfMeasureSizeQuantity: Double? = null
    var legacyPrimaryKeyId: Int? = null
    var legacyProductCategoryId: Int? = null
    var mProductId: Int? = null
    var productFeatureValue: String? = null
    var productItemIndicator: String? = null
    var rowUpdatedTimeStamp: String? = null
    var unitOfMeasureCompareCategory: String? = null
    var unitOfMeasureName: String? = null
    var upcTypeName: String? = null
    var customerFacingAttributes: List<EDaAItemDetailsResponse.CustomerFacingAttributes>? = null
    var itemDocuments: List<EDaAItemDetailsResponse.ItemDocument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemSku = nullableStringAdapter.fromJson(reader)
        1 -> activeInventoryItemIndicator = nullableBooleanAdapter.fromJson(reader)
        2 -> casePackItemIndicator = nullableStringAdapter.fromJson(reader)
        3 -> documentEventTypeId = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableStringAdapter.fromJson(reader)
        5 -> initialRetailPrice = nullableStringAdapter.fromJson(reader)
        6 -> itemCodeCheckDigitId = nullableIntAdapter.fromJson(reader)
        7 -> itemConversionQuantity = nullableIntAdapter.fromJson(reader)
        8 -> itemDescription = nullableStringAdapter.fromJson(reader)
        9 -> itemImageActiveDate = nullableStringAdapter.fromJson(reader)
        10 -> itemImageApprovalDate = nullableStringAdapter.fromJson(reader)
        11 -> itemImageDefaultIdentifier = nullableStringAdapter.fromJson(reader)
        12 -> itemImageExpirationDate = nullableStringAdapter.fromJson(reader)
        13 -> itemPointOfSaleDiscountAmount = nullableStringAdapter.fromJson(reader)
        14 -> itemPointOfSaleDiscountPercent = nullableStringAdapter.fromJson(reader)
        15 -> itemPrimaryIndicator = nullableStringAdapter.fromJson(reader)
        16 -> itemUnitOfMeasureSizeCategory = nullableStringAdapter.fromJson(reader)
        17 -> itemUnitOfMeasureSizeQuantity = nullableDoubleAdapter.fromJson(reader)
        18 -> legacyPrimaryKeyId = nullableIntAdapter.fromJson(reader)
        19 -> legacyProductCategoryId = nullableIntAdapter.fromJson(reader)
        20 -> mProductId = nullableIntAdapter.fromJson(reader)
        21 -> productFeatureValue = nullableStringAdapter.fromJson(reader)
        22 -> productItemIndicator = nullableStringAdapter.fromJson(reader)
        23 -> rowUpdatedTimeStamp = nullableStringAdapter.fromJson(reader)
        24 -> unitOfMeasureCompareCategory = nullableStringAdapter.fromJson(reader)
        25 -> unitOfMeasureName = nullableStringAdapter.fromJson(reader)
        26 -> upcTypeName = nullableStringAdapter.fromJson(reader)
        27 -> customerFacingAttributes = nullableListOfCustomerFacingAttributesAdapter.fromJson(reader)
        28 -> itemDocuments = nullableListOfItemDocumentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EDaAItemDetailsResponse(
        itemSku = itemSku,
        activeInventoryItemIndicator = activeInventoryItemIndicator,
        casePackItemIndicator = casePackItemIndicator,
        documentEventTypeId = documentEventTypeId,
        id = id,
        initialRetailPrice = initialRetailPrice,
        itemCodeCheckDigitId = itemCodeCheckDigitId,
        itemConversionQuantity = itemConversionQuantity,
        itemDescription = itemDescription,
        itemImageActiveDate = itemImageActiveDate,
        itemImageApprovalDate = itemImageApprovalDate,
        itemImageDefaultIdentifier = itemImageDefaultIdentifier,
        itemImageExpirationDate = itemImageExpirationDate,
        itemPointOfSaleDiscountAmount = itemPointOfSaleDiscountAmount,
        itemPointOfSaleDiscountPercent = itemPointOfSaleDiscountPercent,
        itemPrimaryIndicator = itemPrimaryIndicator,
        itemUnitOfMeasureSizeCategory = itemUnitOfMeasureSizeCategory,
        itemUnitOfMeasureSizeQuantity = itemUnitOfMeasureSizeQuantity,
        legacyPrimaryKeyId = legacyPrimaryKeyId,
        legacyProductCategoryId = legacyProductCategoryId,
        mProductId = mProductId,
        productFeatureValue = productFeatureValue,
        productItemIndicator = productItemIndicator,
        rowUpdatedTimeStamp = rowUpdatedTimeStamp,
        unitOfMeasureCompareCategory = unitOfMeasureCompareCategory,
        unitOfMeasureName = unitOfMeasureName,
        upcTypeName = upcTypeName,
        customerFacingAttributes = customerFacingAttributes,
        itemDocuments = itemDocuments
    )
  }

  override fun toJson(writer: JsonWriter, value_: EDaAItemDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ItemSku")
    nullableStringAdapter.toJson(writer, value_.itemSku)
    writer.name("ActiveInventoryItemIndicator")
    nullableBooleanAdapter.toJson(writer, value_.activeInventoryItemIndicator)
    writer.name("CasePackItemIndicator")
    nullableStringAdapter.toJson(writer, value_.casePackItemIndicator)
    writer.name("DocumentEventTypeId")
    nullableIntAdapter.toJson(writer, value_.documentEventTypeId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("InitialRetailPrice")
    nullableStringAdapter.toJson(writer, value_.initialRetailPrice)
    writer.name("ItemCodeCheckDigitId")
    nullableIntAdapter.toJson(writer, value_.itemCodeCheckDigitId)
    writer.name("ItemConversionQuantity")
    nullableIntAdapter.toJson(writer, value_.itemConversionQuantity)
    writer.name("ItemDescription")
    nullableStringAdapter.toJson(writer, value_.itemDescription)
    writer.name("ItemImageActiveDate")
    nullableStringAdapter.toJson(writer, value_.itemImageActiveDate)
    writer.name("ItemImageApprovalDate")
    nullableStringAdapter.toJson(writer, value_.itemImageApprovalDate)
    writer.name("ItemImageDefaultIdentifier")
    nullableStringAdapter.toJson(writer, value_.itemImageDefaultIdentifier)
    writer.name("ItemImageExpirationDate")
    nullableStringAdapter.toJson(writer, value_.itemImageExpirationDate)
    writer.name("ItemPointOfSaleDiscountAmount")
    nullableStringAdapter.toJson(writer, value_.itemPointOfSaleDiscountAmount)
    writer.name("ItemPointOfSaleDiscountPercent")
    nullableStringAdapter.toJson(writer, value_.itemPointOfSaleDiscountPercent)
    writer.name("ItemPrimaryIndicator")
    nullableStringAdapter.toJson(writer, value_.itemPrimaryIndicator)
    writer.name("ItemUnitOfMeasureSizeCategory")
    nullableStringAdapter.toJson(writer, value_.itemUnitOfMeasureSizeCategory)
    writer.name("ItemUnitOfMeasureSizeQuantity")
    nullableDoubleAdapter.toJson(writer, value_.itemUnitOfMeasureSizeQuantity)
    writer.name("LegacyPrimaryKeyId")
    nullableIntAdapter.toJson(writer, value_.legacyPrimaryKeyId)
    writer.name("LegacyProductCategoryId")
    nullableIntAdapter.toJson(writer, value_.legacyProductCategoryId)
    writer.name("mProductId")
    nullableIntAdapter.toJson(writer, value_.mProductId)
    writer.name("ProductFeatureValue")
    nullableStringAdapter.toJson(writer, value_.productFeatureValue)
    writer.name("ProductItemIndicator")
    nullableStringAdapter.toJson(writer, value_.productItemIndicator)
    writer.name("RowUpdatedTimeStamp")
    nullableStringAdapter.toJson(writer, value_.rowUpdatedTimeStamp)
    writer.name("UnitOfMeasureCompareCategory")
    nullableStringAdapter.toJson(writer, value_.unitOfMeasureCompareCategory)
    writer.name("UnitOfMeasureName")
    nullableStringAdapter.toJson(writer, value_.unitOfMeasureName)
    writer.name("UPCTypeName")
    nullableStringAdapter.toJson(writer, value_.upcTypeName)
    writer.name("CustomerFacingAttributes")
    nullableListOfCustomerFacingAttributesAdapter.toJson(writer, value_.customerFacingAttributes)
    writer.name("ItemDocuments")
    nullableListOfItemDocumentAdapter.toJson(writer, value_.itemDocuments)
    writer.endObject()
  }
}
