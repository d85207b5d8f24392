package com.selrinex.mobile.selrinex.activity.enrollment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrinex.mobile.widget.AbstractFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager adapter for use with enrollment screens.
 *
 */
public class EnrollmentPagerAdapter extends AbstractFragmentPagerAdapter {

  /**
   * Page order is insertion order. Nothing is removed, so the count only grows.
   */
  private List<Fragment> mFragments = new ArrayList<>();

  /**
   * Constructor
   *
   * @param fm fragment manager
   */
  public EnrollmentPagerAdapter(@NonNull FragmentManager fm) {
    super(fm);
  }

  public interface PageActionListener{
    void onAction();
  }

  /**
   * Add a fragment to the adapter
   *
   * @param fragment page fragment
   */
  public void addFragment(@NonNull Fragment fragment) {
    // Appends the fragment as the last page. Add all pages before the pager first reads getCount.
    mFragments.add(fragment);
  }

  @Override
  public int getCount() {
    return mFragments.size();
  }

  @Override
  public @NonNull
  Fragment getItem(int position) {
    // An out-of-range position throws from List.get.
    return mFragments.get(position);
  }

}
