/*
 * Binds a pharmacy reward card to a PharmacyRewardAvailableViewModel. The model supplies the
 * earned and expiring credit texts, a colored top-border drawable and an observable visibility for
 * the expiring label. Setting the model, or a change to that observable, sets bits in dirtyFlags,
 * and executeBindings then recomputes only the affected views. Taps on the card body, the action
 * button and the image go through three ClickCallback instances into _internalCallbackOnClick,
 * which forwards them to the model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PharmacyRewardAvailableViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class PharmacyRewardAvailableBinding2 extends PharmacyRewardAvailableBinding implements ClickCallback.Listener
{
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Slots 8 to 11 hold views without bindings and are found by id. The lower slots are tagged
    * views.
    */
   @Nullable
   private static final SparseIntArray viewIds;
   /**
    * Bits: 1 expiring-visibility observable changed, 2 view model set, 4 full rebind.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final FrameLayout frameLayout;
   @NonNull
   private final ConstraintLayout constraintLayout;
   @NonNull
   private final ImageView pharmacyImage;
   /**
    * Source ids 1, 2 and 3 are attached to the card layout, the action button and the image
    * respectively.
    */
   @Nullable
   private final View.OnClickListener onClickListener1;
   @Nullable
   private final View.OnClickListener onClickListener2;
   @Nullable
   private final View.OnClickListener onClickListener3;

   public PharmacyRewardAvailableBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
   {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
   }

   /**
    * Handles local field 0, the creditExpiringVisibility observable. For field id 0 it sets bit 1,
    * so the next pass refreshes only the label's visibility.
    */
   private boolean handleCreditExpiringChange(ObservableInt creditExpiringVisibility, int fieldId)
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
    * Sources 1 (card) and 3 (image) both call onCardTapped, and source 2 (action button) calls
    * onActionButtonTapped. With no view model, or an unknown source id, the tap is dropped.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
   {
      PharmacyRewardAvailableViewModel pharmacyRewardViewModel;
      switch (sourceId)
      {
         case 1:
            pharmacyRewardViewModel = this.pharmacyRewardViewModel;
            if (pharmacyRewardViewModel != null)
            {
               pharmacyRewardViewModel.onCardTapped();
               return;
            }
            break;
         case 2:
            pharmacyRewardViewModel = this.pharmacyRewardViewModel;
            if (pharmacyRewardViewModel != null)
            {
               pharmacyRewardViewModel.onActionButtonTapped();
               return;
            }
            break;
         case 3:
            pharmacyRewardViewModel = this.pharmacyRewardViewModel;
            if (pharmacyRewardViewModel != null)
            {
               pharmacyRewardViewModel.onCardTapped();
               return;
            }
            break;
      }

   }

   @Override
   protected void executeBindings()
   {
      long dirtyFlags;
      // The snapshot is taken and cleared under the lock, so bits raised during the update are
      // kept for the next pass.
      synchronized (this)
      {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PharmacyRewardAvailableViewModel pharmacyRewardViewModel = this.pharmacyRewardViewModel;
      int creditExpiringVisibility = 0;
      ObservableInt creditExpiringVisibilityObservable = null;
      FormattedString creditsEarnedTextHelper = null;
      // 7 covers every bit, while 6 (model set or full rebind) gates the text and border work. A
      // visibility-only change (flags 1) skips that work and leaves those views untouched.
      long visibilityDirty = dirtyFlags & 7L;
      FormattedString creditsExpiringTextHelper;
      Drawable topBorder;
      if (visibilityDirty != 0L)
      {
         if ((dirtyFlags & 6L) != 0L)
         {
            int colorResId;
            if (pharmacyRewardViewModel != null)
            {
               creditsExpiringTextHelper = pharmacyRewardViewModel.getCreditsExpiringTextHelper();
               colorResId = pharmacyRewardViewModel.getColorResId();
               creditsEarnedTextHelper = pharmacyRewardViewModel.getCreditsEarnedTextHelper();
            } else {
               creditsExpiringTextHelper = null;
               creditsEarnedTextHelper = null;
               colorResId = 0;
            }

            if (pharmacyRewardViewModel != null)
            {
               // The border is built from the root's context and the model's color resource. The
               // same drawable is later set as the background of both the label and the divider.
               topBorder = pharmacyRewardViewModel.getTopBorder(this.getRoot().getContext(), colorResId);
            } else {
               topBorder = null;
            }
         } else {
            creditsExpiringTextHelper = null;
            topBorder = null;
            creditsEarnedTextHelper = null;
         }

         // On any pass with a bit set, the observable is read from the model's field and
         // re-registered under local field 0, so later changes reach handleCreditExpiringChange. A
         // null model unregisters it.
         if (pharmacyRewardViewModel != null)
         {
            creditExpiringVisibilityObservable = pharmacyRewardViewModel.creditExpiringVisibility;
         }

         this.updateRegistration(0, creditExpiringVisibilityObservable);
         if (creditExpiringVisibilityObservable != null)
         {
            // Without a model the visibility stays 0, which equals View.VISIBLE, so the label is
            // shown.
            creditExpiringVisibility = creditExpiringVisibilityObservable.get();
         }
      } else {
         creditsExpiringTextHelper = null;
         topBorder = null;
      }

      // Listeners and the accessibility heading never change, so they are applied only on a full
      // rebind.
      if ((dirtyFlags & 4L) != 0L)
      {
         this.actionButton.setOnClickListener(this.onClickListener2);
         this.constraintLayout.setOnClickListener(this.onClickListener1);
         this.pharmacyImage.setOnClickListener(this.onClickListener3);
         AccessibilityBindings.setAccessibilityHeading(this.detailText, true);
      }

      // For example, after setPharmacyRewardViewModel the flags are 2: 2 & 6 is nonzero, so the
      // title HTML, label text and both backgrounds are set. 2 & 7 also refreshes visibility, but
      // the listeners are not set again.
      if ((dirtyFlags & 6L) != 0L)
      {
         I18nBindingAdapters.setHtml(this.titleText, creditsEarnedTextHelper);
         ViewBindingAdapter.setBackground(this.label, topBorder);
         I18nBindingAdapters.setText(this.label, creditsExpiringTextHelper);
         ViewBindingAdapter.setBackground(this.divider, topBorder);
      }

      if (visibilityDirty != 0L)
      {
         this.label.setVisibility(creditExpiringVisibility);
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

   /**
    * Sets only bit 4, which is included in every guard (7, 6 and 4), so the first pass binds
    * everything.
    */
   @Override
   public void invalidateAll()
   {
      synchronized (this)
      {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Only local field 0 is ever registered, so any other id yields false.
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
            return this.handleCreditExpiringChange((ObservableInt)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Stores the model, sets bit 2, announces variable id 33 and schedules a rebind. The click
    * callbacks read the field at tap time, so they use the new model straight away.
    */
   public void setPharmacyRewardViewModel(@Nullable PharmacyRewardAvailableViewModel pharmacyRewardViewModel)
   {
      this.pharmacyRewardViewModel = pharmacyRewardViewModel;
      synchronized (this)
      {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(33);
      super.requestRebind();
   }

   /**
    * Only id 33 is accepted; other ids return false without side effects.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)
   {
      boolean variableSet = true;
      if (33 == variableId)
      {
         this.setPharmacyRewardViewModel((PharmacyRewardAvailableViewModel)variable);
      } else
      {
         variableSet = false;
      }

      return variableSet;
   }

   private PharmacyRewardAvailableBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
   )
   {
      // Passes 1 as the number of observable local fields, matching the single case in
      // onFieldChange.
      super(bindingComponent, root, 1, (Button)bindings[6], (Barrier)bindings[10], (FullWordEllipsisTextView)bindings[5], (View)bindings[11], (TextView)bindings[3], (ImageView)bindings[9], (FullWordEllipsisTextView)bindings[4], (FullWordEllipsisTextView)bindings[8], (View)bindings[2]);
      this.actionButton.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.label.setTag((Object)null);
      this.frameLayout = (FrameLayout)bindings[0];
      this.frameLayout.setTag((Object)null);
      this.constraintLayout = (ConstraintLayout)bindings[1];
      this.constraintLayout.setTag((Object)null);
      this.pharmacyImage = (ImageView)bindings[7];
      this.pharmacyImage.setTag((Object)null);
      this.detailText.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.setRootTag(root);
      // The listeners are created before invalidateAll so the first full pass can attach them.
      this.onClickListener1 = new ClickCallback(this, 1);
      this.onClickListener2 = new ClickCallback(this, 2);
      this.onClickListener3 = new ClickCallback(this, 3);
      this.invalidateAll();
   }

   static
   {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.title, 8);
      viewIds.put(R.id.pharmacy_image, 9);
      viewIds.put(R.id.barrier, 10);
      viewIds.put(R.id.divider, 11);
   }
}
