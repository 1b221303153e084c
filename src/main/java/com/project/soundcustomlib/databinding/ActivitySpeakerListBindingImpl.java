/*
 * Wires the EditText at binding slot 1 so that each edit is copied into vm's compoundText, while
 * the tabs, pager and title bar are only exposed as fields. The constructor maps five views,
 * clears their tags and calls invalidateAll, which leaves dirty bit 0x2 set. executeBindings then
 * takes and clears the flags under the lock and installs the text watcher. No data flows from vm
 * into the view: setVm only stores the model, and the listener reads it at the moment the text
 * changes.
 */
package com.project.soundcustomlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel;

import binding.BR;

/** Binds activity_speaker_list: the text typed in binding 1 goes to vm.compoundText (the inverse half of @={}). */
public class ActivitySpeakerListBindingImpl extends ActivitySpeakerListBinding {
    /**
     * Views with ids get slots 2 to 4; slot 0 is the root and slot 1 the EditText, so the 5 passed
     * to mapBindings covers slots 0 through 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_rl, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.view_pager_2, 4);
    }
    @NonNull
    private final EditText compoundText;
    /**
     * If vm is null when the text changes, that edit is dropped and is not replayed once vm is set
     * later.
     */
    private final InverseBindingListener compoundTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SpeakerListViewModel vm = ActivitySpeakerListBindingImpl.this.vm;
            if (vm != null) {
                vm.getCompoundText().setValue(compoundText.getText().toString());
            }
        }
    };

    public ActivitySpeakerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySpeakerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (ViewPager2) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.compoundText = (EditText) bindings[1];
        this.compoundText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending and requests a rebind, so the first executeBindings installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x2, the one bit
                // executeBindings tests.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((SpeakerListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SpeakerListViewModel vm) {
        // read when the text changes
        this.vm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and nothing marks the binding
        // dirty after construction.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the same lock means a flag set while bindings run stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which fires after each text change.
            TextViewBindingAdapter.setTextWatcher(this.compoundText, null, null, null, compoundTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
