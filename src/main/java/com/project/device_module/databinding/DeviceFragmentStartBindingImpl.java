/*
 * Concrete binding for device_fragment_start that locates its views once and keeps no bound
 * values. mapBindings collects the root and seven id'd views into an eight-slot array. The private
 * constructor casts the slots into the parent's fields in its own parameter order, then clears the
 * root tag, records the binding on the root and marks it dirty. Each later rebind only clears the
 * flag.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class DeviceFragmentStartBindingImpl extends DeviceFragmentStartBinding  {

    /**
     * With no includes declared, every id below is mapped as an ordinary view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 hold views with ids, and slot 0 is the root. So 7 + 1 = 8 slots are
        // requested from mapBindings.
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.d_iv, 2);
        sViewsWithIds.put(R.id.tip_1, 3);
        sViewsWithIds.put(R.id.tip_2, 4);
        sViewsWithIds.put(R.id.dv_fg_go_pw_tv, 5);
        sViewsWithIds.put(R.id.switch_pair_type_tv, 6);
        sViewsWithIds.put(R.id.switch_language_tv, 7);
    }

    public DeviceFragmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not the slots. For example, tip_1 in slot 3 is
        // the sixth argument, and switch_language_tv in slot 7 comes before switch_pair_type_tv in
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tag the root carried during mapping, using the inherited rootLayout field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can return it later for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit over the initial -1, and requestRebind schedules
                // executeBindings. hasPendingBindings stays true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, matching the 0 local field count given to the superclass.
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;
}
