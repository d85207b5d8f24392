/*
 * View binding for the FAQ screen: inflate builds the view tree from activity_faq, and bind checks
 * that each required child exists before returning a binding that exposes the root, the FAQ
 * RecyclerView and the toolbar. bind stops at the first missing id and throws with that id's
 * resource name. The root must be a CoordinatorLayout, because it is cast to one for both the root
 * and the progressView slot.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.shopandscan.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final MaterialToolbar toolbarFaq;

  /**
   * Five views are required, but only the root, faqRecycler and toolbarFaq are kept; appBarLayout
   * and progressView are checked by bind and then dropped.
   */
  private ActivityFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView faqRecycler,
      @NonNull CoordinatorLayout progressView, @NonNull MaterialToolbar toolbarFaq) {
    this.rootView = rootView;
    this.faqRecycler = faqRecycler;
    this.toolbarFaq = toolbarFaq;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params; attaching
    // is done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.faq_recycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      // progressView is the root itself rather than a looked-up child, so it can never be the
      // missing view.
      CoordinatorLayout progressView = (CoordinatorLayout) rootView;

      id = R.id.toolbar_faq;
      MaterialToolbar toolbarFaq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaq == null) {
        break missingId;
      }

      return new ActivityFaqBinding((CoordinatorLayout) rootView, appBarLayout, faqRecycler,
          progressView, toolbarFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
