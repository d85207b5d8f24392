/*
 * Attaches the check-box item layout directly into a given parent and exposes its container, check
 * box, icon and label as typed fields. inflate adds the layout's views to the parent and binds the
 * parent, so getRoot returns that parent rather than a view from the layout. bind requires nine
 * views, among them two barriers, two guidelines and an inner ConstraintLayout, and throws as soon
 * as one is missing.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.R;

import java.util.Objects;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * Takes all nine looked-up views but keeps only the root and four of them; the barriers,
   * guidelines and inner root are checked for presence and then dropped.
   */
  private CheckBoxItemBinding(@NonNull View rootView, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout root, @NonNull FrameLayout container,
      @NonNull MaterialCheckBox checkBox, @NonNull Barrier barrierStart, @NonNull ImageView iconImage,
      @NonNull MaterialTextView labelText, @NonNull Guideline newLineGuidelineEnd,
      @NonNull Guideline newLineGuidelineStart) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why parent is what gets bound next.
    inflater.inflate(R.layout.check_box_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still identifies the view that could
    // not be found.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // rootView here is the caller's parent, so the layout's own ConstraintLayout is found as a
      // child by id rather than being the root itself.
      id = R.id.check_box_root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.check_box_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.new_line_guideline_end;
      Guideline newLineGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (newLineGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.new_line_guideline_start;
      Guideline newLineGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (newLineGuidelineStart == null) {
        break missingId;
      }

      return new CheckBoxItemBinding(rootView, barrierBottom, root, container, checkBox,
          barrierStart, iconImage, labelText, newLineGuidelineEnd, newLineGuidelineStart);
    }
    // Example: if only new_line_guideline_start is absent, all eight earlier lookups succeed, id
    // holds that guideline's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
