/*
 * Maps this module's one data-binding layout to its binding class for the Android data binding
 * framework. A static SparseIntArray turns the layout resource id into local index 1.
 * getDataBinder then checks the root view's tag before it builds MineNewFragmentMainBindingImpl.
 * getLayoutId maps a tag string back to the resource id. collectDependencies lists the other
 * modules' mappers that are checked as well.
 */
package com.project.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.mine.databinding.MineNewFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.mine_new_fragment_main, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so a layout from another module gets
        // null here and is left to the dependency mappers.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view with no tag was not inflated from a data-binding layout, so this throws instead
        // of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != 1) {
            return null;
        } else {
            // The tag must match the layout name with the _0 suffix exactly; any other tag on this
            // layout throws.
            if ("layout/mine_new_fragment_main_0".equals(tag)) {
                return new MineNewFragmentMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_new_fragment_main is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several views, so this only checks that the first view of a
        // known layout has a tag and then returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Gives 0 for a null tag or a tag not in the map.
        if (tag == null || (tmpVal = LayoutIdMap.layoutNameIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Room for the four mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.project.baselibrary.DataBinderMapperImpl());
        result.add(new com.project.commonlibrary.DataBinderMapperImpl());
        result.add(new com.project.device_module.DataBinderMapperImpl());
        return result;
    }

    private static abstract class LayoutIdMap {
        static final HashMap<String, Integer> layoutNameIds = new HashMap<>(1);

        static {
            layoutNameIds.put("layout/mine_new_fragment_main_0", R.layout.mine_new_fragment_main);
        }
    }

    private static abstract class BrIdMap {
        static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Only id 0 is mapped, to the name _all.
            brIdNames.put(0, "_all");
        }
    }
}
