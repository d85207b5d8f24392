package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import mobile.selrinex.com.mfuel.R;

/**
 * Binds the how-to screen: the pager, its tab dots and the close text.
 */
public final class MfuelHowToFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howToCloseTV;

  @NonNull
  public final ViewPager howToPager;

  @NonNull
  public final TabLayout tabLayout;

  private MfuelHowToFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView howToCloseTV, @NonNull ViewPager howToPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.howToCloseTV = howToCloseTV;
    this.howToPager = howToPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelHowToFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelHowToFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mfuel_how_to_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelHowToFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.howToCloseTV;
      TextView howToCloseTV = ViewBindings.findChildViewById(rootView, id);
      if (howToCloseTV == null) {
        break missingId;
      }

      id = R.id.howToPager;
      ViewPager howToPager = ViewBindings.findChildViewById(rootView, id);
      if (howToPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MfuelHowToFragmentBinding((ConstraintLayout) rootView, howToCloseTV, howToPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
