/*
 * Maps this package's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a local case number from 1 to 9 through layoutIndexes. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the matching binding class is built
 * with the given component. getLayoutId runs the other way, from such a tag to the layout id, and
 * convertBrIdToString turns a numeric binding variable id into its name; both read holder classes
 * that are filled on first use. collectDependencies returns three further mappers.
 */
package com.project.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.databinding.FragmentChooseVersionBindingImpl;
import com.project.login.databinding.FragmentLoginPwdBindingImpl;
import com.project.login.databinding.FragmentLoginVercodeBindingImpl;
import com.project.login.databinding.FragmentNewUserRegisterBindingImpl;
import com.project.login.databinding.KugouFragmentLoginBindingImpl;
import com.project.login.databinding.UserFragmentBindBindingImpl;
import com.project.login.databinding.UserFragmentForgetPwdBindingImpl;
import com.project.login.databinding.UserFragmentRegisterBindingImpl;
import com.project.login.databinding.UserFragmentSetpwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by the case number the switch in getDataBinder dispatches
   * on. SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case number.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    // Sized for the nine layouts put below. A layout added here also needs a matching case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    SparseIntArray trackedIndexes = new SparseIntArray(9);
    trackedIndexes.put(R.layout.fragment_choose_version, 1);
    trackedIndexes.put(R.layout.fragment_login_pwd, 2);
    trackedIndexes.put(R.layout.fragment_login_vercode, 3);
    trackedIndexes.put(R.layout.fragment_new_user_register, 4);
    trackedIndexes.put(R.layout.kugou_fragment_login, 5);
    trackedIndexes.put(R.layout.user_fragment_bind, 6);
    trackedIndexes.put(R.layout.user_fragment_forget_pwd, 7);
    trackedIndexes.put(R.layout.user_fragment_register, 8);
    trackedIndexes.put(R.layout.user_fragment_setpwd, 9);
    layoutIndexes = trackedIndexes;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: R.layout.fragment_login_pwd reads back 2 and takes case 2. A layout not in the
    // table reads 0 and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tracked layout whose root view has no tag cannot be matched, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string, including the _0 suffix. Any other non-null tag
          // raises IllegalArgumentException with the received tag. The other eight cases follow
          // the same pattern.
          if ("layout/fragment_choose_version_0".equals(tag)) {
            return new FragmentChooseVersionBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_version is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_login_pwd_0".equals(tag)) {
            return new FragmentLoginPwdBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_login_vercode_0".equals(tag)) {
            return new FragmentLoginVercodeBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_vercode is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_new_user_register_0".equals(tag)) {
            return new FragmentNewUserRegisterBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_register is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/kugou_fragment_login_0".equals(tag)) {
            return new KugouFragmentLoginBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for kugou_fragment_login is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/user_fragment_bind_0".equals(tag)) {
            return new UserFragmentBindBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_bind is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/user_fragment_forget_pwd_0".equals(tag)) {
            return new UserFragmentForgetPwdBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/user_fragment_register_0".equals(tag)) {
            return new UserFragmentRegisterBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/user_fragment_setpwd_0".equals(tag)) {
            return new UserFragmentSetpwdBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setpwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside layoutIndexes; null tells the caller this mapper has no
    // binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // For a tracked layout the first view must carry a tag or a RuntimeException is thrown. No
    // layout here has a case for the view-array form, so each call that does not throw returns
    // null.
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
    // 0 is the not-found value, both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/user_fragment_bind_0" yields R.layout.user_fragment_bind. Unboxing happens
    // only after the null check, so an unknown tag returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, 1 or 2, so an unknown id gives null,
    // not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers are created fresh on each call and returned in this order; the capacity of
    // 3 matches their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names: 0 is _all, 1 is click, 2 is vm. As a nested holder, it
   * fills its table only when sKeys is first read.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Reverses the tag check in getDataBinder. Each key must match the tag string tested in that
   * layout's case exactly, or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_choose_version_0", R.layout.fragment_choose_version);
      sKeys.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_login_vercode_0", R.layout.fragment_login_vercode);
      sKeys.put("layout/fragment_new_user_register_0", R.layout.fragment_new_user_register);
      sKeys.put("layout/kugou_fragment_login_0", R.layout.kugou_fragment_login);
      sKeys.put("layout/user_fragment_bind_0", R.layout.user_fragment_bind);
      sKeys.put("layout/user_fragment_forget_pwd_0", R.layout.user_fragment_forget_pwd);
      sKeys.put("layout/user_fragment_register_0", R.layout.user_fragment_register);
      sKeys.put("layout/user_fragment_setpwd_0", R.layout.user_fragment_setpwd);
    }
  }
}
