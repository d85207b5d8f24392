/*
 * Implements the detail-screen binding: it locates the layout's views once, watches the assigned
 * WeeklyAdDetailViewModel and copies its properties into those views on demand. Changes are
 * tracked in the 22-bit dirtyFlags mask described by the flag mapping at the end. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind; executeBindings later
 * consumes the bits, re-reading and re-applying only the properties whose bits are set. Clicks on
 * three views come back through ClickCallbackListener into _internalCallbackOnClick, which
 * forwards them to the current view model.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener;

public class ActivityWeeklyAdDetailViewBindingImpl extends ActivityWeeklyAdDetailViewBinding implements ClickCallbackListener.ClickHandler {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by resource id rather than by binding tag, each mapped to its fixed slot (22 to
   * 30) in the bindings array; slots 0 to 21 are filled from the layout's binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 22);
    sViewsWithIds.put(R.id.divider, 23);
    sViewsWithIds.put(R.id.blue_view, 24);
    sViewsWithIds.put(R.id.weekly_ad_detail_card, 25);
    sViewsWithIds.put(R.id.weekly_ad_video_overlay, 26);
    sViewsWithIds.put(R.id.related_coupons_divider, 27);
    sViewsWithIds.put(R.id.related_coupons_icon, 28);
    sViewsWithIds.put(R.id.related_coupons_container, 29);
    sViewsWithIds.put(R.id.progress_view, 30);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  private final android.widget.ImageView backgroundImage;

  @NonNull
  private final android.widget.TextView toolbarTitle;

  @NonNull
  private final android.widget.TextView toolbarSubtitle;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Created once per binding; each carries a source id and calls back into
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener viewItemClickListener;

  @Nullable
  private final android.view.View.OnClickListener addToListClickListener;

  @Nullable
  private final android.view.View.OnClickListener videoClickListener;

  // dirty flag
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the root once and returns a 31-slot array (indices 0 to 30) that the private
   * constructor unpacks by position.
   */
  public ActivityWeeklyAdDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityWeeklyAdDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the view model, registered as field 0. Each cast
    // must match the view type at that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 1,
        (android.widget.ImageView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.view.View) bindings[22],
        (android.view.View) bindings[24],
        (android.view.View) bindings[23],
        (androidx.core.widget.NestedScrollView) bindings[2],
        (com.selrinex.mobile.widget.ProgressView) bindings[30],
        (android.widget.FrameLayout) bindings[29],
        (android.view.View) bindings[27],
        (android.widget.ImageView) bindings[28],
        (android.widget.Button) bindings[21],
        (android.widget.LinearLayout) bindings[20],
        (androidx.cardview.widget.CardView) bindings[25],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[19],
        (android.widget.ImageView) bindings[6],
        (android.widget.TextView) bindings[8],
        (androidx.cardview.widget.CardView) bindings[16],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[11],
        (androidx.cardview.widget.CardView) bindings[12],
        (android.widget.ImageView) bindings[14],
        (android.widget.TextView) bindings[13],
        (android.view.View) bindings[26]);
    // Clearing the tags removes the binding markers used to find these views, leaving the tags
    // free for other use.
    this.backButton.setTag(null);
    this.backLabel.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.toolbarLayout.setTag(null);
    this.backgroundImage = (android.widget.ImageView) bindings[15];
    this.backgroundImage.setTag(null);
    this.toolbarTitle = (android.widget.TextView) bindings[17];
    this.toolbarTitle.setTag(null);
    this.toolbarSubtitle = (android.widget.TextView) bindings[18];
    this.toolbarSubtitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.actionButton.setTag(null);
    this.bottomBar.setTag(null);
    this.descriptionText.setTag(null);
    this.subtitleText.setTag(null);
    this.heroImage.setTag(null);
    this.priceText.setTag(null);
    this.relatedCouponsCard.setTag(null);
    this.couponsTitle.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.detailCard.setTag(null);
    this.videoImage.setTag(null);
    this.videoOverlayText.setTag(null);
    // Links the root view back to this binding so the binding can be retrieved from the view
    // later.
    setRootTag(root);
    // listeners
    viewItemClickListener = new ClickCallbackListener(this, 1);
    addToListClickListener = new ClickCallbackListener(this, 3);
    videoClickListener = new ClickCallbackListener(this, 2);
    // Schedules the first full bind; the starting dirtyFlags value is replaced here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 21, not all bits. Every read and apply mask includes 0x200000, so this one
      // bit refreshes every view and also runs the one-time listener and heading block.
      dirtyFlags = 0x200000L;
    }
    // Asks the base class to run executeBindings later rather than immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means some view is out of date; the lock matches every writer of dirtyFlags.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the view model variable id is recognized. Any other id, such as a listener variable,
    // returns false and changes nothing.
    if (8126480 == variableId) {
      setViewModel((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel viewModel) {
    // Registers the new model as observed local field 0, so its change callbacks arrive in
    // onFieldChange; the previous model stops being observed.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0 is in every read mask, so a new model re-reads all twenty properties.
      dirtyFlags |= 0x1L;
    }
    // Reports the swap as a change of the binding's own viewModel property to observers of the
    // binding.
    notifyPropertyChanged(8126480);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onViewModelPropertyChanged((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelPropertyChanged(com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel ViewModel, int fieldId) {
    // Field id 0 is treated like a new model: it sets bit 0 and refreshes everything. Each other
    // known id sets the single bit of one property from the flag mapping and returns true so a
    // rebind is requested. Unknown ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8126468) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 8126469) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 8126478) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 8126493) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 8126483) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 8126484) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 8126487) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 8126488) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 8126470) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 8126471) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 8126494) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 8126474) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 8126482) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 8126486) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 8126485) {
      synchronized(this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 8126472) {
      synchronized(this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    else if (fieldId == 8126467) {
      synchronized(this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    else if (fieldId == 8126465) {
      synchronized(this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == 8126466) {
      synchronized(this) {
        dirtyFlags |= 0x80000L;
      }
      return true;
    }
    else if (fieldId == 8126464) {
      synchronized(this) {
        dirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A change made while the views are being updated
    // therefore sets fresh bits for another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults are what the views receive when the model is null: 0 for ints, null for text
    // and false for loading.
    int viewModelPlayIcon = 0;
    java.lang.String viewModelImageUrl = null;
    int viewModelPriceVisibility = 0;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelPriceText = null;
    com.selrinex.mobile.core.i18n.FormattedString viewModelValidDates = null;
    java.lang.String viewModelTitle = null;
    int viewModelAddedVisibility = 0;
    int viewModelInListVisibility = 0;
    int viewModelButtonText = 0;
    int viewModelDescriptionVisibility = 0;
    com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel viewModel = this.viewModel;
    int viewModelVideoVisibility = 0;
    int viewModelOfferListVisibility = 0;
    int viewModelButtonColor = 0;
    java.lang.String viewModelSaleStory = null;
    java.lang.String viewModelOfferCountText = null;
    boolean viewModelLoading = false;
    java.lang.String viewModelDisclaimer = null;
    int viewModelSaleStoryVisibility = 0;
    int viewModelActionVisibility = 0;

    // 0x3fffff covers bits 0 to 21, so all reads are skipped when nothing is dirty.
    if ((dirtyFlags & 0x3fffffL) != 0) {
      // read viewModel.playIcon
      if ((dirtyFlags & 0x202001L) != 0) {
        // With no model, the local keeps its default.
        if (viewModel != null) {
          // read viewModel.playIcon
          viewModelPlayIcon = viewModel.getPlayIcon();
        }

      }
      // read viewModel.offerCountText
      if ((dirtyFlags & 0x208001L) != 0) {
        if (viewModel != null) {
          // read viewModel.offerCountText
          viewModelOfferCountText = viewModel.getOfferCountText();
        }
      }
      // read viewModel.imageUrl
      if ((dirtyFlags & 0x200009L) != 0) {
        if (viewModel != null) {
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getImageUrl();
        }
      }
      // read viewModel.priceVisibility
      if ((dirtyFlags & 0x200041L) != 0) {
        if (viewModel != null) {
          // read viewModel.priceVisibility
          viewModelPriceVisibility = viewModel.getPriceVisibility();
        }
      }
      // read viewModel.description
      if ((dirtyFlags & 0x200201L) != 0) {
        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
        }
      }
      // read viewModel.priceText
      if ((dirtyFlags & 0x200021L) != 0) {
        if (viewModel != null) {
          // read viewModel.priceText
          viewModelPriceText = viewModel.getPriceText();
        }
      }
      // read viewModel.saleStoryVisibility
      if ((dirtyFlags & 0x200101L) != 0) {
        if (viewModel != null) {
          // read viewModel.saleStoryVisibility
          viewModelSaleStoryVisibility = viewModel.getSaleStoryVisibility();
        }
      }
      // read viewModel.validDates
      if ((dirtyFlags & 0x200801L) != 0) {
        if (viewModel != null) {
          // read viewModel.validDates
          viewModelValidDates = viewModel.getValidDates();
        }
      }
      // read viewModel.title
      if ((dirtyFlags & 0x200011L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
      }
      // read viewModel.addedVisibility
      if ((dirtyFlags & 0x200003L) != 0) {
        if (viewModel != null) {
          // read viewModel.addedVisibility
          viewModelAddedVisibility = viewModel.getAddedVisibility();
        }
      }
      // read viewModel.inListVisibility
      if ((dirtyFlags & 0x200005L) != 0) {
        if (viewModel != null) {
          // read viewModel.inListVisibility
          viewModelInListVisibility = viewModel.getInListVisibility();
        }
      }
      // read viewModel.descriptionVisibility
      if ((dirtyFlags & 0x200401L) != 0) {
        if (viewModel != null) {
          // read viewModel.descriptionVisibility
          viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
        }
      }
      // read viewModel.buttonText
      if ((dirtyFlags & 0x280001L) != 0) {
        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.getButtonText();
        }
      }
      // read viewModel.offerListVisibility
      if ((dirtyFlags & 0x204001L) != 0) {
        if (viewModel != null) {
          // read viewModel.offerListVisibility
          viewModelOfferListVisibility = viewModel.getOfferListVisibility();
        }
      }
      // read viewModel.videoVisibility
      if ((dirtyFlags & 0x201001L) != 0) {
        if (viewModel != null) {
          // read viewModel.videoVisibility
          viewModelVideoVisibility = viewModel.getVideoVisibility();
        }
      }
      // read viewModel.buttonColor
      if ((dirtyFlags & 0x300001L) != 0) {
        if (viewModel != null) {
          // read viewModel.buttonColor
          viewModelButtonColor = viewModel.getButtonColor();
        }
      }
      // read viewModel.saleStory
      if ((dirtyFlags & 0x200081L) != 0) {
        if (viewModel != null) {
          // read viewModel.saleStory
          viewModelSaleStory = viewModel.getSaleStory();
        }
      }
      // read viewModel.disclaimer
      if ((dirtyFlags & 0x210001L) != 0) {
        if (viewModel != null) {
          // read viewModel.disclaimer
          viewModelDisclaimer = viewModel.getDisclaimer();
        }
      }
      // read viewModel.loading
      if ((dirtyFlags & 0x240001L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.isLoading();
        }
      }
      // read viewModel.actionVisibility
      if ((dirtyFlags & 0x220001L) != 0) {
        if (viewModel != null) {
          // read viewModel.actionVisibility
          viewModelActionVisibility = viewModel.getActionVisibility();
        }
      }
    }
    // Bit 21 is set only by invalidateAll, so the listeners and accessibility headings are
    // attached on the first bind and on later full invalidations, not when the model changes. The
    // listeners read the model at click time, so a new model needs no rewiring.
    if ((dirtyFlags & 0x200000L) != 0) {

      this.backButton.setOnClickListener(viewItemClickListener);
      com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.toolbarTitle, true);
      this.actionButton.setOnClickListener(addToListClickListener);
      com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
      this.detailCard.setOnClickListener(videoClickListener);
      com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.videoOverlayText, true);
    }
    // Apply blocks reuse the read masks, so a view is written only when its value was read in this
    // pass. The back button and its label follow the same value.
    if ((dirtyFlags & 0x200005L) != 0) {

      this.backButton.setVisibility(viewModelInListVisibility);
      this.backLabel.setVisibility(viewModelInListVisibility);
    }
    if ((dirtyFlags & 0x202001L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPlayIcon));
    }
    if ((dirtyFlags & 0x208001L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitle, viewModelOfferCountText);
    }
    if ((dirtyFlags & 0x200003L) != 0) {

      this.scrollView.setVisibility(viewModelAddedVisibility);
    }
    if ((dirtyFlags & 0x240001L) != 0) {

      this.actionButton.setEnabled(viewModelLoading);
    }
    if ((dirtyFlags & 0x280001L) != 0) {

      // buttonText is an int, so this setText overload treats it as a string resource id.
      this.actionButton.setText(viewModelButtonText);
    }
    if ((dirtyFlags & 0x300001L) != 0) {

      com.selrinex.mobile.core.design.ButtonBindingsKt.setTextColorRes(this.actionButton, viewModelButtonColor);
    }
    if ((dirtyFlags & 0x220001L) != 0) {

      this.bottomBar.setVisibility(viewModelActionVisibility);
    }
    if ((dirtyFlags & 0x200201L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
    }
    if ((dirtyFlags & 0x200401L) != 0) {

      this.descriptionText.setVisibility(viewModelDescriptionVisibility);
    }
    if ((dirtyFlags & 0x210001L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDisclaimer);
    }
    if ((dirtyFlags & 0x200009L) != 0) {

      // One image URL is loaded into both the hero image and the video image.
      com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.heroImage, viewModelImageUrl);
      com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.videoImage, viewModelImageUrl);
    }
    if ((dirtyFlags & 0x200021L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
    }
    if ((dirtyFlags & 0x200041L) != 0) {

      this.priceText.setVisibility(viewModelPriceVisibility);
    }
    if ((dirtyFlags & 0x204001L) != 0) {

      this.relatedCouponsCard.setVisibility(viewModelOfferListVisibility);
    }
    if ((dirtyFlags & 0x200081L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponsTitle, viewModelSaleStory);
    }
    if ((dirtyFlags & 0x200101L) != 0) {

      this.couponsTitle.setVisibility(viewModelSaleStoryVisibility);
    }
    if ((dirtyFlags & 0x200011L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0x200801L) != 0) {

      // validDates is passed as a FormattedString; it is not turned into a String here.
      com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.dateText, viewModelValidDates);
    }
    if ((dirtyFlags & 0x201001L) != 0) {

      this.detailCard.setVisibility(viewModelVideoVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read at click time and the click is ignored if none is set; a source id
    // without a case does nothing.
    switch(sourceId) {
      case 1: {
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel viewModel_1 = viewModel;
        if (viewModel_1 != null) {
          viewModel_1.onViewItemClicked();
        }
        break;
      }
      case 2: {
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel viewModel_1 = viewModel;
        if (viewModel_1 != null) {
          viewModel_1.onVideoClicked();
        }
        break;
      }
      case 3: {
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel viewModel_1 = viewModel;
        if (viewModel_1 != null) {
          viewModel_1.onAddToListClicked();
        }
        break;
      }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): viewModel.addedVisibility
//   flag 2 (0x4L): viewModel.inListVisibility
//   flag 3 (0x8L): viewModel.imageUrl
//   flag 4 (0x10L): viewModel.title
//   flag 5 (0x20L): viewModel.priceText
//   flag 6 (0x40L): viewModel.priceVisibility
//   flag 7 (0x80L): viewModel.saleStory
//   flag 8 (0x100L): viewModel.saleStoryVisibility
//   flag 9 (0x200L): viewModel.description
//   flag 10 (0x400L): viewModel.descriptionVisibility
//   flag 11 (0x800L): viewModel.validDates
//   flag 12 (0x1000L): viewModel.videoVisibility
//   flag 13 (0x2000L): viewModel.playIcon
//   flag 14 (0x4000L): viewModel.offerListVisibility
//   flag 15 (0x8000L): viewModel.offerCountText
//   flag 16 (0x10000L): viewModel.disclaimer
//   flag 17 (0x20000L): viewModel.actionVisibility
//   flag 18 (0x40000L): viewModel.loading
//   flag 19 (0x80000L): viewModel.buttonText
//   flag 20 (0x100000L): viewModel.buttonColor
//   flag 21 (0x200000L): null
//flag mapping end
