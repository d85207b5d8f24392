/*
 * Declares the injection entry point that HiltBottomSheetDialogFragment casts its component to.
 */
package com.selrinex.mobile.selrinex.activity.cart;

public interface CartFragmentComponent {
    void injectFragment(CartBottomSheetFragment view);
}
