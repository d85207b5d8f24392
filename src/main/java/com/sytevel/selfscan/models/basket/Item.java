/*
 * Models a basket item built either from a JSON response or through the mutable Builder. The JSON
 * constructor lets BaseProduct read the shared product fields, then reads discount, an optional
 * deposit, the allowed flag, the multipack count and a LinkedItems array; on this path the barcode
 * type is always the default and the discounted and price-overridden flags are always false. The
 * Builder holds values with defaults, and build() passes the builder to the private constructor,
 * which copies them. getMaxMultiPackCount prefers the linked items over the stored multipack
 * count.
 */
package com.sytevel.selfscan.models.basket;

import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.BarcodeType2;
import com.sytevel.selfscan.models.BaseProduct;
import com.sytevel.selfscan.models.Countable;
import com.sytevel.selfscan.models.KeyValue;
import com.sytevel.selfscan.models.RestrictedProduct;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A basket item with discount, deposit, multipack and linked item information.
 */
public final class Item extends BaseProduct implements RestrictedProduct {

  // The discount amount
  private final int discount;
  // Indicates whether the item is allowed
  private final boolean allowed;
  // The barcode type of the item
  private final BarcodeType2 barcodeType;
  // Items linked to this item
  private final ArrayList<Countable> linkedItems;
  // A deposit amount
  private final int deposit;
  // The multipack count, used when there are no linked items
  private final int multiPackCount;
  // Indicates whether the price of this item has been overridden
  private final boolean priceOverridden;
  // Indicates whether this item is currently discounted
  private final boolean discounted;

  /**
   * A builder for building a Item
   */
  public static final class Builder {
    /**
     * These defaults apply to any value not set before build(): empty strings, zero amounts,
     * enabled and visible true, not allowed, not on sale, and the default barcode type.
     */
    private String name = "";
    private String barcode = "";
    private String imageUrl = "";
    private boolean deprecated = false;
    private boolean enabled = true;
    private int price = 0;
    private boolean visible = true;
    private ArrayList<KeyValue> attributes = new ArrayList<>();
    private ArrayList<AdditionalInformation> information = new ArrayList<>();
    private int quantity = 0;
    private int discount = 0;
    private int deposit = 0;
    private boolean allowed = false;
    private boolean onSale = false;
    private int multiPackCount = 0;
    private BarcodeType2 barcodeType = BarcodeType2.MDCBarcodeTypeDefault;
    private boolean priceOverridden = false;
    private String weightText = "";
    private ArrayList<Countable> linkedItems = new ArrayList<>();

    private ArrayList<com.sytevel.selfscan.models.Promotion> promotions = new ArrayList<>();
    private ArrayList<com.sytevel.selfscan.models.Promotion> notices = new ArrayList<>();

    public void setInformation(final ArrayList<AdditionalInformation> information) {
      this.information = information;
    }

    public void setDeprecated(boolean deprecated) {
      this.deprecated = deprecated;
    }

