/*
 * Builds the concrete binding for R.layout.u3dactivity. One scan of the inflated tree fills an
 * array of views indexed by slot, and the private constructor hands each slot to the matching
 * field of U3dactivityBinding. The layout declares no variables and no observable fields, so the
 * rebind cycle only moves one dirty-flag word. invalidateAll sets the word and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Slot 0 holds
 * the root view and slots 1 to 23 hold the ids registered in the static block.
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.commonlibrary.widget.MyGridView;
import com.project.u3dmodule.widget.MyColorSeekView;
import com.project.u3dmodule.widget.MyCustomContentView;
import com.project.u3dmodule.widget.MyCustomSeekView;
import com.project.u3dmodule.widget.MySubMenuView;

public class U3dactivityBindingImpl extends U3dactivityBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. For
        // example, R.id.top_rl goes to slot 1, which the constructor casts to RelativeLayout and
        // stores as topLayout. Slot numbers must stay below the 24 passed to mapBindings and must
        // match the indices used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.project.u3dmodule.R.id.top_rl, 1);
        sViewsWithIds.put(com.project.u3dmodule.R.id.common_top_back_iv, 2);
        sViewsWithIds.put(com.project.u3dmodule.R.id.common_top_save_tv, 3);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ll_u3d, 4);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_right_menu_ll, 5);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_make_new_figure_tv, 6);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_click_delete_tv, 7);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_click_open_close_iv, 8);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_sub_menu_delete_tv, 9);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_bottom_content_fl, 10);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_custom_view, 11);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_content_rv, 12);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_bottom_color_menu_rv, 13);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_bottom_color_seek_msv, 14);
        sViewsWithIds.put(com.project.u3dmodule.R.id.color_sk, 15);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_bottom_line_view, 16);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_seek_view, 17);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_bottom_sub_ll, 18);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_sub_menu_ll, 19);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_menu_rv, 20);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_p2a_ll, 21);
        sViewsWithIds.put(com.project.u3dmodule.R.id.pbar, 22);
        sViewsWithIds.put(com.project.u3dmodule.R.id.pb_full_u3d, 23);
    }

    public U3dactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root at index 0 plus the 23 ids listed above. mapBindings runs
        // before the private constructor, so every view exists when the super constructor stores
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private U3dactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of one id. For example, bindings[15] is color_sk, typed SeekBar
        // and stored as colorSeekBar, and bindings[0] is the root view itself. If a slot holds a
        // view of a different class, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[13]
            , (MyColorSeekView) bindings[14]
            , (RelativeLayout) bindings[10]
            , (View) bindings[16]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (MyGridView) bindings[12]
            , (MyCustomContentView) bindings[11]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[5]
            , (MyCustomSeekView) bindings[17]
            , (TextView) bindings[9]
            , (MySubMenuView) bindings[19]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (FullProgressBar) bindings[23]
            , (ProgressBar) bindings[22]
            , (RelativeLayout) bindings[1]
            );
        // The tag on the root is cleared before setRootTag stores this binding on the root view.
        // The data binding library reads it from there when the same view is bound again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock that executeBindings and hasPendingBindings
        // also take, so it cannot interleave with a concurrent clear.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings resets the flags.
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so this reports that no field change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
