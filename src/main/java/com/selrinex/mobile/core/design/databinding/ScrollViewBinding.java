/*
 * Builds or wraps a scrollable layout whose root is a ScrollView holding a ConstraintLayout, and
 * exposes its title, icon, body and footer views. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and then binds it. bind requires all five children,
 * including the inner ConstraintLayout, and throws naming the first one it cannot find.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.R;

public final class ScrollViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  private ScrollViewBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout scrollRoot,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView bodyText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still gives the root layout parameters
    // from parent, and leaves the adding to the next step.
    View root = inflater.inflate(R.layout.scroll_view_layout, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_root;
      // The inner ConstraintLayout is required even though the binding keeps no field for it; a
      // layout without scroll_root fails at this first lookup.
      ConstraintLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.scroll_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scroll_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scroll_body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.scroll_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException.
      return new ScrollViewBinding((ScrollView) rootView, scrollRoot, titleText, iconImage,
          bodyText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
