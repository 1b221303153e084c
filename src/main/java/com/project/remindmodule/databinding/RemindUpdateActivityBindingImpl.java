/*
 * Concrete binding for remind_update_activity that finds each view once and passes it to the
 * parent constructor. The static table sViewsWithIds maps 23 view ids to array indexes 2 to 24.
 * mapBindings fills a 25-slot array in which slot 0 is the root RelativeLayout and slot 1 a
 * LinearLayout, both located by their tags. No variables are bound, so the dirty-flag cycle is
 * minimal: the constructor's invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears the flags, and hasPendingBindings reports whether any flag is still set.
 */
package com.project.remindmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.remindmodule.R;

public class RemindUpdateActivityBindingImpl extends RemindUpdateActivityBinding {

    /**
     * null because the layout has no included bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the array that mapBindings fills; slots 0
     * and 1 are absent because those views are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remVoiceLayout, 2);
        sViewsWithIds.put(R.id.topRl, 3);
        // The resource id is spelled tmpRL; its slot 4 feeds the tmpRl field.
        sViewsWithIds.put(R.id.tmpRL, 4);
        sViewsWithIds.put(R.id.common_top_back_iv, 5);
        sViewsWithIds.put(R.id.skill_fg_title_tv, 6);
        sViewsWithIds.put(R.id.skill_fg_update_save_tv, 7);
        sViewsWithIds.put(R.id.skill_fg_update_en_et, 8);
        sViewsWithIds.put(R.id.remVrl, 9);
        sViewsWithIds.put(R.id.remVcTv, 10);
        sViewsWithIds.put(R.id.remAnimIv, 11);
        sViewsWithIds.put(R.id.remHintLabTv, 12);
        sViewsWithIds.put(R.id.remMenuLl, 13);
        sViewsWithIds.put(R.id.remDelTv, 14);
        sViewsWithIds.put(R.id.remVcLabTv, 15);
        sViewsWithIds.put(R.id.remTypeTv, 16);
        sViewsWithIds.put(R.id.skill_fg_update_tag_tll, 17);
        sViewsWithIds.put(R.id.skill_fg_update_time_rl, 18);
        sViewsWithIds.put(R.id.skill_fg_update_time_tv, 19);
        // The view with id riv lands in slot 20 and becomes rivImageView.
        sViewsWithIds.put(R.id.riv, 20);
        sViewsWithIds.put(R.id.skill_fg_update_wheel_wv, 21);
        sViewsWithIds.put(R.id.skill_fg_update_c_rl, 22);
        sViewsWithIds.put(R.id.skill_fg_update_circulation_wv, 23);
        // Slot 24 is the highest index, which is why mapBindings is asked for 25 slots.
        sViewsWithIds.put(R.id.l_riv, 24);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1 view, kept private and not exposed through the parent's fields.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public RemindUpdateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot index, 24, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RemindUpdateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast pulls the slot for the matching
        // parent parameter, for example bindings[5] holds common_top_back_iv and becomes
        // commonTopBackIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (com.project.componentlibrary.widget.ChatAnimImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.project.componentlibrary.widget.ChatVoiceItemTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.project.remindmodule.widget.TagLinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.project.remindmodule.widget.WheelView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed for mapBindings to locate this view, so it is cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is no variable or field to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Reports no change for any field, so no rebind is triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
