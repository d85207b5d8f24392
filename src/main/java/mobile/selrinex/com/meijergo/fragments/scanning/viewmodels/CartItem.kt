/*
 * Turns one ShopAndScanCartItem and its optional Coupon into data-binding state for a single cart
 * row, and reports the row's taps to a CartItemListener. The init block copies pricing, quantity
 * and coupon values from the item, then derives visibility flags and two formatted price strings
 * from them. Quantity and coupon taps call the listener first and then update local observables
 * right away, without waiting for the listener's outcome. Rows are equal by id, so a rebuilt row
 * matches the one it replaces.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.selrinex.mobile.core.i18n.FormattedString
import java.util.Locale
import java.util.Objects
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.service.datamodels.Coupon

class CartItem(
    val shopAndScanCartItem: ShopAndScanCartItem,
    val coupon: Coupon?,
    private val listener: CartItemListener,
    userID: String,
) : BaseCartItem() {
    /**
     * These three are assigned by initFromItem during construction, so they are set before any
     * other method reads them.
     */
    lateinit var barcode: ShopAndScanBarcode
    lateinit var id: String
    lateinit var title: String
    /**
     * Every assignment, including the one in initFromItem, refreshes the quantity text and the
     * trash-bin/decrement toggle and hides the spinner that onIncrementItem and onDecrementItem
     * show.
     */
    var quantity: Int = 0
        set(value) {
            field = value
            quantityText.set("$value")
            updateQuantityVisibility(value)
            itemAddingProgressIndicator.set(ProgressBar.INVISIBLE)
        }

    var unitPriceInDollars = 0.0
    var unitDepositInDollars = 0.0
    var unitSavingsInDollars = 0.0
    /**
     * Nullable: when null, the team-member views keep their GONE default and the per-unit
     * estimated price counts it as 0.
     */
    var tmdInDollars: Double? = 0.0
    var canMultiply: Boolean = false
    var couponClipped: Boolean = false
    var couponTitle = ""
    var couponDescription = ""
    var couponDate = ""
    var couponImage: String? = ""
    /**
     * Stays 0 when there is no coupon; CartViewModel sends this value when clipping or unclipping.
     */
    var couponOfferId = 0
    var couponVisibility = ObservableInt(View.GONE)
    /**
     * The five coupon observables start at the CouponState.UNCLIPPED values, so a row without a
     * coupon keeps that look.
     */
    var couponStatusText = ObservableInt(R.string.meijergolib_coupon_status_available)
    var couponActionText = ObservableInt(R.string.meijergolib_coupon_action_clip)
    var couponExpandedVisibility = ObservableInt(View.GONE)
    var couponColor = ObservableInt(R.color.blue_500)
    var couponClipIconVisibility = ObservableInt(View.VISIBLE)
    var couponClippedIconVisibility = ObservableInt(View.GONE)
    val durationOfArrowRotation = 100L

    // Total items under this scanning
    val quantityText: ObservableField<String> = ObservableField("0")
    /**
     * Set VISIBLE while a quantity change is pending; the quantity setter sets it back to
     * INVISIBLE.
     */
    val itemAddingProgressIndicator = ObservableInt(View.INVISIBLE)

    // Whether or not this CartItem requires a deposit
    val itemHasDepositVisibility = ObservableInt(View.GONE)
    var editTextEnabled = View.VISIBLE
        private set
    var isTotalUnitPricing = false

    // Fields used for displaying the appropriate trash bin and quantity buttons.
    val trashBinVisibility = ObservableInt(View.VISIBLE)
    val decrementButtonVisibility = ObservableInt(View.INVISIBLE)
    val quantityEditable = ObservableBoolean(true)

    /*
     * Estimated item price text to display based on total unit price or per unit price
     * Calculated subtracting TMD amount from total price and adding deposit (and savings for per unit pricing)
     */
    val estimatedPriceBindingTextHelper: ObservableField<FormattedString> = ObservableField()

    val discountAppliedMessageVisibility = ObservableInt(View.GONE)
    val wasPriceBindingTextHelper: ObservableField<FormattedString> = ObservableField()

    // Only show the "Was price" message if the item has a TMD
    val wasPriceVisibility = ObservableInt(View.GONE)

    // Whether the coupon's expandable area is expanded
    val expandCoupon: ObservableBoolean = ObservableBoolean(false)

    // Only show the team member discount-related items if it's greater than 0
    val teamMemberVisibility = ObservableInt(View.GONE)

    /**
     * Created in init from userID; the quantity taps send their analytics through it.
     */
    private var analyticsManager: AnalyticsManager?

    init {
        // The init block sits after every property initializer because initFromItem assigns
        // quantity, whose setter writes to quantityText, itemAddingProgressIndicator and the
        // trash/decrement fields, which must already exist.
        initFromItem(shopAndScanCartItem, coupon)
        analyticsManager = AnalyticsManager(userID)
        quantityText.set("$quantity")
        updateQuantityVisibility(quantity)
        itemHasDepositVisibility.set(if (unitDepositInDollars > 0) View.VISIBLE else View.GONE)
        // With a null discount nothing is set, and the team-member views stay GONE.
        tmdInDollars?.let { discount ->
            teamMemberVisibility.set(if (discount > 0.0) View.VISIBLE else View.GONE)
        }
        estimatedPriceBindingTextHelper.set(priceAfterTeamDiscountNextGen())
        // Uses the per-unit TMD in both pricing modes and shows only when there is no deposit,
        // e.g. TMD 0.35 with deposit 0 shows the line, while deposit 0.10 hides it.
        shopAndScanCartItem.unitPricing.tmdInDollars?.let {
            wasPriceVisibility.set(if (it > 0.0 && itemHasDepositVisibility.get() == View.GONE) View.VISIBLE else View.GONE)
        }
        wasPriceBindingTextHelper.set(priceBeforeTeamDiscountNextGen())
    }

    /**
     * Copies all five display values from one state, so action text, status text, both icons and
     * colour always change together.
     */
    private fun applyCouponState(state: CouponState) {
        couponActionText.set(state.actionText)
        couponStatusText.set(state.statusText)
        couponClipIconVisibility.set(state.clipIconVisibility)
        couponClippedIconVisibility.set(state.clippedIconVisibility)
        couponColor.set(state.couponColor)
    }

    private fun initFromItem(item: ShopAndScanCartItem, coupon: Coupon?) {
        this.apply {
            // Must run first: selectUnitPrice and the deposit, savings and TMD choices below all
            // read isTotalUnitPricing.
            isTotalUnitPricing = item.isTotalUnitPrice
            title = item.title
            barcode = item.barcode
            id = item.id
            canMultiply = item.canMultiply
            quantity = item.quantity.toInt()
            unitPriceInDollars = item.selectUnitPrice()
            unitDepositInDollars = if (isTotalUnitPricing) item.totalUnitPricing.totalDepositInDollars else item.unitPricing.unitDepositInDollars
            unitSavingsInDollars = if (isTotalUnitPricing) item.totalUnitPricing.totalSavingsInDollars else 0.0
            tmdInDollars = if (isTotalUnitPricing) {
                item.totalUnitPricing.totalTeamDiscountsInDollars
            } else {
                item.unitPricing.tmdInDollars
            }
            bindCoupon(coupon)
        }
    }

    private fun bindCoupon(coupon: Coupon?) {
        // Without a coupon only the visibility changes; the text fields and couponOfferId keep
        // their defaults.
        if (coupon == null) {
            couponVisibility.set(View.GONE)
            return
        }
        couponVisibility.set(View.VISIBLE)
        applyCouponState(if (coupon.isClipped) CouponState.CLIPPED else CouponState.UNCLIPPED)
        couponClipped = coupon.isClipped
        couponTitle = coupon.title
        couponDescription = coupon.description
        couponDate = coupon.redemptionEndDate
        // A missing image URL is stored as an empty string.
        couponImage = coupon.imageURL ?: ""
        couponOfferId = coupon.selrinexOfferId
    }

    private fun updateQuantityVisibility(quantity: Int) {
        // Quantity 2 or more shows the decrement button; 0 or 1 shows the trash bin instead,
        // because decrementing from 1 removes the item.
        if (quantity > 1) {
            trashBinVisibility.set(View.GONE)
            decrementButtonVisibility.set(View.VISIBLE)
        } else {
            trashBinVisibility.set(View.VISIBLE)
            decrementButtonVisibility.set(View.INVISIBLE)
        }
    }

    /**
     * Reads the CartItem's isTotalUnitPricing rather than a flag on the receiver, so it must run
     * after that flag is assigned.
     */
    private fun ShopAndScanCartItem.selectUnitPrice(): Double {
        return if (isTotalUnitPricing) {
            totalUnitPricing.totalPriceInDollars
        } else {
            unitPricing.unitPriceInDollars
        }
    }

    /**
     * Equality and hashCode both use only the id, so items with the same id but different
     * quantity are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        // Comparing with null or any non-CartItem gives false; CartViewModel's contains and
        // indexOf lookups rely on this id match across rebuilt rows.
        return other is CartItem && other.id == this.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    fun incrementQuantityVisibility(): Int {
        // INVISIBLE rather than GONE, so the increment slot keeps its layout space when the item
        // can't be multiplied.
        return if (canMultiply) View.VISIBLE else View.INVISIBLE
    }

    override fun itemType(): CartItemType {
        return CartItemType.CART_ITEM
    }

    fun onDecrementItem() {
        // Above 1 the listener gets quantity minus one and the spinner shows; at 1 or below the
        // item is removed instead. Either way the tap is tracked with the barcode data.
        if (quantity > 1) {
            listener.onUpdateItemQuantity(this, quantity - 1, increment = false)
            itemAddingProgressIndicator.set(ProgressBar.VISIBLE)
        } else {
            listener.onRemoveItem(this)
        }

        val postMap = hashMapOf<String, String>()
        postMap["product"] = barcode.data
        analyticsManager?.trackAction("event: shop and scan decrease quantity", postMap)
    }

    fun onIncrementItem() {
        // 300 is the cap: at 300 the listener is told the limit is reached and no update is
        // requested; at 299 it requests 300.
        if (quantity >= 300) {
            listener.onItemQuantityLimitReached()
        } else {
            listener.onUpdateItemQuantity(this, quantity + 1, increment = true)
            itemAddingProgressIndicator.set(ProgressBar.VISIBLE)
        }

        val postMap = hashMapOf<String, String>()
        postMap["product"] = barcode.data
        analyticsManager?.trackAction("event: shop and scan increase quantity", postMap)
    }

    fun onCouponClicked() {
        // Toggles the expanded flag and section visibility together, and asks the listener to
        // expand the cart whether the coupon opened or closed.
        if (expandCoupon.get()) {
            expandCoupon.set(false)
            couponExpandedVisibility.set(View.GONE)
        } else {
            expandCoupon.set(true)
            couponExpandedVisibility.set(View.VISIBLE)
        }
        listener.onExpandCart()
    }

    fun onCouponAction() {
        // Local state flips right after the listener call; in CartViewModel the clip or unclip
        // then reloads trip info, which rebuilds this row from server data.
        if (couponClipped) {
            listener.onCouponUnclip(this)
            applyCouponState(CouponState.UNCLIPPED)
            couponClipped = false
        } else {
            listener.onCouponClip(this)
            applyCouponState(CouponState.CLIPPED)
            couponClipped = true
        }
    }

    /**
     * With total pricing: total price plus total deposit minus quantity times the per-unit TMD,
     * e.g. 6.98 + 0.20 - 2 × 0.35 = 6.48. With per-unit pricing: unit price plus deposit plus
     * unitSavingsInDollars (which initFromItem sets to 0 in this mode) minus TMD, null counting as
     * 0, e.g. 3.49 + 0.10 - 0.35 = 3.24, shown with the "ea" string.
     */
    @VisibleForTesting
    fun priceAfterTeamDiscountNextGen(): FormattedString {
        var unitPriceWithDeposit: Double
        var stringId: Int
        if (isTotalUnitPricing) {
            stringId = R.string.meijergolib_estimated_item_price
            unitPriceWithDeposit = shopAndScanCartItem.totalUnitPricing.totalPriceInDollars + unitDepositInDollars
            unitPriceWithDeposit -= quantity * (shopAndScanCartItem.unitPricing.tmdInDollars ?: 0.0)
        } else {
            stringId = R.string.meijergolib_estimated_item_price_ea
            unitPriceWithDeposit = unitPriceInDollars + unitDepositInDollars + unitSavingsInDollars - (tmdInDollars ?: 0.0)
        }
        // Locale.US gives a dot separator and two decimal places whatever the device locale.
        return FormattedString.format(stringId, String.format(Locale.US, "%.2f", unitPriceWithDeposit))
    }

    /**
     * Formats the total price before any team discount, reading totalUnitPricing in both pricing
     * modes.
     */
    @VisibleForTesting
    fun priceBeforeTeamDiscountNextGen(): FormattedString {
        return FormattedString.format(
            R.string.meijergolib_dollars,
            String.format(Locale.US, "%.2f", shopAndScanCartItem.totalUnitPricing.totalPriceInDollars)
        )
    }

    /**
     * Implemented by CartViewModel; each row passes itself so the receiver can find it by id.
     */
    interface CartItemListener {
        fun onUpdateItemQuantity(cartItem: CartItem, newQuantity: Int, increment: Boolean)
        fun onRemoveItem(cartItem: CartItem)
        fun onItemQuantityLimitReached()
        fun onExpandCart()
        fun onCouponClip(cartItem: CartItem)
        fun onCouponUnclip(cartItem: CartItem)
    }

    /**
     * Each constant holds the full set of values that applyCouponState copies into the coupon
     * observables.
     */
    enum class CouponState(
        @StringRes val actionText: Int,
        @StringRes val statusText: Int,
        val clipIconVisibility: Int,
        val clippedIconVisibility: Int,
        @ColorRes val couponColor: Int,
    ) {
        UNCLIPPED(
            actionText = R.string.meijergolib_coupon_action_clip,
            statusText = R.string.meijergolib_coupon_status_available,
            clipIconVisibility = View.VISIBLE,
            clippedIconVisibility = View.GONE,
            couponColor = R.color.blue_500,
        ),
        CLIPPED(
            actionText = R.string.meijergolib_coupon_action_unclip,
            statusText = R.string.meijergolib_coupon_status_clipped,
            clipIconVisibility = View.GONE,
            clippedIconVisibility = View.VISIBLE,
            couponColor = R.color.green_600,
        ),
    }
}
