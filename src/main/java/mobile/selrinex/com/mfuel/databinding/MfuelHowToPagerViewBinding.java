package mobile.selrinex.com.mfuel.databinding;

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
import mobile.selrinex.com.mfuel.R;

/**
 * Binds one how-to page: image, title and description.
 */
public final class MfuelHowToPagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howToDescriptionTV;

  @NonNull
  public final ImageView howToImageIV;

  @NonNull
  public final TextView howToTitleTV;

  private MfuelHowToPagerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView howToDescriptionTV, @NonNull ImageView howToImageIV, @NonNull TextView howToTitleTV) {
    this.rootView = rootView;
    this.howToDescriptionTV = howToDescriptionTV;
    this.howToImageIV = howToImageIV;
    this.howToTitleTV = howToTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelHowToPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelHowToPagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mfuel_how_to_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelHowToPagerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.howToDescriptionTV;
      TextView howToDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (howToDescriptionTV == null) {
        break missingId;
      }

      id = R.id.howToImageIV;
      ImageView howToImageIV = ViewBindings.findChildViewById(rootView, id);
      if (howToImageIV == null) {
        break missingId;
      }

      id = R.id.howToTitleTV;
      TextView howToTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (howToTitleTV == null) {
        break missingId;
      }

      return new MfuelHowToPagerViewBinding((ConstraintLayout) rootView, howToDescriptionTV, howToImageIV, howToTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
