/*
 * Binds a layout whose root is a single TextView, exposed through the superclass's label field. No
 * variables exist, so a pass only clears the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding2 extends SpinnerItemAccountBinding
{
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * There are no id-only views: the single slot is the tagged root itself.
    */
   @Nullable
   private static final SparseIntArray viewIds = null;
   private long dirtyFlags = -1L;

   public TextOnlyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      // One slot, index 0, for the root TextView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
   }

   /**
    * With nothing to bind, the pass only clears the flag so hasPendingBindings returns false.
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

   private TextOnlyBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      // The root view and the label are the same TextView. Its tag is cleared once it is mapped,
      // and then the root is tagged with this binding.
      super(bindingComponent, root, 0, (TextView)bindings[0]);
      this.label.setTag((Object)null);
      this.setRootTag(root);
      // Leaves one dirty bit so that a first, empty pass runs.
      this.invalidateAll();
   }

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
    * Any id is accepted, and nothing is stored.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      return true;
   }
}
