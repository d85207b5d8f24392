/*
 * Inflates the button-and-text layout straight into a caller's parent and exposes its button and
 * message views as typed fields. inflate adds the layout's views to the parent and then binds that
 * parent, so the parent itself is what getRoot returns.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.R;

import java.util.Objects;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton chipButton;

  @NonNull
  public final TextView chipText;

  private ButtonTextBinding(@NonNull View rootView, @NonNull MaterialButton chipButton,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipButton = chipButton;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added to parent directly, so parent is required; a null parent fails here with
    // a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.button_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.text_action_button;
      MaterialButton chipButton = ViewBindings.findChildViewById(rootView, id);
      if (chipButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      return new ButtonTextBinding(rootView, chipButton, chipText);
    }
    // Example: if message_text is absent, id still equals R.id.message_text and the message ends
    // in that id's full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
