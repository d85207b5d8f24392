/*
 * Holds typed references to the four child views of the warning layout: an OK button, an icon and
 * two message texts. bind looks up each child under a given root and stops at the first one it
 * cannot find, throwing with that view's resource name. inflate adds the layout into a parent and
 * then binds against that same parent, so getRoot returns the parent itself. Once built, the
 * references are final and are never looked up again.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import mobile.selrinex.com.mfuel.R;

public final class MfuelWarningViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvPrimaryMessage;

  @NonNull
  public final TextView tvSecondaryMessage;

  private MfuelWarningViewBinding(@NonNull View rootView, @NonNull Button btnOK,
      @NonNull ImageView ivWarningIcon, @NonNull TextView tvPrimaryMessage,
      @NonNull TextView tvSecondaryMessage) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivWarningIcon = ivWarningIcon;
    this.tvPrimaryMessage = tvPrimaryMessage;
    this.tvSecondaryMessage = tvSecondaryMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelWarningViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed;
      // lookups run in field order, so only the first absent view is reported.
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMessage;
      TextView tvPrimaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondaryMessage;
      TextView tvSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMessage == null) {
        break missingId;
      }

      return new MfuelWarningViewBinding(rootView, btnOK, ivWarningIcon, tvPrimaryMessage,
          tvSecondaryMessage);
    }
    // Reached only through a break, so id is the first child that was not found; its numeric value
    // is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MfuelWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent and does not hand back a separate
    // view, which is why bind runs on parent.
    inflater.inflate(R.layout.mfuel_warning_view, parent);
    return bind(parent);
  }
}
