/*
 * Inflates or wraps the action-card layout, whose root must be a ConstraintLayout, and gives typed
 * access to its buttons, card, texts and progress bar. inflate builds the view tree unattached,
 * adds it to the parent only on request, and passes the new root to bind. bind checks each
 * required child in a fixed order and stops at the first one not found, throwing an exception that
 * names it. It builds the binding only when all are present. The fields refer to views inside that
 * one tree, which the caller keeps alive through the root.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.design.R;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Receives every looked-up view, including the barrier and the root cast a second time, but
   * stores only the root and the ten exposed views.
   */
  private CardActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton,
      @NonNull Barrier barrierEnd, @NonNull ImageButton backButton,
      @NonNull MaterialCardView card, @NonNull MaterialButton secondaryButton,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.card = card;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build the root's layout
    // parameters from parent without adding it; a null parent is accepted at this step.
    View root = inflater.inflate(R.layout.card_action_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both close_button and card are missing, the
    // exception names close_button because it is checked first.
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The barrier has no public field, yet a layout without barrier_end still fails binding
      // here.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException before the constructor runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CardActionBinding((ConstraintLayout) rootView, primaryButton, closeButton,
          barrierEnd, backButton, card, secondaryButton, actionButton, titleText, progressBar,
          subtitleText, captionText, root);
    }
    // getResourceName turns the numeric id into a package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
