package com.selrinex.mobile.selrinex.activity.orders.exceptions

/**
 * An order request was answered without the order (or without its substitutions), so the order
 * cannot be shown.
 */
class NullOrderException : RuntimeException("the order was not in the answer")
