/*
 * Bridges an ActivityResultRegistry into a lifecycle observer: when the owner is created it
 * registers a launcher, and launch then starts an activity whose OK result passes the "barcode"
 * string extra to onBarcode.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ReceiptScannerRequestObserver(
    private val registry: ActivityResultRegistry,
    private val onBarcode: (String?) -> Unit
) : DefaultLifecycleObserver {

    private lateinit var getResult: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // Registration happens in onCreate, so launch must not be called before the owner is
        // created, or the unset lateinit launcher throws.
        getResult = registry.register(
            "request receipt",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> 
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Non-OK results are dropped, and an OK result without data or extra passes null.
                onBarcode(result.data?.getStringExtra("barcode"))
            }
        }
    }
    
    fun launch(intent: Intent) {
        getResult.launch(intent)
    }
}
