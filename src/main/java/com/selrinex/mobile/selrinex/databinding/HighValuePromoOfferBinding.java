/*
 * Binds a promo offer list item (a checkbox, a title and an expiry text inside a container) and
 * holds only view references. There are no variables or observables, so a binding pass does
 * nothing except clear the dirty flag that invalidateAll set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public class HighValuePromoOfferBinding extends ListItemHighValuePromoOffersBinding
{
   /**
    * There are no included layouts: index 0 is the tagged root container, and indices 1 to 3 are
    * found through viewIds.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIds;
   private long dirtyFlags = -1L;

   public HighValuePromoOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
   }

   /**
    * Nothing is pushed to views here. Clearing the flag is what lets hasPendingBindings return
    * false after the first pass.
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
    * Index 0 becomes the container, and indices 1, 3 and 2 become the checkbox, expiry text and
    * title, in the superclass's parameter order.
    */
   private HighValuePromoOfferBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      super(bindingComponent, root, 0, (MaterialCheckBox)bindings[1], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2], (ConstraintLayout)bindings[0]);
      this.container.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the flag at 1 so that one empty pass runs after construction.
      this.invalidateAll();
   }

   /**
    * No field is ever registered, so no change is reported as needing a rebind.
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
    * Returns true for every id and stores nothing, since this class keeps no variables.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      return true;
   }

   static
   {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.high_value_promo_offer_checkbox, 1);
      viewIds.put(R.id.high_value_promo_offer_title_tv, 2);
      viewIds.put(R.id.high_value_promo_offer_exp_tv, 3);
   }
}
