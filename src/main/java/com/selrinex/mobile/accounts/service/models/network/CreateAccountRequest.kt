/*
 * Holds the body of an account-creation request, with JSON key names set by each @Json annotation
 * and serialized by a generated Moshi adapter. The secondary constructor copies an Account (its loyalty phone and PIN)
 * and turns a phone or loyalty card number of 0 into null, so zero is never sent as a number;
 * birthDate stays null and enrollInPharmacy stays true.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.selrinex.mobile.core.models.user.Account
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * storeId is the only non-null property without a default, so JSON that lacks it cannot be read
 * back into this class.
 */
@JsonClass(generateAdapter = true)
public class CreateAccountRequest(
  @Json(name = "firstName") public var firstName: String?,
  @Json(name = "lastName") public var lastName: String?,
  @Json(name = "birthDate") public var birthDate: String? = null,
  @Json(name = "zip") public var zip: String?,
  @Json(name = "storeId") public var storeId: Int,
  @Json(name = "email") public var email: String?,
  @Json(name = "password") public var password: String?,
  @Json(name = "phoneNumber") public var phoneNumber: String?,
  @Json(name = "pin") public var pin: String?,
  @Json(name = "enrollInPharmacy") public val enrollInPharmacy: Boolean = true,
  @Json(name = "LoyaltyCardNumber") public var mperksCardNumber: Long?,
) {

  // birthDate and enrollInPharmacy keep their defaults
  public constructor(account: Account) : this(
    firstName = account.firstName,
    lastName = account.lastName,
    zip = account.zip,
    storeId = account.storeId,
    email = account.email,
    password = account.password,
    phoneNumber = account.mPerksPhone.takeIf { it != 0L }?.toString(),
    pin = account.mPerksPin,
    mperksCardNumber = account.loyaltyCardNumber.takeIf { it != 0L },
  )
}
