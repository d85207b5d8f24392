/*
 * Request body asking for one digital receipt by id in a chosen format.
 */
package com.selrinex.mobile.serverapi.request.receipts;

import com.google.gson.annotations.SerializedName;

public class ViewDigitalReceiptRequest {
    @SerializedName("receiptId")
    public int receiptId;

    @SerializedName("formatType")
    public int format;

    public ViewDigitalReceiptRequest(int receiptId, ViewDigitalReceiptFormat viewDigitalReceiptFormat) {
        this.receiptId = receiptId;
        // This stores the enum's integer code, not its name, so FORMAT_IMAGE goes out as 1. A null
        // format throws NullPointerException here.
        this.format = viewDigitalReceiptFormat.value;
    }
}
