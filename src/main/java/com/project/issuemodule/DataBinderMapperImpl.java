/*
 * Acts as this module's data binding mapper but binds no layouts itself: both getDataBinder forms
 * return null. It names the base adapters, baselibrary and commonlibrary mappers as dependencies.
 * BR id 0 maps to "_all", and every layout name lookup gives 0.
 */
package com.project.issuemodule;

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
   * Empty, so get returns its default 0 for any layoutId and the tag checks below never throw.
   */
  private static final SparseIntArray tagCounts = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagCounts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays skip the tag check; otherwise only the first view's tag is examined.
    if (view != null && view.length != 0 && tagCounts.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored; any other id gives null.
    String tmpVal = (String) BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String key) {
    // Null and unknown keys both give 0, and the map is never filled, so every key is unknown.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdMap {
    static final SparseArray brIds = new SparseArray(1);

    static {
      brIds.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final HashMap layoutIds = new HashMap(0);
  }
}
