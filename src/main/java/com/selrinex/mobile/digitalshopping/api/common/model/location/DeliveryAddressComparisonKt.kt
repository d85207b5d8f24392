/*
 * Compares two delivery addresses field by field, treating country and region as equal when their
 * ISO codes match, whatever else those objects hold.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

fun DeliveryAddress.isSameDeliveryAddress(other: DeliveryAddress?): Boolean {
    // A null other fails this first comparison, because firstName is non-null, so the method
    // returns false before reaching the other fields.
    return this.firstName == other?.firstName &&
            this.lastName == other.lastName &&
            this.line1 == other.line1 &&
            this.line2 == other.line2 &&
            this.town == other.town &&
            this.region.isoCode == other.region.isoCode &&
            this.postalCode == other.postalCode &&
            this.phone == other.phone &&
            this.country.isoCode == other.country.isoCode
}
