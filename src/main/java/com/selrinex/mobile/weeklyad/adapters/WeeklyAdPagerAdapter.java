package com.selrinex.mobile.weeklyad.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrinex.mobile.weeklyad.WeeklyAdPageFragment;
import com.selrinex.mobile.widget.AbstractFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Adapter for the pager holding weekly ads. It uses {@link WeeklyAdPageFragment} to display
 * weekly ad details for each category.
 */
public class WeeklyAdPagerAdapter extends AbstractFragmentPagerAdapter {
  /**
   * The pager's own copy of the names. Later changes to the list passed in have no effect until
   * setCategories is called again.
   */
  private final ArrayList<String> categories = new ArrayList<>();

  public WeeklyAdPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * Updates internal list of categories to be shown by the pager
   *
   * @param categories list of names of categories to show
   */
  public void setCategories(ArrayList<String> categories) {
    this.categories.clear();
    this.categories.addAll(categories);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return categories.size();
  }

  @Override
  public Fragment getItem(int position) {
    // Builds a new page fragment on each call. Positions follow the order given to setCategories.
    return WeeklyAdPageFragment.newInstance(categories.get(position));
  }
}
