/*
 * Maps this module's layout tags and ids to data-binding classes for the androidx data-binding
 * runtime. Only fragment_home_main is registered. viewLayoutIds turns its resource id into local
 * index 1. getDataBinder checks the root view's tag before it builds FragmentHomeMainBindingImpl,
 * and getLayoutId does the reverse lookup from tag to resource id. Layouts of other modules are
 * left to the mappers listed in collectDependencies.
 */
package com.project.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.home.databinding.FragmentHomeMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray viewLayoutIds = new SparseIntArray(1);

    static {
        viewLayoutIds.put(R.layout.fragment_home_main, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so every layout other than
        // fragment_home_main falls through to return null.
        int localizedLayoutId = viewLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != 1) {
                return null;
            } else {
                // The tag must match this string exactly. Any other non-null tag throws instead of
                // binding a view tree of a different shape.
                if ("layout/fragment_home_main_0".equals(tag)) {
                    return new FragmentHomeMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-view layout is registered here, so this method only checks that the first view
        // has a tag, and it returns null whenever it does not throw.
        if (views != null && views.length != 0 && viewLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0, which means no layout.
        if (tag == null || (tmpVal = LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0, 1 or 2.
        return BrNames.brNames.get(localId);
    }

    private abstract static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/fragment_home_main_0", Integer.valueOf(R.layout.fragment_home_main));
        }
    }

    private abstract static class BrNames {
        static final SparseArray<String> brNames = new SparseArray<>(3);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "click");
            brNames.put(2, "vm");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.project.baselibrary.DataBinderMapperImpl());
        result.add(new com.project.chatmodule.DataBinderMapperImpl());
        result.add(new com.project.commonlibrary.DataBinderMapperImpl());
        return result;
    }
}
