/*
 * Binds a NestedScrollView root whose child under viewIdLowerV1 is handed to
 * ExpandableCardBinding.bind, and exposes that nested binding as content.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;

public final class NestedScrollContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableCardBinding content;

  private NestedScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableCardBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.viewIdLowerV1;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It propagates with its own
      // message rather than through the error path after the block.
      ExpandableCardBinding binding_content = ExpandableCardBinding.bind(content);

      // The NestedScrollView cast comes after the nested bind, so a root of another type fails
      // only once the child was found and bound.
      return new NestedScrollContentBinding((NestedScrollView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
