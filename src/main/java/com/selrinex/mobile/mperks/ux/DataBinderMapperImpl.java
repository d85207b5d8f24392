/*
 * Maps layout IDs to data binding classes for this module. It holds no bindings of its own, and
 * collectDependencies lists the mappers of six other modules so their layouts can be resolved
 * through them.
 */
package com.selrinex.mobile.mperks.ux;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapper is generated
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Stays empty, so get(layoutId) returns the SparseIntArray default of 0 for every ID and the tag
   * checks below never throw.
   */
  private static final SparseIntArray layoutsWithTags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.base.ui.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.design.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.i18n.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.ui.coupon.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.ui.navigation.DataBinderMapperImpl());
    return result;
  }

  // No layouts of this module have bindings, so no binding is ever created here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutsWithTags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so views[0] is never read from a null or empty array;
    // a zero-length array goes straight to returning null.
    if (views != null && views.length != 0 && layoutsWithTags.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

}
