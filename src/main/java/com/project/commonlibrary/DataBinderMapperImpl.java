/*
 * Answers the data binding framework's lookups for this library from static tables. Both
 * getDataBinder methods return null, getLayoutId returns 0, and only binding id 0 maps to a name.
 * collectDependencies hands over another module's mapper.
 */
package com.project.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Never filled here, so get returns its default 0 for every key.
   */
  private static final SparseIntArray bindingIdsRequiringTag
      = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int bindingIdField) {
    // Fires only for ids stored with a positive value; with the table empty it never does.
    if(bindingIdsRequiringTag.get(bindingIdField) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int bindingIdField) {
    // Guards the view[0] read below against a null or empty array.
    if (view == null || view.length == 0) {
      return null;
    }
    if(bindingIdsRequiringTag.get(bindingIdField) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 gives "_all"; any other id gives null.
    return (String) BrNameLookup.brNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    // Unknown tags give 0 rather than unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @SuppressWarnings("unchecked")
  private abstract static class LayoutIdLookup {
    static final HashMap layoutIds = new HashMap(0);
  }
  @SuppressWarnings("unchecked")
  private abstract static class BrNameLookup {
    static final SparseArray brNames = new SparseArray(1);
    static {
      brNames.put(0, "_all");
    }
  }
}
