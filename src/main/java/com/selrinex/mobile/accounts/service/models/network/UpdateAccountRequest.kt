/*
 * Request body for an account update, written under the listed JSON names by a Moshi-generated
 * adapter. The secondary constructor builds it from the Account: it formats the birth date and
 * turns unset mPerks numbers into null, while employee numbers pass through unchanged.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.core.util.dates.DateFormats
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(
    @Json(name = "accountId") val accountId: Long,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "birthDate") var birthDate: String? = null,
    @Json(name = "zip") val zip: String?,
    @Json(name = "storeId") val storeId: Int,
    @Json(name = "accountStatus") val accountStatus: String?,
    // mPerk fields
    @Json(name = "mPerksId") val mPerksId: Long?,
    @Json(name = "mPerksPhone") val mPerksPhone: Long?,
    @Json(name = "mPerksPin") val mPerksPin: String?,
    @Json(name = "mPerksStoreId") val mPerksStoreId: Int?,
    @Json(name = "mPerkStatus") val mPerkStatus: String?,
    // employee fields
    @Json(name = "employeeId") val employeeId: Long,
    @Json(name = "employeeStoreId") val employeeStoreId: Int,
    @Json(name = "employeeStatus") val employeeStatus: String?,
    // updated by
    @Json(name = "updatedBy") val updatedBy: String
) {
  /**
   * birthDate is formatted with DateFormats.dateFormat and stays null when absent. For
   * example, mPerksStoreId 0 becomes null while mPerksId 17 passes through. updatedBy is the
   * account id as text, so 42 becomes "42".
   */
  constructor(account: Account) : this(
      accountId = account.accountId,
      firstName = account.firstName,
      lastName = account.lastName,
      email = account.email,
      birthDate = account.birthDate?.let(DateFormats.dateFormat::format),
      zip = account.zip,
      storeId = account.storeId,
      accountStatus = account.accountStatus,
      // convert non-positive values to null
      mPerksId = account.mPerksId.takeIf { it > 0L },
      mPerksPhone = account.mPerksPhone.takeIf { it > 0L },
      mPerksPin = account.mPerksPin,
      mPerksStoreId = account.mPerksStoreId.takeIf { it > 0 },
      mPerkStatus = account.mPerkStatus,
      employeeId = account.employeeId,
      employeeStoreId = account.employeeStoreId,
      employeeStatus = account.employeeStatus,
      updatedBy = account.accountId.toString()
  )

}
