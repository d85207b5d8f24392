/*
 * Binds a NestedScrollView root that holds three included sections and gives each its own nested
 * binding, kept as public fields: a ListCardBinding, a SliderCardBinding and a
 * MaterialCardProgressBinding. bind finds each section view and binds it at once, before looking
 * for the next, so a failure inside an earlier nested bind stops the rest.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;

public final class NestedScrollSectionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ListCardBinding firstSection;

  @NonNull
  public final SliderCardBinding secondSection;

  @NonNull
  public final MaterialCardProgressBinding thirdSection;

  private NestedScrollSectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ListCardBinding firstSection, @NonNull SliderCardBinding secondSection,
      @NonNull MaterialCardProgressBinding thirdSection) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.viewIdLowerG;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      ListCardBinding binding_firstSection = ListCardBinding.bind(firstSection);

      id = ViewIds2.viewIdLowerV;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      SliderCardBinding binding_secondSection = SliderCardBinding.bind(secondSection);

      // The view under viewIdLowerC1 goes to MaterialCardProgressBinding.bind. That method casts
      // it to MaterialCardView and needs its viewIdO0 and viewIdP0 children, throwing its own
      // NullPointerException otherwise.
      id = ViewIds2.viewIdLowerC1;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      MaterialCardProgressBinding binding_thirdSection = MaterialCardProgressBinding.bind(thirdSection);

      return new NestedScrollSectionsBinding((NestedScrollView) rootView, binding_firstSection,
          binding_secondSection, binding_thirdSection);
    }
    // id reaches here only when a section view itself is absent; errors from the nested binds
    // propagate from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
