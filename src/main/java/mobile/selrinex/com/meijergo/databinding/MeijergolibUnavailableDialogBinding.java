/*
 * Wraps the unavailable-dialog layout in a holder of direct view references. The inflate methods
 * build the view tree from R.layout.meijergolib_unavailable_dialog and pass it to bind. bind looks
 * up the image, message and title by id. If a child is missing, bind throws NullPointerException
 * naming that view's resource, so the layout must keep these ids.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.meijergo.R;

public final class MeijergolibUnavailableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView unavailableImage;

  @NonNull
  public final TextView unavailableMessage;

  @NonNull
  public final TextView unavailableTitle;

  private MeijergolibUnavailableDialogBinding(ConstraintLayout rootView, ImageView unavailableImage,
      TextView unavailableMessage, TextView unavailableTitle) {
    this.rootView = rootView;
    this.unavailableImage = unavailableImage;
    this.unavailableMessage = unavailableMessage;
    this.unavailableTitle = unavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeijergolibUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeijergolibUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the returned binding always wraps the
    // inflated root rather than the parent. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.meijergolib_unavailable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeijergolibUnavailableDialogBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left with id still holding that view's id, so the error
    // below names the first missing view.
    missingId: {
      id = R.id.unavailable_image;
      ImageView unavailableImage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableImage == null) {
        break missingId;
      }

      id = R.id.unavailable_message;
      TextView unavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableMessage == null) {
        break missingId;
      }

      id = R.id.unavailable_title;
      TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new MeijergolibUnavailableDialogBinding((ConstraintLayout) rootView, unavailableImage,
          unavailableMessage, unavailableTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