    public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setBarcodeType(final BarcodeType2 barcodeType) {
      this.barcodeType = barcodeType;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setDiscount(final int discount) {
      this.discount = discount;
    }

    public void setWeightText(final String weightText) {
      this.weightText = weightText;
    }

    public void setAllowed(boolean allowed) {
      this.allowed = allowed;
    }

    public void setPriceOverridden(final boolean priceOverridden) {
      this.priceOverridden = priceOverridden;
    }

    public void setOnSale(boolean onSale) {
      this.onSale = onSale;
    }

    public void setVisible(final boolean visible) {
      this.visible = visible;
    }

    public void setBarcode(final String barcode) {
      this.barcode = barcode;
    }

    public void setQuantity(final int quantity) {
      multiPackCount = quantity;
    }

    public void setMultiPackCount(final int multiPackCount) {
      this.quantity = multiPackCount;
    }

    public void setDepositAmount(final int depositAmount) {
      price = depositAmount;
    }

    /**
     * @param linkedItem An item that was associated with this item, such as a multipack
     */
    public void addLinkedItem(final LinkedItem linkedItem) {
      // Appends to the builder's own list, which every item built from this builder keeps as its
      // linkedItems, so adding after build() also changes those items. The argument is a
      // LinkedItem but is stored as a Countable.
      linkedItems.add(linkedItem);
    }

    /**
     * Each call creates a new Item, but all items from one builder share the same linked item list
     * object.
     */
    public Item build() {
      return new Item(this);
    }

    public BarcodeType2 getBarcodeType() {
      return barcodeType;
    }

    public int getDiscount() {
      return discount;
    }

    public String getBarcode() {
      return barcode;
    }

    public int getQuantity() {
      return quantity;
    }

    public int getDepositAmount() {
      return price;
    }

    public boolean isOnSale() {
      return onSale;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isRestricted() {
    return allowed;
  }

  public int getDiscount() {
    return discount;
  }

  public int getDeposit() {
    return deposit;
  }

  public BarcodeType2 getBarcodeType() {
    return barcodeType;
  }

  /**
   * Returns the largest quantity among the linked items when there are any, otherwise the stored
   * multipack count. For example, linked quantities 2, 6 and 4 give 6 even if multiPackCount is
   * 12; if every linked quantity is zero or negative, the result is 0.
   */
  public int getMaxMultiPackCount() {
    if (linkedItems.size() > 0) {
      int maxCount = 0;
      for (Countable item : linkedItems) {
        if (item.getQuantity() > maxCount) {
          maxCount = item.getQuantity();
        }
      }
      return maxCount;
    }
    
    return multiPackCount;
  }

  public boolean isPriceOverridden() {
    return priceOverridden;
  }

  public boolean isDiscounted() {
    return discounted;
  }

  /**
   * Basket Item constructor
   *
   * @param json A JsonObject with item data to create an item from
   * @throws JSONException The json was in an invalid format
   */
  public Item(final JSONObject json, final String sessionId)
      throws JSONException {

    // BaseProduct reads its own fields from the same JSON and session id before the item-specific
    // keys below are read.
    super(json, sessionId);
    barcodeType = BarcodeType2.MDCBarcodeTypeDefault;

    discounted = false;
    priceOverridden = false;

    linkedItems = new ArrayList<>();

    // The Price key must be present, because getInt throws JSONException when it is missing.
    final int price = json.getInt("Price");
    discount = json.getInt("Discount");

    // Deposit is optional and defaults to 0, while Discount, IsAllowed, MultiPackCount and
    // LinkedItems are required keys.
    if (json.has("Deposit")) {
      deposit = json.getInt("Deposit");
    } else {
      deposit = 0;
    }

    allowed = json.getBoolean("IsAllowed");
    multiPackCount = json.getInt("MultiPackCount");

    // Each element of LinkedItems becomes a LinkedItem; an empty array leaves the list empty, and
    // a malformed element stops construction with JSONException. The array is looked up again on
    // every pass of the loop.
    for (int i = 0; i < json.getJSONArray("LinkedItems").length(); i++) {
      linkedItems.add(new LinkedItem(json.getJSONArray("LinkedItems")
          .getJSONObject(i)));
    }
  }

  /**
   * Basket Item constructor
   *
   * @param builder A builder for building a Item
   */
  private Item(final Builder builder) {

    // Passes the builder values to BaseProduct in that constructor's positional order, so the
    // argument order must match it.
    super(builder.name, builder.barcode, builder.imageUrl, builder.deprecated, builder.enabled,
        builder.price, builder.visible, builder.attributes, builder.information,
        builder.promotions, builder.notices);

    discount = builder.discount;
    allowed = builder.allowed;
    barcodeType = builder.barcodeType;

    final String weightText = builder.weightText;

    // Takes the builder's list reference as it is, without copying.
    linkedItems = builder.linkedItems;
    final int quantity = builder.quantity;
    multiPackCount = builder.multiPackCount;
    deposit = builder.deposit;
    priceOverridden = builder.priceOverridden;
    // The builder's onSale flag becomes the discounted flag that isDiscounted returns.
    discounted = builder.onSale;
  }
}
