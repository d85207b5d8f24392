/*
 * Maps the weekly-ad layouts to their view-binding classes and back. getDataBinder turns a layout
 * resource id into a local constant through layoutIds, checks that the inflated root view's tag is
 * the expected "layout/<name>_0" string, then builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutIdMap, and convertBrIdToString turns binding
 * variable ids into names through BrIdMap. All shared state is static tables that are filled once
 * in static initializers and only read afterwards.
 */
package com.selrinex.mobile.weeklyad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.weeklyad.databinding.ActivityWeeklyAdDetailViewBindingImpl;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdContainerBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdDrawerBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdFlyerProgressBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdHybridViewBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdItemBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdPageBinding2;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdSaveBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdSaveItemBinding;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 10 and must stay positive, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder uses "> 0" to tell known layouts from unknown
   * ones.
   */
  private static final int LAYOUT_ACTIVITYWEEKLYADDETAILVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEEKLYADSELECTION = 2;

  private static final int LAYOUT_ACTIVITYWEEKLYADVIEW = 3;

  private static final int LAYOUT_VIEWWEEKLYADHYBRID = 4;

  private static final int LAYOUT_VIEWWEEKLYADHYBRIDHEADER = 5;

  private static final int LAYOUT_VIEWWEEKLYADHYBRIDIMAGE = 6;

  private static final int LAYOUT_VIEWWEEKLYADHYBRIDLISTITEM = 7;

  private static final int LAYOUT_VIEWWEEKLYADPRINTVIEW = 8;

  private static final int LAYOUT_VIEWWEEKLYADSELECTIONHEADER = 9;

  private static final int LAYOUT_VIEWWEEKLYADSELECTIONLISTITEM = 10;

  /**
   * This table is keyed by R.layout resource id. Its capacity of 10 matches the ten layouts
   * registered below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Every layout registered here also needs a tag entry in LayoutIdMap and a case in
    // getDataBinder's switch, or the lookups in the two directions stop agreeing.
    layoutIds.put(R.layout.activity_weekly_ad_detail_view, LAYOUT_ACTIVITYWEEKLYADDETAILVIEW);
    layoutIds.put(R.layout.activity_weekly_ad_selection, LAYOUT_ACTIVITYWEEKLYADSELECTION);
    layoutIds.put(R.layout.activity_weekly_ad_view, LAYOUT_ACTIVITYWEEKLYADVIEW);
    layoutIds.put(R.layout.view_weekly_ad_hybrid, LAYOUT_VIEWWEEKLYADHYBRID);
    layoutIds.put(R.layout.view_weekly_ad_hybrid_header, LAYOUT_VIEWWEEKLYADHYBRIDHEADER);
    layoutIds.put(R.layout.view_weekly_ad_hybrid_image, LAYOUT_VIEWWEEKLYADHYBRIDIMAGE);
    layoutIds.put(R.layout.view_weekly_ad_hybrid_list_item, LAYOUT_VIEWWEEKLYADHYBRIDLISTITEM);
    layoutIds.put(R.layout.view_weekly_ad_print_view, LAYOUT_VIEWWEEKLYADPRINTVIEW);
    layoutIds.put(R.layout.view_weekly_ad_selection_header, LAYOUT_VIEWWEEKLYADSELECTIONHEADER);
    layoutIds.put(R.layout.view_weekly_ad_selection_list_item, LAYOUT_VIEWWEEKLYADSELECTIONLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered gives 0, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws here instead of returning null, because
      // the tag is what confirms which layout was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form. Any other tag throws an
      // IllegalArgumentException that names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEEKLYADDETAILVIEW: {
          // Calling equals on the constant string means a tag that is not a String simply fails
          // the match and falls through to the throw.
          if ("layout/activity_weekly_ad_detail_view_0".equals(tag)) {
            return new ActivityWeeklyAdDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_ad_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYADSELECTION: {
          if ("layout/activity_weekly_ad_selection_0".equals(tag)) {
            // Binding class names do not follow layout names: activity_weekly_ad_selection is
            // bound by WeeklyAdDrawerBinding. Go by these cases, not by the names, when changing a
            // pairing.
            return new WeeklyAdDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_ad_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYADVIEW: {
          if ("layout/activity_weekly_ad_view_0".equals(tag)) {
            return new WeeklyAdContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADHYBRID: {
          if ("layout/view_weekly_ad_hybrid_0".equals(tag)) {
            return new WeeklyAdHybridViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADHYBRIDHEADER: {
          if ("layout/view_weekly_ad_hybrid_header_0".equals(tag)) {
            return new WeeklyAdTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_hybrid_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADHYBRIDIMAGE: {
          if ("layout/view_weekly_ad_hybrid_image_0".equals(tag)) {
            return new WeeklyAdPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_hybrid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADHYBRIDLISTITEM: {
          if ("layout/view_weekly_ad_hybrid_list_item_0".equals(tag)) {
            return new WeeklyAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_hybrid_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADPRINTVIEW: {
          if ("layout/view_weekly_ad_print_view_0".equals(tag)) {
            return new WeeklyAdFlyerProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_print_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADSELECTIONHEADER: {
          if ("layout/view_weekly_ad_selection_header_0".equals(tag)) {
            return new WeeklyAdSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_selection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKLYADSELECTIONLISTITEM: {
          if ("layout/view_weekly_ad_selection_list_item_0".equals(tag)) {
            return new WeeklyAdSaveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekly_ad_selection_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIds, so callers get null for layouts that belong to
    // other modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A tagless first view of a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never produces a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing tag makes tmpVal null, and it is mapped to 0 because unboxing null would throw a
    // NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that is not in the table.
    String tmpVal = BrIdMap.bindingNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list means no other mapper is consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * As a nested static holder, this class builds its table the first time convertBrIdToString uses
   * it.
   */
  private static class BrIdMap {
    /**
     * The capacity of 32 matches the entries: "_all" plus 31 ids.
     */
    private static final SparseArray<String> bindingNamesById = new SparseArray<String>(32);
    static {
      bindingNamesById.put(0, "_all");
      // The ids are consecutive from 8126464 and follow the names in alphabetical order, so adding
      // a name in the middle changes the ids of every name after it.
      bindingNamesById.put(8126464, "actionButtonColor");
      bindingNamesById.put(8126465, "actionButtonEnabled");
      bindingNamesById.put(8126466, "actionButtonText");
      bindingNamesById.put(8126467, "actionButtonVisibility");
      bindingNamesById.put(8126468, "adVisibility");
      bindingNamesById.put(8126469, "addedToShoppingListIconVisibility");
      bindingNamesById.put(8126470, "description");
      bindingNamesById.put(8126471, "descriptionVisibilty");
      bindingNamesById.put(8126472, "disclaimerText");
      bindingNamesById.put(8126473, "errorMessage");
      bindingNamesById.put(8126474, "featuredVideoVisibility");
      bindingNamesById.put(8126475, "hybridViewCaretResourceId");
      bindingNamesById.put(8126476, "hybridViewDropShadowLayoutResId");
      bindingNamesById.put(8126477, "hybridViewTitleResourceId");
      bindingNamesById.put(8126478, "imageUrl");
      bindingNamesById.put(8126479, "indicatorText");
      bindingNamesById.put(8126480, "item");
      bindingNamesById.put(8126481, "listener");
      bindingNamesById.put(8126482, "playButton");
      bindingNamesById.put(8126483, "priceText");
      bindingNamesById.put(8126484, "priceTextVisibility");
      bindingNamesById.put(8126485, "relatedCouponsCount");
      bindingNamesById.put(8126486, "relatedCouponsVisibility");
      bindingNamesById.put(8126487, "saleStory");
      bindingNamesById.put(8126488, "saleStoryVisibility");
      bindingNamesById.put(8126489, "showError");
      bindingNamesById.put(8126490, "showLeftArrow");
      bindingNamesById.put(8126491, "showRightArrow");
      bindingNamesById.put(8126492, "showWeeklyAd");
      bindingNamesById.put(8126493, "title");
      bindingNamesById.put(8126494, "validThruDate");
    }
  }

  /**
   * Like BrIdMap, this holder fills its table on the first call to getLayoutId.
   */
  private static class LayoutIdMap {
    private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

    static {
      // The keys must match the tags in getDataBinder exactly. For example, the tag
      // "layout/view_weekly_ad_hybrid_0" gives R.layout.view_weekly_ad_hybrid, which layoutIds
      // maps to 4, which builds WeeklyAdHybridViewBinding.
      layoutIdsByTag.put("layout/activity_weekly_ad_detail_view_0",R.layout.activity_weekly_ad_detail_view);
      layoutIdsByTag.put("layout/activity_weekly_ad_selection_0",R.layout.activity_weekly_ad_selection);
      layoutIdsByTag.put("layout/activity_weekly_ad_view_0",R.layout.activity_weekly_ad_view);
      layoutIdsByTag.put("layout/view_weekly_ad_hybrid_0",R.layout.view_weekly_ad_hybrid);
      layoutIdsByTag.put("layout/view_weekly_ad_hybrid_header_0",R.layout.view_weekly_ad_hybrid_header);
      layoutIdsByTag.put("layout/view_weekly_ad_hybrid_image_0",R.layout.view_weekly_ad_hybrid_image);
      layoutIdsByTag.put("layout/view_weekly_ad_hybrid_list_item_0",R.layout.view_weekly_ad_hybrid_list_item);
      layoutIdsByTag.put("layout/view_weekly_ad_print_view_0",R.layout.view_weekly_ad_print_view);
      layoutIdsByTag.put("layout/view_weekly_ad_selection_header_0",R.layout.view_weekly_ad_selection_header);
      layoutIdsByTag.put("layout/view_weekly_ad_selection_list_item_0",R.layout.view_weekly_ad_selection_list_item);
    }
  }
}
