/*
 * Concrete binding for chat_activity. The static tables say where each view goes in a 19-slot
 * array; mapBindings fills that array from the root, and the private constructor casts each slot
 * into the parent's fields. Slot 5 carries the included top layout binding, while slots 3 and 4
 * become plain view bindings only when present. Pending work is tracked as a bit mask in
 * mDirtyFlags under synchronized(this): invalidateAll sets one bit, a whole change of the top
 * layout sets another, and executeBindings clears the mask and runs the nested binding.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.project.chatmodule.R;

public class ChatActivityBindingImpl extends ChatActivityBinding {

    /**
     * Records that the view in slot 1 holds the chat_top_layout include, whose binding lands in
     * slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. Slots 0, 1 and 2 are not listed here; they are the views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 must match the slot count given to mapBindings, since slot indexes up to 18 are
        // used.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"chat_top_layout"},
            new int[] {5},
            new int[] {R.layout.chat_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatVoiceLayout, 3);
        sViewsWithIds.put(R.id.chatErrorView, 4);
        sViewsWithIds.put(R.id.chatEmptyTv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chat_full_load, 8);
        sViewsWithIds.put(R.id.chatControlV, 9);
        sViewsWithIds.put(R.id.chatVoiceIv, 10);
        sViewsWithIds.put(R.id.chatRepealIv, 11);
        sViewsWithIds.put(R.id.chatContentEt, 12);
        sViewsWithIds.put(R.id.chatVoiceVv, 13);
        sViewsWithIds.put(R.id.chatSwitchEOrIIv, 14);
        sViewsWithIds.put(R.id.chatSendTv, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.pageIndexView, 18);
    }

    public ChatActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; for example, the view with id R.id.recyclerView is
        // stored in slot 7 and later cast into messageRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable field, the top layout binding,
        // handled as local field 0 in onFieldChange. Slots 3 and 4 are wrapped by
        // ChatRecordViewBinding.bind and ChatErrorViewBinding.bind only when non-null, which is
        // why those two fields can be null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (com.project.chatmodule.widget.ChatControlView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (bindings[4] != null) ? com.project.chatmodule.databinding.ChatErrorViewBinding.bind((android.view.View) bindings[4]) : null
            , (com.project.commonlibrary.widget.FullProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (bindings[3] != null) ? com.project.chatmodule.databinding.ChatRecordViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.project.chatmodule.widget.ChatVoiceView) bindings[13]
            , (com.project.chatmodule.widget.ChatMainFrameLayout) bindings[2]
            , (com.project.chatmodule.widget.ViewPagerIndicator) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.project.chatmodule.databinding.ChatTopLayoutBinding) bindings[5]
            , (com.project.chatmodule.widget.MyViewPager) bindings[17]
            );
        // Only the three slot-only views have their tags reset here, once their references are
        // held.
        this.chatSwitchLayout.setTag(null);
        this.rootFrameLayout.setTag(null);
        this.mainFrameLayout.setTag(null);
        // Marks the top layout binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.topLayoutBinding);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Schedules a first full pass so the initial state is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with flag 1; the nested
                // binding is invalidated too before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or the nested binding has work; the lock is released
        // before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so both observe with one lifecycle.
        topLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top layout binding, consistent with the count of 1 given to the
        // parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutBinding((ChatTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutBinding(ChatTopLayoutBinding TopLayoutBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work runs, so changes arriving during the pass set
            // fresh bits.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the nested binding's pending bindings in step with
        // this one.
        executeBindingsOn(topLayoutBinding);
    }
    /**
     * Starts with every bit set so anything that checks before invalidateAll assigns the mask sees
     * pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayoutBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
