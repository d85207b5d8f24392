/*
 * Binds a container that holds one list of substituted items and keeps only the view references.
 * With no variables, a binding pass only resets the dirty flag that invalidateAll set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

public class OrderNotAvailableBinding extends RecyclerListBinding2
{
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIds;
   /**
    * Starts as all ones, but the constructor's invalidateAll sets it to 1, and executeBindings
    * returns it to 0.
    */
   private long dirtyFlags = -1L;
   /**
    * The root container is kept here, while the superclass holds only the RecyclerView.
    */
   @NonNull
   private final ConstraintLayout container;

   public OrderNotAvailableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      // Two slots: 0 for the tagged root and 1 for the list, which is found by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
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

   private OrderNotAvailableBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      // The RecyclerView at index 1 goes to the superclass field. No pass in this class touches
      // its adapter or its items.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.container = (ConstraintLayout)bindings[0];
      this.container.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId
   )
   {
      // No field is registered, so this never asks for a rebind.
      return false;
   }

   /**
    * Accepts every id and stores nothing.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      return true;
   }

   static
   {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.order_not_available_substituted_list, 1);
   }
}
