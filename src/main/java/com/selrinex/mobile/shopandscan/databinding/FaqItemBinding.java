/*
 * Holds typed references to the question and answer text views of an item layout whose root is a
 * ConstraintLayout. A caller passes an already inflated view to bind, which finds both children by
 * ID and returns the binding. No inflate method is offered here, so inflation happens elsewhere.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.shopandscan.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  private FaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // missing, so the throw below can name it. Reaching the return skips the throw.
    missingId: {
      id = R.id.faq_item_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.faq_item_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast assumes the bound view is the ConstraintLayout root itself; another root type
      // raises ClassCastException.
      return new FaqItemBinding((ConstraintLayout) rootView, answerText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
