package com.selrinex.mobile.models.account

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One address of the account, as the account server's address calls send and return it. Id 0
 * marks an address not yet stored.
 */
@Parcelize
data class AccountAddress(
    var id: Long = 0,
    var digitalAccountId: Long = 0,
    var name: String? = null,
    var addressNickname: String? = null,
    var nameFirst: String? = null,
    var nameLast: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    var phoneNumber: String? = null,
    var addressType: AddressType? = null,
    var isPrimary: Boolean = false,
    var createdBy: String? = null,
    var createDate: Date? = null,
    var updatedBy: String? = null,
    var updateDate: Date? = null
) : Parcelable
