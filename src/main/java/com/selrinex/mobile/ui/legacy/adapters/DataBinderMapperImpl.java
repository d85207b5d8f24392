/*
 * Maps layout ids to data binding objects for this package and answers binding lookups for a
 * single view or a view array. It registers the base adapters library mapper as its only
 * dependency. Both lookups check the same layout table before they return.
 */
package com.selrinex.mobile.ui.legacy.adapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Looked up by layout id. SparseIntArray.get returns 0 for an absent key, and nothing is put
   * into this table here, so every lookup yields 0.
   */
  private static final SparseIntArray layoutIdFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdFlags.get(layoutId);
    // Only a positive entry triggers the tag check; with the table empty, the method falls through
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdFlags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout of this package is in the table, so no tag maps to a layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This package declares no binding variables.
    return null;
  }
}
