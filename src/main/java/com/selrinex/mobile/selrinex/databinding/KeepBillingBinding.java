/*
 * Binds a container holding a heading, a subheading and a button, and keeps only view references.
 * With no variables or observables, executeBindings just clears the single bit that invalidateAll
 * sets.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public class KeepBillingBinding extends ButtonTextBinding2
{
   /**
    * Index 0 is the tagged root container, and indices 1 to 3 are looked up through viewIds.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIds;
   private long dirtyFlags = -1L;

   public KeepBillingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
   }

   /**
    * Clearing the flag is the whole pass, so hasPendingBindings turns false afterwards.
    */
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
    * The superclass receives the button (3), the subheading (2), the heading (1) and the container
    * (0). The container's tag is cleared after mapping.
    */
   private KeepBillingBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      super(bindingComponent, root, 0, (MaterialButton)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (ConstraintLayout)bindings[0]);
      this.container.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Nothing was ever registered, so no change can require a rebind.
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
    * Returns true for every id without storing anything.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      return true;
   }

   static
   {
      // Ids map to slots as heading 1, subheading 2, button 3. The size of 4 passed to mapBindings
      // covers these three plus the root.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.keep_billing_heading, 1);
      viewIds.put(R.id.add_billing_subheading, 2);
      viewIds.put(R.id.add_billing_button, 3);
   }
}
