/*
 * Sets one click listener on the view at binding slot 1 and passes each click to click.custom().
 * The constructor maps three views and calls invalidateAll, so the first executeBindings installs
 * mCallback. setClick only stores the handler, and it is looked up at click time, so changing it
 * needs no rebind and a null handler makes clicks no-ops.
 */
package com.project.soundcustomlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment;

import binding.BR;
import callback.ButtonClickListener;

/** Binds fragment_copy_guide: a click on binding 1 runs click.custom(). */
public class FragmentCopyGuideBindingImpl extends FragmentCopyGuideBinding implements ButtonClickListener.ClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list has an id slot (2); with the root at 0 and the button at 1, the 3 passed
        // to mapBindings covers every slot.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final View customButton;
    /**
     * Source id 1 identifies this button in _internalCallbackOnClick, which never checks it
     * because there is only one clickable view.
     */
    private final View.OnClickListener mCallback = new ButtonClickListener(this, 1);

    public FragmentCopyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCopyGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.customButton = (View) bindings[1];
        this.customButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.click == variableId) {
            setClick((SoundCopyGuideFragment.CopyGuideClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable SoundCopyGuideFragment.CopyGuideClickHandler click) {
        // read when the button is clicked
        this.click = click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes each pending bit run once.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.customButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A local copy keeps the null check and the call on the same handler.
        SoundCopyGuideFragment.CopyGuideClickHandler click = this.click;
        if (click != null) {
            click.custom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
