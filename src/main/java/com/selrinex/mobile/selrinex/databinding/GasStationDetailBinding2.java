/*
 * Binds a gas-station detail screen whose root holds three included layouts (store_detail_content,
 * the expandable section header and the amenities item), along with a select button, a scroll view
 * and a progress view. Each of the three view-model setters, and each change to one of two
 * observables on the store view model, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and pushes only the affected
 * values to views. The button's click goes through ClickCallback back into
 * _internalCallbackOnClick. The included bindings are invalidated, executed and given the
 * lifecycle owner together with this one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationAmenitiesHandler;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel;
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters;
import com.selrinex.mobile.widget.ProgressView;

public class GasStationDetailBinding2 extends GasStationBinding2 implements ClickCallback.Listener
{
   /**
    * There are eight mapped slots, and the static block records that the view at index 1 includes
    * three layouts at indices 3, 4 and 5.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
   /**
    * Slots 6 and 7 hold views without binding expressions, so they are found by id alone.
    */
   @Nullable
   private static final SparseIntArray viewIds;
   /**
    * Pending-work bits: 1 header include changed, 2 visibility observable changed, 4 amenities
    * include changed, 8 label observable changed, 16 store view model set, 32 detail view model
    * set, 64 amenities handler set, 128 full rebind. The constructor's invalidateAll replaces the
    * initial all-ones value with 128.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final LinearLayout sectionLayout;
   @Nullable
   private final StoreFragmentBinding storeDetailContent;
   /**
    * A single ClickCallback with source id 1, attached to the button only on a full rebind.
    */
   @Nullable
   private final View.OnClickListener onClickListener;

   /**
    * Maps the inflated root into an eight-slot array and hands it to the private constructor.
    */
   public GasStationDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
   }

   /**
    * Handles local field 2, the included amenities binding, and sets bit 4 for field id 0. No
    * guard in executeBindings tests bit 4, so the only effect is a pass in which the includes are
    * executed.
    */
   private boolean handleAmenitiesChange(GasStationBinding binding, int fieldId)
   {
      switch (fieldId)
      {
         case 0:
            synchronized (this)
            {
               this.dirtyFlags |= 4L;
            }

            return true;
         default:
            return false;
      }
   }

   /**
    * Handles local field 3, the label ObservableInt registered in executeBindings. Bit 8 makes the
    * next pass reread the label and call setText, without touching visibility.
    */
   private boolean handleCountChange(ObservableInt count, int fieldId)
   {
      switch (fieldId)
      {
         case 0:
            synchronized (this)
            {
               this.dirtyFlags |= 8L;
            }

            return true;
         default:
            return false;
      }
   }

   /**
    * Handles local field 1, the visibility ObservableBoolean. Bit 2 makes the next pass reread
    * visibility and reapply it to the button.
    */
   private boolean handleExpandedChange(ObservableBoolean expanded, int fieldId)
   {
      switch (fieldId)
      {
         case 0:
            synchronized (this)
            {
               this.dirtyFlags |= 2L;
            }

            return true;
         default:
            return false;
      }
   }

   /**
    * Handles local field 0, the included header binding, by setting bit 1. Like bit 4, no guard
    * tests bit 1, so it only triggers a pass that executes the includes.
    */
   private boolean handleHeaderChange(
      GasStationItemBinding gasStationItemBinding,
      int fieldId
   )
   {
      switch (fieldId)
      {
         case 0:
            synchronized (this)
            {
               this.dirtyFlags |= 1L;
            }

            return true;
         default:
            return false;
      }
   }

   /**
    * The source id is ignored because only the callback with id 1 exists. With no store view model
    * the tap does nothing.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
   {
      StoreDetailViewModel viewModel = this.storeViewModel;
      boolean hasViewModel = false;
      if (viewModel != null)
      {
         hasViewModel = true;
      }

      if (hasViewModel)
      {
         viewModel.setPreferredStore();
      }

   }

   @Override
   protected void executeBindings()
   {
      long dirtyFlags;
      // Taking the snapshot and clearing it under the lock lets bits set by another thread during
      // the view updates survive for the next pass.
      synchronized (this)
      {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StoreDetailViewModel storeViewModel = this.storeViewModel;
      GasStationViewModel gasStationDetailViewModel = this.gasStationDetailViewModel;
      GasStationAmenitiesHandler gasStationViewModel = this.gasStationViewModel;
      boolean selectButtonVisible = false;
      int selectButtonLabel;
      // 154 = 128 | 16 | 8 | 2. Both observables belong to the store view model, so they are read
      // only when a full rebind, a new store model, or one of their own changes is pending.
      if ((dirtyFlags & 154L) != 0L)
      {
         ObservableInt selectButtonLabelObservable = null;
         // 146 = 128 | 16 | 2. For example, after setStoreViewModel alone the flags are 16, and 16
         // & 146 is nonzero, so visibility is reread.
         if ((dirtyFlags & 146L) != 0L)
         {
            ObservableBoolean selectButtonVisibleObservable;
            if (storeViewModel != null)
            {
               selectButtonVisibleObservable = storeViewModel.getSelectButtonVisible();
            } else {
               selectButtonVisibleObservable = null;
            }

            // Registers the observable under local field 1 so its changes reach
            // handleExpandedChange. Passing null, when there is no store model, drops any earlier
            // registration.
            this.updateRegistration(1, selectButtonVisibleObservable);
            if (selectButtonVisibleObservable != null)
            {
               selectButtonVisible = selectButtonVisibleObservable.get();
            } else {
               selectButtonVisible = false;
            }
         } else {
            selectButtonVisible = false;
         }

         // 152 = 128 | 16 | 8. A label-only change (flags 8) rereads the label here, while 8 & 146
         // is zero, so visibility stays as it was.
         if ((dirtyFlags & 152L) != 0L)
         {
            if (storeViewModel != null)
            {
               selectButtonLabelObservable = storeViewModel.getSelectButtonLabel();
            }

            this.updateRegistration(3, selectButtonLabelObservable);
            if (selectButtonLabelObservable != null)
            {
               selectButtonLabel = selectButtonLabelObservable.get();
            } else {
               selectButtonLabel = 0;
            }
         } else {
            selectButtonLabel = 0;
         }
      } else {
         selectButtonLabel = 0;
      }

      // 160 = 128 | 32: the detail view model was replaced or everything is being rebound.
      long detailViewModelDirty = dirtyFlags & 160L;
      // 192 = 128 | 64. The header include receives the amenities handler, while the detail view
      // model goes to the amenities include.
      if ((dirtyFlags & 192L) != 0L)
      {
         this.headerInclude.setViewModel(gasStationViewModel);
      }

      if (detailViewModelDirty != 0L)
      {
         this.fuelSectionInclude.setViewModel(gasStationDetailViewModel);
      }

      // 144 = 128 | 16: the store section is re-pointed only when the store model changes or on a
      // full rebind.
      if ((dirtyFlags & 144L) != 0L)
      {
         this.storeDetailContent.setViewModel(storeViewModel);
      }

      if ((dirtyFlags & 146L) != 0L)
      {
         VisibilityBindingAdapters.setIsVisible(this.button, selectButtonVisible);
      }

      // The listener object never changes after construction, so it is set only on a full rebind.
      if ((dirtyFlags & 128L) != 0L)
      {
         this.button.setOnClickListener(this.onClickListener);
      }

      if ((dirtyFlags & 152L) != 0L)
      {
         this.button.setText(selectButtonLabel);
      }

      // The includes run their own pending work on every pass after this binding's values are
      // pushed, whatever bits were set.
      ViewDataBinding.executeBindingsOn(this.storeDetailContent);
      ViewDataBinding.executeBindingsOn(this.headerInclude);
      ViewDataBinding.executeBindingsOn(this.fuelSectionInclude);
   }

   /**
    * Pending work exists if this binding's flags are nonzero or if any of the three includes
    * reports pending work, checked in that order.
    */
   @Override
   public boolean hasPendingBindings()
   {
      synchronized (this)
      {
         if (this.dirtyFlags != 0L)
         {
            return true;
         }
      }

      if (this.storeDetailContent.hasPendingBindings())
      {
         return true;
      } else if (this.headerInclude.hasPendingBindings())
      {
         return true;
      } else {
         return this.fuelSectionInclude.hasPendingBindings();
      }
   }

   /**
    * Sets only the full-rebind bit, which every guard in executeBindings contains. It cascades to
    * the includes before scheduling a rebind.
    */
   @Override
   public void invalidateAll()
   {
      synchronized (this)
      {
         this.dirtyFlags = 128L;
      }

      this.storeDetailContent.invalidateAll();
      this.headerInclude.invalidateAll();
      this.fuelSectionInclude.invalidateAll();
      this.requestRebind();
   }

   /**
    * Marks bit 32 and announces variable id 2 to property listeners. The next pass re-points only
    * the amenities include.
    */
   @Override
   public void setGasStationDetailViewModel(@Nullable GasStationViewModel gasStationDetailViewModel)
   {
      this.gasStationDetailViewModel = gasStationDetailViewModel;
      synchronized (this)
      {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   /**
    * Routes observable callbacks by the local field id each object was registered under, 0 to 3.
    * Returning true tells the framework a rebind is needed.
    */
   @Override
   protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId
   )
   {
      switch (localFieldId)
      {
         case 0:
            return this.handleHeaderChange((GasStationItemBinding)object, fieldId);
         case 1:
            return this.handleExpandedChange((ObservableBoolean)object, fieldId);
         case 2:
            return this.handleAmenitiesChange((GasStationBinding)object, fieldId);
         case 3:
            return this.handleCountChange((ObservableInt)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Marks bit 64 and announces id 22. Only the header include is re-pointed in the next pass.
    */
   @Override
   public void setGasStationViewModel(@Nullable GasStationAmenitiesHandler gasStationViewModel)
   {
      this.gasStationViewModel = gasStationViewModel;
      synchronized (this)
      {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   /**
    * Marks bit 16 and announces id 33. This bit by itself refreshes the store section and both
    * button properties.
    */
   @Override
   public void setStoreViewModel(@Nullable StoreDetailViewModel storeViewModel)
   {
      this.storeViewModel = storeViewModel;
      synchronized (this)
      {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(33);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
   {
      super.setLifecycleOwner(lifecycleOwner);
      this.storeDetailContent.setLifecycleOwner(lifecycleOwner);
      this.headerInclude.setLifecycleOwner(lifecycleOwner);
      this.fuelSectionInclude.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Dispatches by variable id: 33 to the store model, 2 to the detail model, 22 to the amenities
    * handler. Any other id returns false and stores nothing, and an object of the wrong type for a
    * known id fails at the cast.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      boolean variableSet = true;
      if (33 == variableId)
      {
         this.setStoreViewModel((StoreDetailViewModel)variable);
      } else if (2 == variableId)
      {
         this.setGasStationDetailViewModel((GasStationViewModel)variable);
      } else {
         if (22 != variableId)
         {
            variableSet = false;
            return variableSet;
         }

         this.setGasStationViewModel((GasStationAmenitiesHandler)variable);
      }

      return variableSet;
   }

   private GasStationDetailBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      // Passes 4 as the number of observable local fields, matching the four cases in
      // onFieldChange.
      super(bindingComponent, root, 4, (GasStationItemBinding)bindings[4], (GasStationBinding)bindings[5], (ProgressView)bindings[7], (ScrollView)bindings[6], (Button)bindings[2]);
      // Linking each include to this binding forwards its rebind requests here.
      this.setContainedBinding(this.headerInclude);
      this.setContainedBinding(this.fuelSectionInclude);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tag left on each mapped view once it has been collected.
      this.rootLayout.setTag((Object)null);
      this.sectionLayout = (LinearLayout)bindings[1];
      this.sectionLayout.setTag((Object)null);
      this.storeDetailContent = (StoreFragmentBinding)bindings[3];
      this.setContainedBinding(this.storeDetailContent);
      this.button.setTag((Object)null);
      this.setRootTag(root);
      // The listener is created before invalidateAll so that the first full pass can attach it.
      this.onClickListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   static
   {
      // The included layouts sit inside the view at index 1 and take binding slots 3, 4 and 5 in
      // the order listed.
      includedLayouts.setIncludes(1, new String[] { "store_detail_content", "view_gasstation_expandable_section_header", "view_gasstation_amenities_item" }, new int[] { 3, 4, 5 }, new int[] { R.layout.store_detail_content, R.layout.view_gasstation_expandable_section_header, R.layout.view_gasstation_amenities_item });
      viewIds = new SparseIntArray();
      viewIds.put(R.id.scrolling_content, 6);
      viewIds.put(R.id.progress_indicator, 7);
   }
}
