/*
 * Maps this module's layout resource ids and layout tags to their generated data binding classes.
 * getDataBinder translates a layout id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected layout tag and constructs
 * the matching BindingImpl. getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names binding variable ids, and collectDependencies lists the mappers of
 * three other libraries.
 */
package com.project.soundcustomlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.soundcustomlib.databinding.ActivitySpeakerListBindingImpl;
import com.project.soundcustomlib.databinding.FragmentCopyGuide2BindingImpl;
import com.project.soundcustomlib.databinding.FragmentCopyGuideBindingImpl;
import com.project.soundcustomlib.databinding.FragmentRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 means the layout is not one of this module's four.
   */
  private static final int LAYOUT_ACTIVITYSPEAKERLIST = 1;

  private static final int LAYOUT_FRAGMENTCOPYGUIDE = 2;

  private static final int LAYOUT_FRAGMENTCOPYGUIDE2 = 3;

  private static final int LAYOUT_FRAGMENTRECORD = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker_list, LAYOUT_ACTIVITYSPEAKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_guide, LAYOUT_FRAGMENTCOPYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_guide2, LAYOUT_FRAGMENTCOPYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_record yields 4 and selects the fragment_record case; any
    // other layout yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout in the table combined with a view that has no tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPEAKERLIST: {
          // Only the tag with the _0 suffix is accepted for each layout; any other tag throws
          // IllegalArgumentException quoting the received value.
          if ("layout/activity_speaker_list_0".equals(tag)) {
            return new ActivitySpeakerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speaker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYGUIDE: {
          if ("layout/fragment_copy_guide_0".equals(tag)) {
            return new FragmentCopyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYGUIDE2: {
          if ("layout/fragment_copy_guide2_0".equals(tag)) {
            return new FragmentCopyGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding: it returns null for a null or empty array and for
    // every layout, throwing only when a layout in the table has an untagged first view.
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
    // Returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call with three new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  private abstract static class InnerBrLookup {
    /**
     * Keys 0 to 2 map binding variable ids to their names, with 0 standing for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each _0 tag string leads back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_speaker_list_0", R.layout.activity_speaker_list);
      sKeys.put("layout/fragment_copy_guide_0", R.layout.fragment_copy_guide);
      sKeys.put("layout/fragment_copy_guide2_0", R.layout.fragment_copy_guide2);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
    }
  }
}
