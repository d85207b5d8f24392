/*
 * Body for placing the order held in a cart, serialized by Gson. Callers fill a Builder with the
 * cart id, the partner source id and the billing name and phone. build wraps the three billing
 * values into a BillingAddress, then hands the Builder to the private constructor. The payment
 * method cannot be set and is always pay-at-dealer.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

@SuppressWarnings("SpellCheckingInspection")
public class SubmitOrderRequest {

    @com.google.gson.annotations.SerializedName("CartID")
    public final String cartID;

    @com.google.gson.annotations.SerializedName("PartnerSourceID")
    public final String partnerSourceID;

    @com.google.gson.annotations.SerializedName("BillingAddress")
    public final BillingAddress billingAddress;

    @com.google.gson.annotations.SerializedName("PaymentMethod")
    public final String paymentMethod;

    /**
     * The only payment method this request sends; the constructor assigns it unconditionally.
     */
    public static final String PAY_AT_DEALER = "PAD";

    private SubmitOrderRequest(Builder builder) {
        this.cartID = Builder.getCartId(builder);
        this.partnerSourceID = Builder.getPartnerSourceId(builder);
        this.billingAddress = Builder.getBillingAddress(builder);
        this.paymentMethod = PAY_AT_DEALER;
    }

    /**
     * Billing contact nested under the BillingAddress key; values are stored as given, null
     * included.
     */
    public static class BillingAddress {
        @com.google.gson.annotations.SerializedName("FirstName")
        public final String firstName;
        @com.google.gson.annotations.SerializedName("LastName")
        public final String lastName;
        @com.google.gson.annotations.SerializedName("Phone")
        public final String phone;

        public BillingAddress(String firstName, String lastName, String phone) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
        }
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String cartId;
        private String partnerSourceId;
        private String firstName;
        private String lastName;
        private String phone;
        /**
         * Filled only by build; no setter writes it.
         */
        private BillingAddress billingAddress;

        /**
         * The BillingAddress must exist before the constructor runs, because the constructor reads
         * it back through getBillingAddress. Each call makes a new one from the current name and
         * phone, and unset values stay null.
         */
        public SubmitOrderRequest build() {
            billingAddress = new BillingAddress(firstName, lastName, phone);
            return new SubmitOrderRequest(this);
        }

        public Builder cartID(final String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder partnerSourceID(final String partnerSourceId) {
            this.partnerSourceId = partnerSourceId;
            return this;
        }

        public Builder firstName(final String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(final String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder phone(final String phone) {
            this.phone = phone;
            return this;
        }

        static String getCartId(Builder builder) {
            return builder.cartId;
        }

        static String getPartnerSourceId(Builder builder) {
            return builder.partnerSourceId;
        }

        static BillingAddress getBillingAddress(Builder builder) {
            return builder.billingAddress;
        }
    }

}
