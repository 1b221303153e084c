/*
 * Builds the concrete binding for R.layout.u3dshare_activty. mapBindings collects the root and 15
 * identified views into a 16-slot array, and the private constructor casts each slot into its
 * field. The layout binds no data, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty-flag word under the instance lock.
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.FullProgressBar;

public class U3dshareActivtyBindingImpl extends U3dshareActivtyBinding {

    /**
     * Without included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot. For example, ff_share_qq_tv goes to slot 13, which
        // the constructor casts to TextView and passes as qqText. Slots must stay below 16 and
        // must agree with the indices in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.project.u3dmodule.R.id.top_rl, 1);
        sViewsWithIds.put(com.project.u3dmodule.R.id.common_top_back_iv, 2);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_close_iv, 3);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ll_u3d, 4);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_pic_img, 5);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_take_rl, 6);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_fun_rl, 7);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_save_tv, 8);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_share_tv, 9);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_view_rl, 10);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_wx_tv, 11);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_wxp_tv, 12);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_qq_tv, 13);
        sViewsWithIds.put(com.project.u3dmodule.R.id.ff_share_down_close_iv, 14);
        sViewsWithIds.put(com.project.u3dmodule.R.id.pb_full_u3d, 15);
    }

    public U3dshareActivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root at index 0 and the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private U3dshareActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[7] is ff_share_fun_rl and becomes funLayout, and bindings[0], the root, becomes
        // rootLayout. A cast to the wrong widget class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (FullProgressBar) bindings[15]
            , (RelativeLayout) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves the binding pending until the first executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is guarded by the same lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after invalidateAll and false again once executeBindings has run.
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
        // Zero observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that executing does for this layout.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
