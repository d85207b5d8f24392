package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

/** Binding of the fragment_how_to layout: the how-to pages and their tabs. */
public abstract class FragmentHowToBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager helpViewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  protected FragmentHowToBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager helpViewPager, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpViewPager = helpViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHowToBinding bind(@NonNull View view) {
    return (FragmentHowToBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_how_to);
  }
}
