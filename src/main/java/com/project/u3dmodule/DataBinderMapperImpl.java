/*
 * Maps this module's three binding layouts between their resource ids, root view tags and binding
 * classes, and names other mappers as dependencies. getDataBinder turns a layout resource id into
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then
 * builds the matching binding. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup. The tag strings in getDataBinder and InnerLayoutIdLookup, and the ids in
 * the static block, must all describe the same three layouts.
 */
package com.project.u3dmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.u3dmodule.databinding.U3dactivityBindingImpl;
import com.project.u3dmodule.databinding.U3dcreateActivityBindingImpl;
import com.project.u3dmodule.databinding.U3dshareActivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout not registered here.
   */
  private static final int LAYOUT_U3DACTIVITY = 1;

  private static final int LAYOUT_U3DCREATEACTIVITY = 2;

  private static final int LAYOUT_U3DSHAREACTIVTY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dactivity, LAYOUT_U3DACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dcreate_activity, LAYOUT_U3DCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dshare_activty, LAYOUT_U3DSHAREACTIVTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered id yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails for every registered layout, before the tag is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_U3DACTIVITY: {
          // Only this exact tag string is accepted. Any other tag throws instead of returning
          // null, so a wrong tag is not mistaken for an unknown layout.
          if ("layout/u3dactivity_0".equals(tag)) {
            return new U3dactivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for u3dactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_U3DCREATEACTIVITY: {
          if ("layout/u3dcreate_activity_0".equals(tag)) {
            return new U3dcreateActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for u3dcreate_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_U3DSHAREACTIVTY: {
          if ("layout/u3dshare_activty_0".equals(tag)) {
            return new U3dshareActivtyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for u3dshare_activty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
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
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/u3dactivity_0" gives R.layout.u3dactivity. An absent key gives null,
    // which is mapped to 0 so that null is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * These holder classes keep their tables in static fields, which are filled on first use of the
   * class.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/u3dactivity_0", R.layout.u3dactivity);
      sKeys.put("layout/u3dcreate_activity_0", R.layout.u3dcreate_activity);
      sKeys.put("layout/u3dshare_activty_0", R.layout.u3dshare_activty);
    }
  }
}
