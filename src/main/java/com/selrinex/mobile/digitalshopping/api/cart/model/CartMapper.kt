package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.HighValuePromoData

/**
 * Converts the API cart model to a domain Cart instance. Entries are split into in-stock and
 * out-of-stock lists.
 */
internal fun Cart.toDomainCart(storeId: ResourceId? = null): Cart2 =
    Cart2(
        id = cartId,
        entries =
            entries
                .filter { it.product.stock.stockLevelStatus != "outOfStock" }
                .map { cartEntry ->
                  cartEntry.copy(
                      product =
                          cartEntry.product.copy(
                              storeShortAddress = pointOfService.address,
                          )
                  )
                }
                .map { cartEntry -> toCartItem(cartEntry = cartEntry) },
        outOfStockEntries =
            entries
                .filter { it.product.stock.stockLevelStatus == "outOfStock" }
                .map { cartEntry ->
                  cartEntry.copy(
                      product =
                          cartEntry.product.copy(
                              storeShortAddress = pointOfService.address,
                          )
                  )
                }
                .map { cartEntry -> toCartItem(cartEntry = cartEntry) },
        pointOfService = pointOfService,
        substitutePreference = substitutePreference,
        deliveryMode = deliveryMode,
        deliveryAddress = deliveryAddress,
        paymentDetails = paymentDetails,
        pickUpPerson = pickUpPerson,
        pickUpSlotInfo = pickUpSlotInfo,
        savings = savings,
        couponSavings = couponSavings,
        promoSavings = promoSavings,
        loyaltySavings = loyaltySavings,
        fulfillmentSavings = fulfillmentSavings,
        subTotal = subTotal,
        total = total,
        tax = tax,
        deliveryCost = deliveryCost,
        discount = discount,
        rewardsTotal = rewardsTotal,
        saleTotal = saleTotal,
        serviceFee = serviceFee,
        grandTotal = grandTotal,
        tipAmount = tipAmount,
        roundingAmount = roundingAmount,
        itemCount = itemCount,
        isCurbside = isCurbside,
        couponCode = couponCode,
        hasCoupon = couponCode != null && !isCouponRejected,
        isFulfillable = isFulfillable,
        isEligible = isEligible,
        highValuePromos =
            highValuePromos.map { promoData ->
              HighValuePromoData(
                  advText = promoData.advText,
                  expirationDate = promoData.expirationDate,
                  promoDesc = promoData.promoDesc,
                  promoNum = promoData.promoNum,
                  promptResponse = promoData.promptResponse,
              )
            },
        isGiftEligible = isGiftEligible,
        storeId = storeId,
        storeCode = storeNumber,
        specialBuyReservation = specialBuyReservation,
        orderId = orderId,
        orderVersion = orderVersion,
    )
