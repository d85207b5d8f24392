/*
 * Binds a layout with an order-count text above a list and keeps only view references. Nothing is
 * bound, so executeBindings just clears the flag that invalidateAll raised.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public class OrderStatusBinding2 extends TextRecyclerBinding
{
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIds;
   /**
    * Initialised to all ones, then set to 1 by the constructor's invalidateAll and cleared by the
    * first pass.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final LinearLayout rootLayout;

   public OrderStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      // Three slots: the root at 0, the count text at 1 and the list at 2. The last two are found
      // by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
   }

   @Override
   protected void executeBindings()
   {
      synchronized (this)
      {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings()
   {
      synchronized (this)
      {
         if (this.dirtyFlags != 0L)
         {
            return true;
         } else
         {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll()
   {
      synchronized (this)
      {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * Nothing is registered, so changes are never reported as needing a rebind.
    */
   @Override
   protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId
   )
   {
      return false;
   }

   /**
    * Any id is accepted and ignored.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      return true;
   }

   private OrderStatusBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      // Hands the count text and the RecyclerView to the superclass and keeps the LinearLayout
      // root here, clearing its tag.
      super(bindingComponent, root, 0, (MaterialTextView)bindings[1], (RecyclerView)bindings[2]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static
   {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.order_status_order_count, 1);
      viewIds.put(R.id.order_status_rv, 2);
   }
}
