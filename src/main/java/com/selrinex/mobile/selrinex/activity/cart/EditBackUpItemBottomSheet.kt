/*
 * Shows a bottom sheet for one product item with cancel, save and remove buttons. Save and remove
 * pass the constructor's item to the Listener and then close the sheet, while cancel only closes
 * it.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrinex.mobile.selrinex.LayoutIds
import com.selrinex.mobile.selrinex.ResourceIds
import com.selrinex.mobile.ui.products.model.ProductItem

class EditBackUpItemBottomSheet(
    private val item: ProductItem,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    interface Listener {
        fun onRemove(item: ProductItem)
    fun onSave(item: ProductItem)
    }
    companion object

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the framework adds the returned view itself.
        val view = inflater.inflate(LayoutIds.g0, container, false)
        
        val cancelBtn = view.findViewById<Button>(ResourceIds.x0)
        val saveBtn = view.findViewById<Button>(ResourceIds.I6)
        val removeBtn = view.findViewById<Button>(ResourceIds.c1)

        cancelBtn.setOnClickListener {
            // When the fragment has no dialog, nothing is dismissed.
            dialog?.dismiss()
        }
        
        saveBtn.setOnClickListener {
            // The listener is told before the sheet is dismissed.
            listener.onSave(item)
            dialog?.dismiss()
        }

        removeBtn.setOnClickListener {
            listener.onRemove(item)
            dialog?.dismiss()
        }
        
        return view
    }
}
