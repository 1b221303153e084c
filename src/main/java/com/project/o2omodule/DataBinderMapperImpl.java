/*
 * Turns a layout resource id and an inflated root view into one of six binding classes, and turns
 * a view's tag string back into a layout id. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then checks the root view's tag against
 * the single string that layout expects before it constructs the binding. getLayoutId does the
 * reverse lookup through InnerLayoutIdLookup, so both tables must name the same six layouts with
 * matching tag strings, or a layout would resolve one way but not the other.
 */
package com.project.o2omodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.databinding.O2oCityActivityBindingImpl;
import com.project.o2omodule.databinding.O2oMovieActivityBindingImpl;
import com.project.o2omodule.databinding.O2oMovieDetailsActivityBindingImpl;
import com.project.o2omodule.databinding.O2oOrderActivityBindingImpl;
import com.project.o2omodule.databinding.O2oOrderDetailsActivityBindingImpl;
import com.project.o2omodule.databinding.O2oPoiActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's six data-binding layouts to their binding classes (what the data-binding compiler generates).
 * Layouts it does not know give null, so the dependency mappers can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_O2OCITYACTIVITY = 1;

  private static final int LAYOUT_O2OMOVIEACTIVITY = 2;

  private static final int LAYOUT_O2OMOVIEDETAILSACTIVITY = 3;

  private static final int LAYOUT_O2OORDERACTIVITY = 4;

  private static final int LAYOUT_O2OORDERDETAILSACTIVITY = 5;

  private static final int LAYOUT_O2OPOIACTIVITY = 6;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 6 matches the
   * six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_city_activity, LAYOUT_O2OCITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_movie_activity, LAYOUT_O2OMOVIEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_movie_details_activity, LAYOUT_O2OMOVIEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_order_activity, LAYOUT_O2OORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_order_details_activity, LAYOUT_O2OORDERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_poi_activity, LAYOUT_O2OPOIACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this table lacks gives 0, which skips the whole tag check and falls through to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its expected tag, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_O2OCITYACTIVITY: {
          // Only the tag ending in "_0" is accepted for each layout; any other tag on a view of a
          // known layout throws rather than giving null.
          if ("layout/o2o_city_activity_0".equals(tag)) {
            return new O2oCityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_city_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OMOVIEACTIVITY: {
          if ("layout/o2o_movie_activity_0".equals(tag)) {
            return new O2oMovieActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_movie_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OMOVIEDETAILSACTIVITY: {
          if ("layout/o2o_movie_details_activity_0".equals(tag)) {
            return new O2oMovieDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_movie_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OORDERACTIVITY: {
          if ("layout/o2o_order_activity_0".equals(tag)) {
            return new O2oOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OORDERDETAILSACTIVITY: {
          if ("layout/o2o_order_details_activity_0".equals(tag)) {
            return new O2oOrderDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_order_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OPOIACTIVITY: {
          if ("layout/o2o_poi_activity_0".equals(tag)) {
            return new O2oPoiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_poi_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the layouts is a merge layout, so a set of views never makes a binding.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is turned into 0 here because unboxing the null from HashMap.get would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These strings must stay identical to the ones getDataBinder compares against, layout by
      // layout.
      sKeys.put("layout/o2o_city_activity_0", R.layout.o2o_city_activity);
      sKeys.put("layout/o2o_movie_activity_0", R.layout.o2o_movie_activity);
      sKeys.put("layout/o2o_movie_details_activity_0", R.layout.o2o_movie_details_activity);
      sKeys.put("layout/o2o_order_activity_0", R.layout.o2o_order_activity);
      sKeys.put("layout/o2o_order_details_activity_0", R.layout.o2o_order_details_activity);
      sKeys.put("layout/o2o_poi_activity_0", R.layout.o2o_poi_activity);
    }
  }
}
