/*
 * Builds the generated data-binding object for seven chat-module layouts from an inflated view and
 * its layout resource ID, and answers the reverse lookups. getDataBinder maps the resource ID to a
 * private number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the
 * exact "layout/<name>_0" string before constructing the binding. getLayoutId turns such a tag
 * back into a resource ID through LayoutNameMap, and convertBrIdToString names binding variable
 * IDs through BrIdNameMap.
 */
package com.project.chatmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.databinding.ActivityPptBindingImpl;
import com.project.chatmodule.databinding.ActivityWordBindingImpl;
import com.project.chatmodule.databinding.ActivityWordlistBindingImpl;
import com.project.chatmodule.databinding.ChatActivityBindingImpl;
import com.project.chatmodule.databinding.ChatNetErrorFragmentBindingImpl;
import com.project.chatmodule.databinding.ChatQaActivityBindingImpl;
import com.project.chatmodule.databinding.ChatTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 7 and must stay above zero, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPPT = 1;

  private static final int LAYOUT_ACTIVITYWORD = 2;

  private static final int LAYOUT_ACTIVITYWORDLIST = 3;

  private static final int LAYOUT_CHATACTIVITY = 4;

  private static final int LAYOUT_CHATNETERRORFRAGMENT = 5;

  private static final int LAYOUT_CHATQAACTIVITY = 6;

  private static final int LAYOUT_CHATTOPLAYOUT = 7;

  /**
   * A new layout needs a put here, a constant, a switch case and a LayoutNameMap entry with the
   * same tag string.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppt, LAYOUT_ACTIVITYPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word, LAYOUT_ACTIVITYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordlist, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_net_error_fragment, LAYOUT_CHATNETERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_qa_activity, LAYOUT_CHATQAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_top_layout, LAYOUT_CHATTOPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated without a tag is an error here, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPPT: {
          // The match is exact. A chat_activity view tagged "layout/chat_activity_0" gets a
          // ChatActivityBindingImpl, while any other tag on that layout throws
          // IllegalArgumentException naming the received value.
          if ("layout/activity_ppt_0".equals(tag)) {
            return new ActivityPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ppt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORD: {
          if ("layout/activity_word_0".equals(tag)) {
            return new ActivityWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_wordlist_0".equals(tag)) {
            return new ActivityWordlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wordlist is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATNETERRORFRAGMENT: {
          if ("layout/chat_net_error_fragment_0".equals(tag)) {
            return new ChatNetErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_net_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATQAACTIVITY: {
          if ("layout/chat_qa_activity_0".equals(tag)) {
            return new ChatQaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_qa_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTOPLAYOUT: {
          if ("layout/chat_top_layout_0".equals(tag)) {
            return new ChatTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_top_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag. No case builds a binding from
    // several views, so every path past this check returns null.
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
    // Each call creates new instances of the three mappers: the androidx base adapters' mapper and
    // those of baselibrary and commonlibrary.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, so 2 gives "vm" while 3 gives null.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same not-found value the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class, its static initializer fills the map on first access to brIdNames, not when
   * the outer class loads.
   */
  private static abstract class BrIdNameMap {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "click");
      brIdNames.put(2, "vm");
    }
  }

  private static abstract class LayoutNameMap {
    /**
     * Keys must be the same strings getDataBinder compares against. For example,
     * "layout/chat_top_layout_0" resolves here to R.layout.chat_top_layout.
     */
    final static HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(7);
    static {
      layoutIdByName.put("layout/activity_ppt_0", R.layout.activity_ppt);
      layoutIdByName.put("layout/activity_word_0", R.layout.activity_word);
      layoutIdByName.put("layout/activity_wordlist_0", R.layout.activity_wordlist);
      layoutIdByName.put("layout/chat_activity_0", R.layout.chat_activity);
      layoutIdByName.put("layout/chat_net_error_fragment_0", R.layout.chat_net_error_fragment);
      layoutIdByName.put("layout/chat_qa_activity_0", R.layout.chat_qa_activity);
      layoutIdByName.put("layout/chat_top_layout_0", R.layout.chat_top_layout);
    }
  }
}
