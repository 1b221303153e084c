/*
 * Maps layout resource ids and root view tags to data binding classes for six layouts.
 * getDataBinder first turns a layout id into a local index from 1 to 6 through layoutIndexes. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string before it
 * builds the matching binding. Layouts it does not own give null. getLayoutId does the reverse
 * lookup from tag to layout id, and convertBrIdToString maps binding variable ids to names.
 * collectDependencies names three further mappers.
 */
package com.project.device_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.databinding.AuthCodeFragmentBindingImpl;
import com.project.device_module.databinding.AuthSetPwdFragmentBindingImpl;
import com.project.device_module.databinding.DeviceFragmentRecodeBindingImpl;
import com.project.device_module.databinding.DeviceFragmentStartBindingImpl;
import com.project.device_module.databinding.DeviceFragmentSuccessBindingImpl;
import com.project.device_module.databinding.DeviceFragmentWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout id owned by this module to a local index. SparseIntArray.get returns 0 for
     * an absent key, so the indices start at 1 and callers treat 0 as "not ours".
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(6);

    static {
        layoutIndexes.put(R.layout.auth_code_fragment, 1);
        layoutIndexes.put(R.layout.auth_set_pwd_fragment, 2);
        layoutIndexes.put(R.layout.device_fragment_recode, 3);
        layoutIndexes.put(R.layout.device_fragment_start, 4);
        layoutIndexes.put(R.layout.device_fragment_success, 5);
        layoutIndexes.put(R.layout.device_fragment_wifi, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.device_fragment_wifi this gives 6, and case 6 is taken. For a layout from
        // another module it gives 0, the if is skipped, and the method returns null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view with no tag cannot be matched to any layout variant. This fails with an
            // exception instead of returning null, so the caller learns the view is unusable.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the "_0" tag for this layout is accepted. Any other tag throws
                    // IllegalArgumentException with the received value, with no fallback.
                    if ("layout/auth_code_fragment_0".equals(tag)) {
                        return new AuthCodeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_code_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/auth_set_pwd_fragment_0".equals(tag)) {
                        return new AuthSetPwdFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_set_pwd_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/device_fragment_recode_0".equals(tag)) {
                        return new DeviceFragmentRecodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment_recode is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/device_fragment_start_0".equals(tag)) {
                        return new DeviceFragmentStartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment_start is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/device_fragment_success_0".equals(tag)) {
                        return new DeviceFragmentSuccessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment_success is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/device_fragment_wifi_0".equals(tag)) {
                        return new DeviceFragmentWifiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment_wifi is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIndexes; every known index either returns
        // a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant: an empty or null array gives null. For a known layout it checks only
        // the first view's tag, and no index here builds a binding from several views. So it
        // either throws on a missing tag or returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list and fresh mapper instances are built on every call; the capacity of 3
        // matches the three entries added.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.project.baselibrary.DataBinderMapperImpl());
        result.add(new com.project.commonlibrary.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name ("_all"); any other id gives null from the SparseArray.
        String tmpVal = (String) BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unmatched tag give 0, the same "unknown" value layoutIndexes uses
        // for absent keys.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTagIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutTagIds {

        /**
         * Inverse of the tag strings checked in getDataBinder. Each tag must stay identical in
         * both places, or getLayoutId and getDataBinder disagree. The map is raw, so lookups need
         * an Integer cast.
         */
        static final HashMap layoutIdsByTag = new HashMap(6);

        static {
            layoutIdsByTag.put("layout/auth_code_fragment_0", R.layout.auth_code_fragment);
            layoutIdsByTag.put("layout/auth_set_pwd_fragment_0", R.layout.auth_set_pwd_fragment);
            layoutIdsByTag.put("layout/device_fragment_recode_0", R.layout.device_fragment_recode);
            layoutIdsByTag.put("layout/device_fragment_start_0", R.layout.device_fragment_start);
            layoutIdsByTag.put("layout/device_fragment_success_0", R.layout.device_fragment_success);
            layoutIdsByTag.put("layout/device_fragment_wifi_0", R.layout.device_fragment_wifi);
        }
    }

    private static class BrIdNames {

        /**
         * Holds the single registered binding variable name; no other ids are added.
         */
        static final SparseArray brNames = new SparseArray(1);

        static {
            brNames.put(0, "_all");
        }
    }

}
