/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId works the other way, from tag string to resource id, and
 * collectDependencies returns the mappers of three other packages. Ids or tags not in the tables
 * give null or 0 rather than an error.
 */
package com.project.remindmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.remindmodule.databinding.RemindActivityBindingImpl;
import com.project.remindmodule.databinding.RemindCirculationActivityBindingImpl;
import com.project.remindmodule.databinding.RemindUpdateActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REMINDACTIVITY = 1;

  private static final int LAYOUT_REMINDCIRCULATIONACTIVITY = 2;

  private static final int LAYOUT_REMINDUPDATEACTIVITY = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_activity, LAYOUT_REMINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_circulation_activity, LAYOUT_REMINDCIRCULATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_update_activity, LAYOUT_REMINDUPDATEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layoutId from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding can only go ahead when the inflated root carries a tag, so an untagged view is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REMINDACTIVITY: {
          // The tag must name the same layout as the id: an id for remind_activity paired with the
          // tag "layout/remind_update_activity_0" throws rather than building the wrong binding.
          if ("layout/remind_activity_0".equals(tag)) {
            return new RemindActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDCIRCULATIONACTIVITY: {
          if ("layout/remind_circulation_activity_0".equals(tag)) {
            return new RemindCirculationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_circulation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDUPDATEACTIVITY: {
          if ("layout/remind_update_activity_0".equals(tag)) {
            return new RemindUpdateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_update_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path in this overload returns null, unless the first view of a known layout has no
    // tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so this table is built only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks,
   * and also built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/remind_activity_0", R.layout.remind_activity);
      sKeys.put("layout/remind_circulation_activity_0", R.layout.remind_circulation_activity);
      sKeys.put("layout/remind_update_activity_0", R.layout.remind_update_activity);
    }
  }
}
