package com.selrinex.mobile.greenville.model.transaction

enum class TransactionStatus(val value: String) {
    CANCEL("CANCEL")
}
