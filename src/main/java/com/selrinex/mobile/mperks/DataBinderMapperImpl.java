/*
 * Turns a view and a layout resource id into the matching data binding object for the one layout
 * this module declares, the dashboard layout. A layout id is first translated to a local constant
 * through layoutIdMap. Only known layouts go on to the tag check, and there the root view's tag
 * must equal the layout's name string ending in _0. getLayoutId runs the reverse lookup from tag
 * to resource id. The nested holder classes build their tables the first time they are touched.
 */
package com.selrinex.mobile.mperks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.mperks.databinding.ActivityMperksDashBoardBindingImpl;
import com.selrinex.mobile.selrinex.mperks.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMPERKSDASHBOARD = 1;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.activity_mperks_dash_board, LAYOUT_ACTIVITYMPERKSDASHBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id, so a layout this mapper does not know gives
    // 0 and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYMPERKSDASHBOARD: {
          // Only this exact tag string builds the binding; any other non-null tag throws
          // IllegalArgumentException instead of binding the wrong class.
          if ("layout/activity_mperks_dash_board_0".equals(tag)) {
            return new ActivityMperksDashBoardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mperks_dash_board is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout the tag of the first view is checked, but no case builds a binding from
    // several root views, so this overload returns null once the check passes.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(1);

    static {
      idsByLayoutName.put("layout/activity_mperks_dash_board_0", R.layout.activity_mperks_dash_board);
    }
  }
}
